/*
 * Records a diagram graphic's fill, line and font colors and its font so that a visual change can
 * be undone and redone. storeUndoState captures the values before the change and storeRedoState
 * captures them after it. undoImpl and redoImpl then write one captured set back through the
 * graphic's VisualProperty interface.
 */
package oracle.modeler.undo;

import ilog.views.IlvGraphic;

import java.awt.Color;
import java.awt.Font;

import oracle.diagram.framework.graphic.undo.AbstractApplyObjectUndoableStep;
import oracle.diagram.framework.preference.VisualProperty;

/**
 * Undoable for VisualPropertyIlvGraphic
 */
public class VisualPropertyUndoableStep extends AbstractApplyObjectUndoableStep {

    /**
     * Old values are null until storeUndoState runs, and undoing before then writes those nulls
     * back.
     */
    private Color _oldFill = null;
    private Color _oldLine = null;
    private Color _oldFontColor = null;
    private Color _newFill = null;
    private Color _newLine = null;
    private Color _newFontColor = null;
    private Font _oldFont = null;
    private Font _newFont = null;

    public VisualPropertyUndoableStep(IlvGraphic g) {
        super(g);
        // Rejecting other graphics here means the cast in getVisualProperty cannot throw
        // ClassCastException later.
        if (!(g instanceof VisualProperty)) {
            throw new IllegalArgumentException("g must implement VisualProperty");
        }
    }

    @Override
    public void storeUndoState() {
        VisualProperty vp = getVisualProperty();
        _oldFill = vp.getShapeFillColor();
        _oldLine = vp.getShapeLineColor();
        _oldFontColor = vp.getShapeFontColor();
        _oldFont = vp.getShapeFont();
    }

    @Override
    public void storeRedoState() {
        VisualProperty vp = getVisualProperty();
        _newFill = vp.getShapeFillColor();
        _newLine = vp.getShapeLineColor();
        _newFontColor = vp.getShapeFontColor();
        _newFont = vp.getShapeFont();
    }

    protected void undoImpl() {
        VisualProperty vp = getVisualProperty();
        vp.setShapeFillColor(_oldFill);
        vp.setShapeLineColor(_oldLine);
        vp.setShapeFontColor(_oldFontColor);
        vp.setShapeFont(_oldFont);
    }

    /**
     * Redo applies whatever storeRedoState captured, so storeRedoState must run after the change
     * has been made.
     */
    protected void redoImpl() {
        VisualProperty vp = getVisualProperty();
        vp.setShapeFillColor(_newFill);
        vp.setShapeLineColor(_newLine);
        vp.setShapeFontColor(_newFontColor);
        vp.setShapeFont(_newFont);
    }
    
    protected VisualProperty getVisualProperty() {
        return (VisualProperty)getGraphic();
    }
}
