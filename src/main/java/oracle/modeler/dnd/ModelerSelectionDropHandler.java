/*
 * Handles drops of a ModelerSelectionTransferable: drop checks the flavor and the target's
 * writability, pastes the dragged shapes at the drop point, then marks the step non-undoable.
 * getDataFlavor names the only flavor it reads.
 */
package oracle.modeler.dnd;

import ilog.views.IlvPoint;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.diagram.framework.dragdrop.handler.CommonDropHandler;
import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.ide.feedback.FeedbackManager;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.ModelerSelectionTransferable;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Drops shapes dragged from a modeler diagram (a <code>ModelerSelectionTransferable</code>) onto
 * another diagram: the dragged shapes are pasted there, anchored at the drop point.
 */
public class ModelerSelectionDropHandler extends CommonDropHandler {

    public ModelerSelectionDropHandler() {
        super();
    }

    /**
     * @return the flavor of a dragged modeler selection
     */
    public DataFlavor getDataFlavor() {
        return ModelerSelectionTransferable.SELECTION_FLAVOR;
    }

    /**
     * Pastes the dragged selection into the target diagram at the drop point, unless the target is
     * read-only.
     */
    public void drop(DiagramDropTargetDropEvent ddtde) {
        DiagramContext dc = ddtde.getDiagramContext();
        Transferable t = ddtde.getTransferable();
        try {
            // A missing transferable or another flavor ends the drop quietly, before any data is
            // read.
            if (t == null || !t.isDataFlavorSupported(getDataFlavor()))
                return;
            ModelerSelectionTransferable selection =
                (ModelerSelectionTransferable)t.getTransferData(getDataFlavor());
            // The writability check runs only after the data is read; a read-only target ends the
            // drop with no change.
            if (selection == null || !ReadOnlyUtil.checkWritableDrop(dc, null, t))
                return;
            selection.pasteContents(dc, ddtde.getLocation(new IlvPoint()));
            // As with a new diagram's initial contents in DiagramFactory, the paste is recorded as
            // a non-undoable step.
            ModelerUndoableStepManager usm =
                ModelerContext.getContext(dc).getExtension(ModelerUndoableStepManager.class);
            if (usm != null)
                usm.nonUndoableStepPerformed();
        } catch (Exception e) {
            // Any failure, such as an unsupported flavor or an I/O error from getTransferData, is
            // reported through FeedbackManager rather than thrown to the caller.
            FeedbackManager.reportException(e);
        }
    }
}
