/*
 * Hides members and container shapes by delegating to every MemberHideShowHandler and
 * ShapeHideShowHandler extension that the grouper's ConfigManager returns. canHandle enables the
 * action as soon as any handler accepts the grouper. isAvailable only counts graphics that carry
 * those handler extensions. handle runs all member handlers and then all shape handlers inside one
 * undo transaction, labelled from the undo bundle. It closes that transaction later on the AWT
 * event thread.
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
 * Controller to handle hiding members and/or the container shape from the main selection, subselection or both.
 */
public class HideShapeController extends ModelerController {
    /**
     * Loaded once when the class initializes; a missing "hide.text" key makes class initialization
     * fail.
     */
    private static final String HIDE_DESCRIPTION;

    static {
        ResourceBundle rb = ModelerUndoResources.getBundle();
        HIDE_DESCRIPTION = rb.getString("hide.text");
    }

    public HideShapeController() {
        super(ControllerType.MULTIPLE_SELECTION);
    }

    @Override
    protected void handle(Context context, GraphicGrouper grouper) {
        if (!ReadOnlyUtil.checkWritable(getDiagramContext(context))) {
            return;
        }

        // The step manager is looked up from the grouper's context, not from the IDE context
        // passed in.
        final ModelerUndoableStepManager usm =
            ModelerUndoableStepManager.getUndoableStepManager(grouper.getContext());

        try {
            // The transaction is opened before any handler runs, so every hide that a handler
            // records falls into one undo entry.
            usm.beginTransaction(HIDE_DESCRIPTION);

            Collection<MemberHideShowHandler> memberHandlers = getMemberHandlers(grouper);
            if (memberHandlers != null) {
                // Member handlers run before shape handlers, so members are hidden before their
                // container shape is.
                for (MemberHideShowHandler handler : memberHandlers) {
                    handler.handleHide(grouper);
                }
            }
            Collection<ShapeHideShowHandler> shapeHandlers = getShapeHandlers(grouper);
            if (shapeHandlers != null) {
                for (ShapeHideShowHandler handler : shapeHandlers) {
                    handler.handleHide(grouper);
                }
            }
        } finally {
            // Because endTransaction sits in finally, the transaction closes even if a handler
            // throws. Because it goes through invokeLater, it closes only after events already
            // queued on the event dispatch thread have run.
            EventQueue.invokeLater(new Runnable() {

                @Override
                public void run() {
                    usm.endTransaction();
                }
            });
        }
    }

    @Override
    protected boolean canHandle(Context context, GraphicGrouper grouper) {
        // Only a permanent read-only context disables the action; the writability check happens in
        // handle.
        if (ReadOnlyUtil.isPermanentReadOnlyContext(getDiagramContext(context))) {
            return false;
        }
        Collection<MemberHideShowHandler> memberHandlers = getMemberHandlers(grouper);
        if (memberHandlers != null) {
            for (MemberHideShowHandler handler : memberHandlers) {
                // Member handlers are asked first, and the first handler that accepts enables the
                // action without consulting the rest.
                if (handler.canHandleHide(grouper)) {
                    return true;
                }
            }
        }
        Collection<ShapeHideShowHandler> shapeHandlers = getShapeHandlers(grouper);
        if (shapeHandlers != null) {
            for (ShapeHideShowHandler handler : shapeHandlers) {
                if (handler.canHandleHide(grouper)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected boolean isAvailable(Context context, GraphicGrouper grouper) {

        // With two main-selection shapes that carry ShapeHideShowHandler and no subselected
        // members, the count is 2 + 0 = 2, so the action is shown. It can still be disabled if no
        // handler's canHandleHide accepts.
        int count = grouper.getExtensionClassGraphics(ShapeHideShowHandler.class, GraphicGrouper.GroupType.MAIN_SELECTION)
                           .size() +
                    grouper.getExtensionClassGraphics(MemberHideShowHandler.class, GraphicGrouper.GroupType.SUBSELECTION)
                           .size();
        return count > 0;
    }

    /**
     * May return null, which both callers check before iterating.
     */
    private Collection<MemberHideShowHandler> getMemberHandlers(GraphicGrouper grouper) {
        ConfigManager cm = grouper.getConfigManager();
        return cm.<MemberHideShowHandler> getExtensionsByClass(MemberHideShowHandler.class);
    }

    private Collection<ShapeHideShowHandler> getShapeHandlers(GraphicGrouper grouper) {
        ConfigManager cm = grouper.getConfigManager();
        return cm.<ShapeHideShowHandler> getExtensionsByClass(ShapeHideShowHandler.class);
    }

}
