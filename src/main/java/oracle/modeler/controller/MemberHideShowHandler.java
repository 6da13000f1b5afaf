package oracle.modeler.controller;

import ilog.views.IlvGraphic;

import java.util.Collection;

import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.mediation.MediationEventKind;
import oracle.modeler.ref.ElementReference;

/**
 * A node config's extension that hides and shows members (sub-shapes such as attributes) of its
 * shapes. A shape keeps the references of its hidden members; a change is announced with a
 * mediation event of kind HIDE_SHOW_CONTENT for the shapes' references.
 */
public interface MemberHideShowHandler
{
    /**
     * Kind of the mediation event posted for shapes whose members were hidden or shown.
     */
    public static final MediationEventKind HIDE_SHOW_CONTENT =
        MediationEventKind.create("oracle.modeler.controller.HideShowContent");

    /**
     * @return true if a sub-selected member of this handler's shapes can be hidden
     */
    public boolean canHandleHide(GraphicGrouper grouper);

    /**
     * Hides the sub-selected members.
     */
    public void handleHide(GraphicGrouper grouper);

    /**
     * @return true if a selected shape of this handler has hidden members
     */
    public boolean canHandleShow(GraphicGrouper grouper);

    /**
     * Shows the hidden members of the selected shapes.
     */
    public void handleShow(GraphicGrouper grouper);

    /**
     * @return the references of the members hidden in the shape
     */
    public Collection<ElementReference> getHiddenShapes(IlvGraphic graphic);

    /**
     * Records a member of the shape as hidden (when the shape is loaded).
     */
    public void hideShapeByRef(IlvGraphic graphic, ElementReference ref);
}
