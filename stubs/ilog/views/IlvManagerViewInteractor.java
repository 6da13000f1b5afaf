// Stand-in for the host's type ilog.views.IlvManagerViewInteractor: holds only the members that oracle.modeler calls.
package ilog.views;

import java.awt.AWTEvent;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

/** Handles the events of a manager view while it is the view's current interactor. */
public class IlvManagerViewInteractor {
    private IlvManagerView view;

    public IlvManagerViewInteractor() {
    }

    protected void attach(IlvManagerView view) {
        this.view = view;
    }

    protected void detach() {
        view = null;
    }

    public IlvManagerView getManagerView() {
        return view;
    }

    public IlvManager getManager() {
        return view == null ? null : view.getManager();
    }

    public IlvTransformer getTransformer() {
        return view == null ? new IlvTransformer() : view.getTransformer();
    }

    /** Hands the event to the mouse, motion or key handler. */
    public void processEvent(AWTEvent e) {
        if (e instanceof MouseEvent) {
            int id = e.getID();
            if (id == MouseEvent.MOUSE_MOVED || id == MouseEvent.MOUSE_DRAGGED) {
                processMouseMotionEvent((MouseEvent) e);
            } else {
                processMouseEvent((MouseEvent) e);
            }
        } else if (e instanceof KeyEvent) {
            processKeyEvent((KeyEvent) e);
        }
    }

    protected void processMouseEvent(MouseEvent e) {
    }

    protected void processMouseMotionEvent(MouseEvent e) {
    }

    protected void processKeyEvent(KeyEvent e) {
    }

    /** Draws the interactor's feedback over the view. */
    protected void handleExpose(Graphics g) {
    }
}
