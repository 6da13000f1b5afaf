// Stand-in for the host's type ilog.views.IlvLinkImageEditInteractor: holds only the members that oracle.modeler calls.
package ilog.views;

import java.awt.AWTEvent;
import java.awt.event.MouseEvent;

/**
 * Edits the points of a selected poly-points graphic: drag a handle to move its point,
 * shift-click on a segment to insert a point, control-click on a handle to remove it.
 * In opaque mode the point follows the mouse; otherwise it moves on release.
 */
public class IlvLinkImageEditInteractor extends IlvObjectInteractor {
    private boolean opaqueMode;
    private int index = -1;
    private boolean dragging;

    public IlvLinkImageEditInteractor() {
    }

    public boolean isOpaqueMode() {
        return opaqueMode;
    }

    public void setOpaqueMode(boolean opaqueMode) {
        this.opaqueMode = opaqueMode;
    }

    /** The index of the point being edited, or -1. */
    public int getIndex() {
        return index;
    }

    public boolean processEvent(IlvGraphic obj, AWTEvent event, IlvObjectInteractorContext context) {
        if (!(obj instanceof IlvPolyPointsSelection) || !(event instanceof MouseEvent)) {
            return false;
        }
        IlvPolyPointsSelection sel = (IlvPolyPointsSelection) obj;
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

    protected boolean handleButtonDown(IlvPolyPointsSelection sel, MouseEvent event, IlvObjectInteractorContext context) {
        IlvPolyPointsInterface obj = (IlvPolyPointsInterface) sel.getObject();
        IlvPoint p = new IlvPoint(event.getX(), event.getY());
        IlvTransformer t = context.getTransformer();
        int h = sel.getHandle(p, t);
        if (h >= 0) {
            index = h;
            if (event.isControlDown() && obj.allowsPointRemoval() && h > 0 && h < obj.getPointsCardinal() - 1) {
                removePoint(obj, context);
                index = -1;
                return true;
            }
            dragging = true;
            return true;
        }
        if (event.isShiftDown() && obj.allowsPointInsertion()) {
            for (int i = 0; i + 1 < obj.getPointsCardinal(); i++) {
                IlvPoint a = obj.getPointAt(i, t), b = obj.getPointAt(i + 1, t);
                if (java.awt.geom.Line2D.ptSegDist(a.x, a.y, b.x, b.y, p.x, p.y) <= 3) {
                    index = i + 1;
                    insertPoint(obj, p, context);
                    dragging = true;
                    return true;
                }
            }
        }
        return false;
    }

    protected boolean handleButtonDragged(IlvPolyPointsSelection sel, MouseEvent event, IlvObjectInteractorContext context) {
        if (!dragging) {
            return false;
        }
        if (opaqueMode) {
            movePoint((IlvPolyPointsInterface) sel.getObject(), context, new IlvPoint(event.getX(), event.getY()));
        }
        return true;
    }

    protected boolean handleButtonUp(IlvPolyPointsSelection sel, MouseEvent event, IlvObjectInteractorContext context) {
        if (!dragging) {
            return false;
        }
        if (!opaqueMode) {
            movePoint((IlvPolyPointsInterface) sel.getObject(), context, new IlvPoint(event.getX(), event.getY()));
        }
        dragging = false;
        return true;
    }

    /** Moves the edited point to p (view coordinates). */
    protected void movePoint(IlvPolyPointsInterface obj, IlvObjectInteractorContext context, final IlvPoint p) {
        final IlvTransformer t = context.getTransformer();
        final int i = index;
        apply(obj, (g, a) -> ((IlvPolyPointsInterface) g).movePoint(i, p.x, p.y, t));
    }

    /** Inserts a point at p (view coordinates) before the edited index. */
    protected void insertPoint(IlvPolyPointsInterface obj, final IlvPoint p, IlvObjectInteractorContext context) {
        final IlvTransformer t = context.getTransformer();
        final int i = index;
        apply(obj, (g, a) -> ((IlvPolyPointsInterface) g).insertPoint(i, p.x, p.y, t));
    }

    protected void removePoint(IlvPolyPointsInterface obj, IlvObjectInteractorContext context) {
        final IlvTransformer t = context.getTransformer();
        final int i = index;
        apply(obj, (g, a) -> ((IlvPolyPointsInterface) g).removePoint(i, t));
    }

    private static void apply(IlvPolyPointsInterface obj, IlvApplyObject f) {
        IlvGraphic g = (IlvGraphic) obj;
        if (g.getGraphicBag() != null) {
            g.getGraphicBag().applyToObject(g, f, null, true);
        } else {
            f.apply(g, null);
        }
    }
}
