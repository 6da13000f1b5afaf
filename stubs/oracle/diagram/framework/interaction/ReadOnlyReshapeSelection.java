// Stand-in for the host's oracle.diagram.framework.interaction.ReadOnlyReshapeSelection; holds only
// the members that oracle.modeler calls or overrides. The object interactor of a selection: a press
// on one of its handles starts a reshape, each drag reshapes the graphic to the rectangle the
// handle now spans, a release ends it; a graphic of a read-only diagram is never reshaped. Handles
// are numbered 0 1 2 / 3 . 4 / 5 6 7 from the top left.
package oracle.diagram.framework.interaction;

import ilog.views.IlvDrawSelection;
import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvObjectInteractor;
import ilog.views.IlvObjectInteractorContext;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.AWTEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.readonly.ReadOnlyUtil;

/**
 * Tracks one handle reshape of an IlvDrawSelection's graphic. A left press on a handle records the
 * start bounding box, unless the context is a manager view whose diagram refuses resizing the
 * node. Each drag maps the point to manager coordinates and reshapes to computeReshapeRect, which
 * moves only the sides of the grabbed handle and normalises with min and abs, so dragging past the
 * opposite side flips the box. Release applies the last point and ends; Escape mid-reshape
 * restores the start box.
 */
public class ReadOnlyReshapeSelection extends IlvObjectInteractor {
    private int _handle = -1;
    private IlvRect _startRect;
    private boolean _reshaping;

    public ReadOnlyReshapeSelection() {
    }

    public boolean processEvent(IlvGraphic obj, AWTEvent event, IlvObjectInteractorContext context) {
        if (!(obj instanceof IlvDrawSelection))
            return false;
        IlvDrawSelection sel = (IlvDrawSelection) obj;
        switch (event.getID()) {
        case MouseEvent.MOUSE_PRESSED:
            return handleButtonDown(sel, (MouseEvent) event, context);
        case MouseEvent.MOUSE_DRAGGED:
            return handleButtonDragged(sel, (MouseEvent) event, context);
        case MouseEvent.MOUSE_RELEASED:
            return handleButtonUp(sel, (MouseEvent) event, context);
        case KeyEvent.KEY_PRESSED:
            if (_reshaping && isAbortEvent(sel, (KeyEvent) event, context)) {
                reshapeObject(sel.getObject(), new IlvRect(_startRect));
                _reshaping = false;
                return true;
            }
            return false;
        default:
            return false;
        }
    }

    public boolean isReshaping() {
        return _reshaping;
    }

    protected boolean handleButtonDown(IlvDrawSelection sel, MouseEvent event, IlvObjectInteractorContext context) {
        if ((event.getModifiersEx() & MouseEvent.BUTTON1_DOWN_MASK) == 0 && event.getButton() != MouseEvent.BUTTON1)
            return false;
        _handle = sel.getHandle(new IlvPoint(event.getX(), event.getY()), context.getTransformer());
        if (_handle < 0)
            return false;
        if (context instanceof IlvManagerView
            && !ReadOnlyUtil.checkWritableResizeNode(DiagramContext.getDiagramContext((IlvManagerView) context),
                                                     sel.getObject()))
            return false;
        _startRect = new IlvRect(getBoundingBox(sel.getObject(), null));
        _reshaping = true;
        return true;
    }

    protected boolean handleButtonDragged(IlvDrawSelection sel, MouseEvent event, IlvObjectInteractorContext context) {
        if (!_reshaping)
            return false;
        IlvPoint p = new IlvPoint(event.getX(), event.getY());
        IlvTransformer t = context.getTransformer();
        if (t != null)
            t.inverse(p);
        reshapeObject(sel.getObject(), computeReshapeRect(p));
        return true;
    }

    protected boolean handleButtonUp(IlvDrawSelection sel, MouseEvent event, IlvObjectInteractorContext context) {
        if (!_reshaping)
            return false;
        handleButtonDragged(sel, event, context);
        _reshaping = false;
        _handle = -1;
        return true;
    }

    protected boolean isAbortEvent(IlvDrawSelection sel, KeyEvent keyEvent, IlvObjectInteractorContext context) {
        return keyEvent.getKeyCode() == KeyEvent.VK_ESCAPE;
    }

    /** The rectangle spanned by the start rectangle with the grabbed handle at p (manager coordinates). */
    protected IlvRect computeReshapeRect(IlvPoint p) {
        float left = _startRect.x, top = _startRect.y;
        float right = _startRect.x + _startRect.width, bottom = _startRect.y + _startRect.height;
        if (_handle == 0 || _handle == 3 || _handle == 5)
            left = p.x;
        if (_handle == 2 || _handle == 4 || _handle == 7)
            right = p.x;
        if (_handle == 0 || _handle == 1 || _handle == 2)
            top = p.y;
        if (_handle == 5 || _handle == 6 || _handle == 7)
            bottom = p.y;
        return new IlvRect(Math.min(left, right), Math.min(top, bottom), Math.abs(right - left),
                           Math.abs(bottom - top));
    }

    protected IlvRect getBoundingBox(IlvGraphic obj, IlvTransformer t) {
        return obj.boundingBox(t);
    }

    /** Reshapes the graphic through its manager, so the views are redrawn. */
    protected void reshapeObject(IlvGraphic graphic, IlvRect rect) {
        if (graphic.getGraphicBag() instanceof IlvManager)
            ((IlvManager) graphic.getGraphicBag()).reshapeObject(graphic, rect, true);
        else
            graphic.moveResize(rect);
    }
}
