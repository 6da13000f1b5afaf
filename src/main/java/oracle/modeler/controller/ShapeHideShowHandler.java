/*
 * Declares the visibility operations a config provides for its graphics: selection-wide checks and
 * actions for hiding and showing, per-graphic checks, a batch show or hide, and reading and
 * setting one graphic's hidden flag. HIDE_SHOW_SHAPE is the shared event kind for such changes.
 */
package oracle.modeler.controller;

import ilog.views.IlvGraphic;

import java.util.Collection;

import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationEventKind;

/**
 * A config's extension that hides and shows its shapes on the diagram ("Hide Selected Shapes",
 * "Show All Hidden Edges", the explorer's visibility toggle). A shape whose visibility changes is
 * announced with a mediation event of kind HIDE_SHOW_SHAPE.
 */
public interface ShapeHideShowHandler
{
    /**
     * Kind of the mediation event posted for shapes hidden or shown.
     */
    public static final MediationEventKind HIDE_SHOW_SHAPE =
        MediationEventKind.create("oracle.modeler.controller.HideShowShape");

    /**
     * @return true if some selected graphic of this handler can be hidden
     */
    public boolean canHandleHide(GraphicGrouper grouper);

    /**
     * Hides the selected graphics of this handler.
     */
    public void handleHide(GraphicGrouper grouper);

    /**
     * @return true if some hidden graphic of this handler can be shown again
     */
    public boolean canHandleShow(GraphicGrouper grouper);

    /**
     * Shows the hidden graphics of this handler again.
     */
    public void handleShow(GraphicGrouper grouper);

    /**
     * Whether this one graphic may be hidden; canHandleHide answers for the selection as a whole.
     */
    public boolean canHide(IlvGraphic graphic);

    /**
     * Counterpart of canHide, for showing a hidden graphic again.
     */
    public boolean canShow(IlvGraphic graphic);

    /**
     * Shows or hides the graphics as one undoable change.
     */
    public void showShapes(ModelerContext modelerContext, Collection<IlvGraphic> graphics, boolean show);

    /**
     * Sets the hidden state of a single graphic; showShapes covers several graphics at once.
     */
    public void setHidden(IlvGraphic graphic, boolean hidden);

    /**
     * Reads the state that setHidden writes.
     */
    public boolean isHidden(IlvGraphic graphic);
}
