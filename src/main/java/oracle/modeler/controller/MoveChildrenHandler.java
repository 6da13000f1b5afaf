/*
 * Declares what a container's config supplies for moving a container's children out into the
 * diagram: the texts and help topics for the confirmation dialog, a per-container check, the
 * action label and the move itself.
 */
package oracle.modeler.controller;

import ilog.views.IlvManager;

import oracle.ide.Context;
import oracle.ide.controller.IdeAction;

/**
 * A container config's extension that moves the contents of its containers out into the
 * enclosing diagram (for instance "Ungroup Contents"). MoveChildrenController asks the user to
 * confirm with the handler's texts first.
 */
public interface MoveChildrenHandler
{
    public String getMoveChildrenDialogTitle();

    /**
     * Help topic for the dialog when a single container is involved.
     */
    public String getSingleParentHelpTopic();

    /**
     * Help topic for the dialog when several containers are selected.
     */
    public String getMultipleParentHelpTopic();

    /**
     * @return the confirmation prompt for one container
     */
    public String getSingleParentPrompt(Context context, IlvManager parent);

    /**
     * @return the label of the list of containers, when several are selected
     */
    public String getMultipleParentPrompt();

    /**
     * Moves the contents of the container out of it.
     */
    public void moveChildren(IlvManager parent);

    /**
     * Labels the action for the container.
     */
    public void updateAction(IdeAction action, IlvManager parent);

    public boolean canMoveChildren(IlvManager parent);
}
