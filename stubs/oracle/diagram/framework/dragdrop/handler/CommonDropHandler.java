// Stand-in for the host's oracle.diagram.framework.dragdrop.handler.CommonDropHandler; holds only the
// members that oracle.modeler calls or overrides. Takes drags of its data flavor that it accepts
// on a writable diagram, and drops them.
package oracle.diagram.framework.dragdrop.handler;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;

import oracle.diagram.framework.dragdrop.event.DiagramDropTargetCommonEvent;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDragEvent;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.diagram.framework.readonly.ReadOnlyUtil;

public abstract class CommonDropHandler {
    protected CommonDropHandler() {
    }

    public abstract DataFlavor getDataFlavor();

    public abstract void drop(DiagramDropTargetDropEvent ddtde);

    /** Whether the transferable carries this handler's flavor. */
    public boolean canHandle(Transferable t) {
        DataFlavor f = getDataFlavor();
        return t != null && f != null && t.isDataFlavorSupported(f);
    }

    /** Whether the dragged data may be dropped where the event is. */
    protected boolean shouldAccept(DiagramDropTargetCommonEvent ddtce) {
        return true;
    }

    /** Whether a drop may go ahead: the handler accepts it and the diagram is writable. */
    protected boolean checkAction(DiagramDropTargetDropEvent ddtde) {
        return canHandle(ddtde.getTransferable()) && shouldAccept(ddtde)
            && ReadOnlyUtil.checkWritableDrop(ddtde.getDiagramContext(), null, ddtde.getTransferable());
    }

    public void dragEnter(DiagramDropTargetDragEvent ddtde) {
        dragOver(ddtde);
    }

    public void dragOver(DiagramDropTargetDragEvent ddtde) {
        if (canHandle(ddtde.getTransferable()) && shouldAccept(ddtde))
            ddtde.acceptDrag(ddtde.getDropAction() != DnDConstants.ACTION_NONE ? ddtde.getDropAction()
                                                                                : DnDConstants.ACTION_COPY);
        else
            ddtde.rejectDrag();
    }

    public void dropActionChanged(DiagramDropTargetDragEvent ddtde) {
        dragOver(ddtde);
    }

    public void dragExit() {
    }
}
