/*
 * ManageChildrenController calls this interface in order. canManageChildren finds the container
 * and updateAction sets the label. getChildren and the target list methods fill the dialog, and
 * the text methods word it. After OK, moveGraphics runs for each direction, moving shapes out
 * before moving new ones in.
 */
package oracle.modeler.controller;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

import java.util.List;
import java.util.Set;

import oracle.diagram.core.context.DiagramContext;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;

/**
 * A container config's extension that lets the user pick which shapes a container holds ("Manage
 * Group..."). ManageChildrenController shows the candidates with the current members checked;
 * shapes checked are moved into the container and shapes unchecked are moved out, to the target
 * context the user picks.
 */
public interface ManageChildrenHandler
{
    /**
     * Labels the action for the container.
     */
    public void updateAction(IdeAction action, IlvGraphic parent);

    /**
     * Used as the dialog's title.
     */
    public String getDialogTitle(Context context, IlvManager parent);

    /**
     * May return null, in which case the dialog has no help topic.
     */
    public String getDialogHelpTopic(Context context, IlvManager parent);

    /**
     * Shown with the checkbox list of shapes.
     */
    public String getHintText(Context context, IlvManager parent);

    /**
     * @return the label of the choice of the manager that shapes moved out go to
     */
    public String getTargetContextListText(Context context, IlvManager parent);

    /**
     * Only containers accepted here are offered the action.
     */
    public boolean canManageChildren(IlvManager parent);

    /**
     * @return the managers shapes moved out of the container can go to, outermost first
     */
    public List<IlvManager> getTargetContextList(IlvManager parent);

    /**
     * Preselected in the target chooser.
     */
    public IlvManager getDefaultTargetContext(IlvManager parent);

    /**
     * @param availableChildren receives the shapes that could be moved into the container
     * @param selectedChildren receives the container's current members
     */
    public void getChildren(DiagramContext dc, IlvManager parent, Set<IlvGraphic> availableChildren,
                            Set<IlvGraphic> selectedChildren);

    /**
     * Moves the graphics into newParent.
     * @return the graphics now in newParent (moving replaces them)
     */
    public Set<IlvGraphic> moveGraphics(DiagramContext dc, IlvManager newParent, Set<IlvGraphic> toMoveGraphics);
}
