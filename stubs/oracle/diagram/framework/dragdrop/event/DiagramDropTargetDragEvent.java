// Stand-in for the host's oracle.diagram.framework.dragdrop.event.DiagramDropTargetDragEvent: a drag
// over a diagram, which its handler accepts or rejects.
package oracle.diagram.framework.dragdrop.event;

import java.awt.Point;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DropTargetDragEvent;

import oracle.diagram.core.context.DiagramContext;

public class DiagramDropTargetDragEvent extends DiagramDropTargetCommonEvent {
    private final DropTargetDragEvent _awtEvent;
    private Boolean _accepted;

    public DiagramDropTargetDragEvent(DiagramContext context, Transferable transferable, Point location, int dropAction,
                                      boolean alternateMouseButtonDrag, DropTargetDragEvent awtEvent) {
        super(context, transferable, location, dropAction, alternateMouseButtonDrag);
        _awtEvent = awtEvent;
    }

    public void acceptDrag(int dropAction) {
        _accepted = Boolean.TRUE;
        if (_awtEvent != null)
            _awtEvent.acceptDrag(dropAction);
    }

    public void rejectDrag() {
        _accepted = Boolean.FALSE;
        if (_awtEvent != null)
            _awtEvent.rejectDrag();
    }

}
