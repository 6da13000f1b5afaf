// Stand-in for the host's oracle.diagram.framework.dragdrop.ManagerViewDragAndDropController: makes
// a manager view a drop target (through the given listener) and a drag source: a drag that starts
// on a selected graphic and leaves the view carries the selection as the Transferable that
// createTransferable makes; inside the view the drag stays the view interactor's (a move).
package oracle.diagram.framework.dragdrop;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvGraphicVector;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvManagerViewInteractor;
import ilog.views.IlvPoint;

import java.awt.Component;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.Autoscroll;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragGestureRecognizer;
import java.awt.dnd.DragSource;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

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
            new LeaveViewRecognizer(dragSource, view, actions, this);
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
            if (t != null) {
                dge.startDrag(DragSource.DefaultCopyDrop, t);
                // the move that the drag began in the view ends as Escape ends it: the shapes stay
                IlvManagerViewInteractor i = _view.getInteractor();
                if (i != null)
                    i.processEvent(new KeyEvent(_view, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,
                                                KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED));
            }
        } catch (Exception e) {
            FeedbackManager.reportException(e);
        }
    }

    /** Recognizes a drag of the left button once it leaves the view. */
    private static class LeaveViewRecognizer extends DragGestureRecognizer implements MouseListener, MouseMotionListener {
        LeaveViewRecognizer(DragSource ds, Component c, int actions, DragGestureListener l) {
            super(ds, c, actions, l);
        }

        protected void registerListeners() {
            component.addMouseListener(this);
            component.addMouseMotionListener(this);
        }

        protected void unregisterListeners() {
            component.removeMouseListener(this);
            component.removeMouseMotionListener(this);
        }

        public void mousePressed(MouseEvent e) {
            resetRecognizer();
            if (e.getButton() == MouseEvent.BUTTON1)
                appendEvent(e);
        }

        public void mouseReleased(MouseEvent e) {
            resetRecognizer();
        }

        public void mouseDragged(MouseEvent e) {
            if (!events.isEmpty() && !component.contains(e.getPoint())) {
                appendEvent(e);
                fireDragGestureRecognized(DnDConstants.ACTION_COPY, ((MouseEvent) events.get(0)).getPoint());
            }
        }

        public void mouseClicked(MouseEvent e) {
        }

        public void mouseEntered(MouseEvent e) {
        }

        public void mouseExited(MouseEvent e) {
        }

        public void mouseMoved(MouseEvent e) {
        }
    }
}
