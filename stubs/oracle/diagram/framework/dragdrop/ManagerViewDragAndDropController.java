// Stand-in for the host's oracle.diagram.framework.dragdrop.ManagerViewDragAndDropController: makes
// a manager view a drop target (through the given listener) and a drag source: a drag that starts
// on a selected graphic carries the selection as the Transferable that createTransferable makes.
package oracle.diagram.framework.dragdrop;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvGraphicVector;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.Autoscroll;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetListener;

import oracle.ide.feedback.FeedbackManager;

public abstract class ManagerViewDragAndDropController implements DragGestureListener {
    private final DragSource _dragSource;
    private final IlvManagerView _view;
    private final Autoscroll _autoscroll;
    private final int _actions;
    private final DataFlavor _flavor;
    private final DropTarget _dropTarget;

    public ManagerViewDragAndDropController(DragSource dragSource, IlvManagerView view, Autoscroll autoscrollComponent,
                                            int actions, DataFlavor flavor, DropTargetListener dropTargetListener) {
        _dragSource = dragSource;
        _view = view;
        _autoscroll = autoscrollComponent;
        _actions = actions;
        _flavor = flavor;
        _dropTarget = dropTargetListener != null ? new DropTarget(view, actions, dropTargetListener, true) : null;
        if (dragSource != null && !java.awt.GraphicsEnvironment.isHeadless())
            dragSource.createDefaultDragGestureRecognizer(view, actions, this);
    }

    public IlvManagerView getView() {
        return _view;
    }

    /** The transferable for a drag of the selection. */
    protected abstract Transferable createTransferable(IlvManager manager, IlvGraphicVector selection, DataFlavor flavor)
        throws Exception;

    /** Starts a drag when the gesture begins on a selected graphic. */
    public void dragGestureRecognized(DragGestureEvent dge) {
        Point p = dge.getDragOrigin();
        IlvManager mgr = _view.getManager();
        IlvGraphic hit = mgr.getObject(new IlvPoint(p.x, p.y), _view);
        if (hit == null || !mgr.isSelected(hit))
            return;
        IlvGraphicVector selection = new IlvGraphicVector();
        for (IlvGraphicEnumeration e = mgr.getSelectedObjects(); e.hasMoreElements();)
            selection.addElement(e.nextElement());
        try {
            Transferable t = createTransferable(mgr, selection, _flavor);
            if (t != null)
                dge.startDrag(DragSource.DefaultCopyDrop, t);
        } catch (Exception e) {
            FeedbackManager.reportException(e);
        }
    }
}
