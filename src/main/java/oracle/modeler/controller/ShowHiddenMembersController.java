/*
 * Shows hidden members of the selected graphics through their MemberHideShowHandler extensions.
 * The base class's batch handling is wrapped in a single undo transaction labelled with the show
 * text.
 */
package oracle.modeler.controller;

import java.awt.EventQueue;
import java.util.ResourceBundle;

import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.controller.core.BatchSelectionController;
import oracle.modeler.res.ModelerUndoResources;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Shows all hidden members of the selected graphic objects
 *
 */
public class ShowHiddenMembersController extends BatchSelectionController<MemberHideShowHandler> {

    private static final String SHOW_DESCRIPTION;
    static {
        ResourceBundle rb = ModelerUndoResources.getBundle();
        SHOW_DESCRIPTION = rb.getString("show.text");
    }

    /**
    * Constructor
    */
    public ShowHiddenMembersController() {
        super(MemberHideShowHandler.class);
    }

    protected void handle(Context context, GraphicGrouper grouper) {
        final ModelerUndoableStepManager usm = ModelerUndoableStepManager.getUndoableStepManager(grouper.getContext());
        try {
            // The transaction is opened before delegating, so all member changes made during the
            // base class's handling fall into it.
            usm.beginTransaction(SHOW_DESCRIPTION);
            super.handle(context, grouper);
        } finally {
            // The end is queued on the event thread, so the transaction closes after events
            // already queued there have run, and it is also closed when handling throws.
            EventQueue.invokeLater(new Runnable() {
                public void run() {
                    usm.endTransaction();
                }
            });
        }
    }

    protected void handleImpl(Context ctx, GraphicGrouper grouper, MemberHideShowHandler extension) {
        // Receives an extension from BatchSelectionController and forwards the whole grouper to
        // its show operation.
        extension.handleShow(grouper);
    }

    protected boolean canHandleImpl(Context context, GraphicGrouper grouper, MemberHideShowHandler extension) {
        return extension.canHandleShow(grouper);
    }

}
