// Stand-in for the host's oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent; holds
// only the members that oracle.modeler calls: a drop on a diagram, which ends with dropComplete.
package oracle.diagram.framework.dragdrop.event;

import java.awt.Point;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DropTargetDropEvent;

import oracle.diagram.core.context.DiagramContext;

public class DiagramDropTargetDropEvent extends DiagramDropTargetCommonEvent {
    private final DropTargetDropEvent _awtEvent;
    private Boolean _success;

    public DiagramDropTargetDropEvent(DiagramContext context, Transferable transferable, Point location, int dropAction,
                                      boolean alternateMouseButtonDrag, DropTargetDropEvent awtEvent) {
        super(context, transferable, location, dropAction, alternateMouseButtonDrag);
        _awtEvent = awtEvent;
    }

    public void rejectDrop() {
        _success = Boolean.FALSE;
        if (_awtEvent != null)
            _awtEvent.rejectDrop();
    }

    public void dropComplete(boolean success) {
        _success = Boolean.valueOf(success);
        if (_awtEvent != null)
            _awtEvent.dropComplete(success);
    }

    /** True or false once the drop completed, null before. */
    public Boolean getDropSuccess() {
        return _success;
    }
}
