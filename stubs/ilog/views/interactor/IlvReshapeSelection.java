// Stand-in for the host's type ilog.views.interactor.IlvReshapeSelection: holds only the members that oracle.modeler calls.
package ilog.views.interactor;

import ilog.views.IlvDrawSelection;
import ilog.views.IlvGraphic;
import ilog.views.IlvObjectInteractor;
import ilog.views.IlvObjectInteractorContext;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.AWTEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

/** Resizes the object of a draw selection by dragging one of its handles. */
public class IlvReshapeSelection extends IlvObjectInteractor {
    private int direction;
    private IlvRect start;
    private IlvPoint startPoint;

    public IlvReshapeSelection() {
    }

    public boolean processEvent(IlvGraphic obj, AWTEvent event, IlvObjectInteractorContext context) {
        if (!(obj instanceof IlvDrawSelection)) {
            return false;
        }
        IlvDrawSelection sel = (IlvDrawSelection) obj;
        if (event instanceof KeyEvent) {
            if (direction != 0 && isAbortEvent(sel, (KeyEvent) event, context)) {
                reshapeObject(sel.getObject(), new IlvRect(start));
                direction = 0;
                return true;
            }
            return false;
        }
        if (!(event instanceof MouseEvent)) {
            return false;
        }
        MouseEvent e = (MouseEvent) event;
        switch (e.getID()) {
        case MouseEvent.MOUSE_PRESSED:
            return handleButtonDown(sel, e, context);
        case MouseEvent.MOUSE_DRAGGED:
            return handleButtonDragged(sel, e, context);
        case MouseEvent.MOUSE_RELEASED:
            return handleButtonUp(sel, e, context);
        default:
            return false;
        }
    }

    protected boolean isAbortEvent(IlvDrawSelection sel, KeyEvent keyEvent, IlvObjectInteractorContext context) {
        return keyEvent.getKeyCode() == KeyEvent.VK_ESCAPE;
    }

    protected boolean handleButtonDown(IlvDrawSelection sel, MouseEvent event, IlvObjectInteractorContext context) {
        IlvPoint p = new IlvPoint(event.getX(), event.getY());
        int d = sel.direction(p, context.getTransformer());
        if (d == 0) {
            return false;
        }
        direction = d;
        start = sel.getObject().boundingBox(null);
        startPoint = toManager(p, context);
        return true;
    }

    protected boolean handleButtonDragged(IlvDrawSelection sel, MouseEvent event, IlvObjectInteractorContext context) {
        if (direction == 0) {
            return false;
        }
        reshapeObject(sel.getObject(), computeRect(event, context));
        return true;
    }

    protected boolean handleButtonUp(IlvDrawSelection sel, MouseEvent event, IlvObjectInteractorContext context) {
        if (direction == 0) {
            return false;
        }
        reshapeObject(sel.getObject(), computeRect(event, context));
        direction = 0;
        return true;
    }

    private static IlvPoint toManager(IlvPoint p, IlvObjectInteractorContext context) {
        IlvPoint m = new IlvPoint(p);
        IlvTransformer t = context.getTransformer();
        if (t != null) {
            t.inverse(m);
        }
        return m;
    }

    /** Moves the edges named by the direction (1 left, 2 right, 4 top, 8 bottom) by the drag. */
    private IlvRect computeRect(MouseEvent event, IlvObjectInteractorContext context) {
        IlvPoint p = toManager(new IlvPoint(event.getX(), event.getY()), context);
        float dx = p.x - startPoint.x, dy = p.y - startPoint.y;
        float x1 = start.x, y1 = start.y, x2 = start.x + start.width, y2 = start.y + start.height;
        if ((direction & 1) != 0) {
            x1 = Math.min(x1 + dx, x2 - 1);
        }
        if ((direction & 2) != 0) {
            x2 = Math.max(x2 + dx, x1 + 1);
        }
        if ((direction & 4) != 0) {
            y1 = Math.min(y1 + dy, y2 - 1);
        }
        if ((direction & 8) != 0) {
            y2 = Math.max(y2 + dy, y1 + 1);
        }
        return new IlvRect(x1, y1, x2 - x1, y2 - y1);
    }

    /** Applies the new box through the object's bag. */
    protected void reshapeObject(IlvGraphic graphic, IlvRect rect) {
        if (graphic.getGraphicBag() != null) {
            graphic.getGraphicBag().reshapeObject(graphic, rect, true);
        } else {
            graphic.moveResize(rect);
        }
    }
}
