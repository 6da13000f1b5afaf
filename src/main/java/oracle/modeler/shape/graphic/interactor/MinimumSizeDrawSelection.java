/*
 * Provides a selection for extended graphics whose resize interactor keeps the width and height
 * from falling below the graphic's own minimum size, and records each completed resize as one
 * undoable step. A press resets the per-gesture state. The first reshape call takes the undo
 * snapshot, and every reshape clamps the rectangle. A release that the base interactor accepts
 * stores the redo state and registers the step.
 */
package oracle.modeler.shape.graphic.interactor;

import ilog.views.IlvDrawSelection;
import ilog.views.IlvGraphic;
import ilog.views.IlvObjectInteractorContext;
import ilog.views.IlvRect;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ExtendedGraphic;
import oracle.diagram.framework.interaction.ReadOnlyReshapeSelection;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.res.ModelerUndoResources;
import oracle.modeler.undo.ModelerUndoUtil;
import oracle.modeler.undo.ModelerUndoableStepManager;

// This is a variant of the IlvDrawSelection which limits reshaping smaller than a minimum size.
public class MinimumSizeDrawSelection extends IlvDrawSelection {
    
    /**
     * Undo label read from the modeler undo bundle when the class loads; a missing key makes class
     * initialization fail.
     */
    protected static final String RESIZE_DESCRIPTION;
    
    static {
        ResourceBundle rb = ModelerUndoResources.getBundle();            
        RESIZE_DESCRIPTION = rb.getString("resize.text");
    }
    
    public MinimumSizeDrawSelection(IlvGraphic graphic){
        super(graphic);
        // The assertion runs only when assertions are enabled; otherwise a graphic without
        // ExtendedGraphic fails at the cast in reshapeObject.
        assert graphic instanceof ExtendedGraphic : "Only works with graphics that implement ExtendedGraphic";
        setObjectInteractor(new LimitedReshapeSelection());
    }
    
    private static class LimitedReshapeSelection extends ReadOnlyReshapeSelection {
        
        /**
         * Step for the current gesture; it stays null if no reshape happened or no step could be
         * built for the graphic.
         */
        private UndoableStep _undoStep = null;
        private boolean _first = true;
        
        @Override
        protected boolean handleButtonDown(IlvDrawSelection sel, MouseEvent event, IlvObjectInteractorContext context) {
            // State is reset only when the base class accepts the press, so a rejected press
            // leaves the current gesture untouched.
            if(super.handleButtonDown(sel, event, context)){
                _undoStep = null;
                _first = true;
                return true;
            }
            return false;
        }
        
        protected boolean isAbortEvent(IlvDrawSelection sel, KeyEvent keyEvent, IlvObjectInteractorContext context) {
            return keyEvent.getKeyCode() == KeyEvent.VK_ESCAPE;
        }
        
        @Override
        protected boolean handleButtonUp(IlvDrawSelection sel, MouseEvent event, IlvObjectInteractorContext context) {
            if(super.handleButtonUp(sel, event, context)){
                // A step exists only if reshapeObject ran during this gesture, so a click without
                // a resize records nothing.
                if(_undoStep != null){
                    _undoStep.storeRedoState();
                    ModelerContext mc = ModelerContext.getContext(sel.getObject());
                    ModelerUndoableStepManager usm = mc.getExtension(ModelerUndoableStepManager.class);
                    usm.addUndoableStep(_undoStep, RESIZE_DESCRIPTION);
                }
                return true;
            }
            return false;
        }
        
        @Override
        protected void reshapeObject(IlvGraphic graphic, IlvRect rect) {
            // The undo state is captured on the first reshape only, before the graphic changes, so
            // the step spans the whole drag.
            if(_first){
                _first = false;
                _undoStep = ModelerUndoUtil.createImpactedSetUndoableStep(graphic);
                if(_undoStep != null){
                    _undoStep.storeUndoState();
                }
            }
            DimensionFloat minimumSize = ((ExtendedGraphic)graphic).getMinimumSize(new DimensionFloat());
            // Only the size is clamped and the origin is kept: a 20 by 60 rectangle with a 40 by
            // 30 minimum becomes 40 by 60.
            rect.width = Math.max(rect.width, minimumSize.width);
            rect.height = Math.max(rect.height, minimumSize.height);
            super.reshapeObject(graphic, rect);
        }
        
    }
    
}
