/*
 * Supplies reshape callbacks that only clamp the requested rectangle to the graphic's minimum
 * size; every other hook does nothing, and no undo step is produced here.
 */
package oracle.modeler.shape.graphic.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ExtendedGraphic;
import oracle.diagram.framework.interaction.ReshapeSelectionHelper;
import oracle.diagram.framework.undo.UndoableStep;

public class MinimumSizeReshapeSelectionHelper implements ReshapeSelectionHelper {
    
    @Override
    public void reshapeInitiated(IlvGraphic ilvGraphic) {
    }
    
    @Override
    public UndoableStep createUndoableStep(IlvGraphic ilvGraphic) {
        // Returning null means this helper contributes no undo step of its own.
        return null;
    }
    
    @Override
    public void constrainReshapeRect(IlvGraphic graphic, int handle, boolean isPivotAllowed, IlvRect originalRect, IlvRect reshapeRect) {
        // The cast requires an ExtendedGraphic, and width and height are raised independently: 10
        // by 50 with a 30 by 20 minimum becomes 30 by 50, with the position untouched.
        DimensionFloat minimumSize = ((ExtendedGraphic)graphic).getMinimumSize(new DimensionFloat());
        reshapeRect.width = Math.max(reshapeRect.width, minimumSize.width);
        reshapeRect.height = Math.max(reshapeRect.height, minimumSize.height);
    }
    
    @Override
    public void preReshapeObject(IlvGraphic ilvGraphic, int handle, boolean isPivotAllowed, IlvRect originalRect,
                                 IlvRect reshapeRect) {
    }
    
    @Override
    public void postReshapeObject(IlvGraphic ilvGraphic, int handle, boolean isPivotAllowed, IlvRect originalRect,
                                  IlvRect reshapeRect) {
    }
    
    @Override
    public void reshapeComplete(IlvGraphic ilvGraphic) {
    }
    
}
