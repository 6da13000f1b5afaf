/*
 * Shows hidden shapes by running the show operation of each ShapeHideShowHandler registered in the
 * config manager, all within one undo transaction labelled with the show text. It is an
 * editor-level controller. Enablement requires a diagram that is not permanently read-only and at
 * least one handler that is able to show.
 */
package oracle.modeler.controller;

import java.awt.EventQueue;
import java.util.Collection;
import java.util.ResourceBundle;

import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.ide.Context;
import oracle.modeler.config.ConfigManager;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.controller.core.ControllerType;
import oracle.modeler.controller.core.ModelerController;
import oracle.modeler.res.ModelerUndoResources;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Shows the selected graphic shapes.
 *
 */
public class ShowHiddenShapeController extends ModelerController {
    private static final String SHOW_DESCRIPTION;
    static {
        ResourceBundle rb = ModelerUndoResources.getBundle();
        SHOW_DESCRIPTION = rb.getString("show.text");
    }

    public ShowHiddenShapeController() {
        super(ControllerType.EDITOR);
    }

    @Override
    protected void handle(Context context, GraphicGrouper grouper) {
        final ModelerUndoableStepManager usm = ModelerUndoableStepManager.getUndoableStepManager(grouper.getContext());
        try {
            usm.beginTransaction(SHOW_DESCRIPTION);
            Collection<ShapeHideShowHandler> shapeHandlers = getShapeHandlers(grouper);
            if (shapeHandlers != null) {
                // The writable check runs once, just before the first handler, so an empty or null
                // handler collection never triggers it; if the check fails, the return still
                // passes through finally and the opened transaction is ended.
                boolean checkedWritable = false;
                for (ShapeHideShowHandler handler : shapeHandlers) {
                    if (!checkedWritable) {
                        if (!ReadOnlyUtil.checkWritable(getDiagramContext(context))) {
                            return;            
                        }
                        checkedWritable = true;
                    }
                    // Every handler is called, including ones whose canHandleShow would return
                    // false, and each one receives the whole grouper.
                    handler.handleShow(grouper);
                }
            }
        } finally {
            // Ending the transaction is deferred to the event thread and is queued on every exit
            // path, including the early return.
            EventQueue.invokeLater(new Runnable() {
                public void run() {
                    usm.endTransaction();
                }
            });
        }
    }

    @Override
    protected boolean canHandle(Context context, GraphicGrouper grouper) {
        if (ReadOnlyUtil.isPermanentReadOnlyContext(getDiagramContext(context))) {
            return false;
        }
        Collection<ShapeHideShowHandler> shapeHandlers = getShapeHandlers(grouper);
        if (shapeHandlers != null) {
            for (ShapeHideShowHandler handler : shapeHandlers) {
                // A single handler that can show is enough to enable the command.
                if (handler.canHandleShow(grouper)) {
                    return true;
                }
            }
        }
        return false;
    }

    private Collection<ShapeHideShowHandler> getShapeHandlers(GraphicGrouper grouper) {
        // Handlers are looked up by class in the grouper's config manager, not per selected
        // graphic; a null result is tolerated by both callers.
        ConfigManager cm = grouper.getConfigManager();
        return cm.getExtensionsByClass(ShapeHideShowHandler.class);
    }

}
