// Stand-in for the host's type ilog.views.interactor.IlvSelectInteractor: holds only the members that oracle.modeler calls.
package ilog.views.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvManagerViewInteractor;
import ilog.views.IlvObjectInteractor;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvSelection;
import ilog.views.IlvTransformer;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

/**
 * Selects with clicks (shift adds or removes) and a drag rectangle, moves the selection by
 * dragging, and gives events on a selection to its object interactor, or, when that one declines
 * the press, on an object with its own interactor to that object interactor.
 */
public class IlvSelectInteractor extends IlvManagerViewInteractor {
    private boolean multipleSelectionMode = true;
    private boolean objectInteractorEnabled = true;
    private IlvGraphic objectTarget;
    private IlvObjectInteractor objectInteractor;
    private IlvPoint start;
    private IlvPoint last;
    private boolean moving;
    private IlvRect rubber;

    public IlvSelectInteractor() {
    }

    public void setMultipleSelectionMode(boolean mode) {
        multipleSelectionMode = mode;
    }

    public void setObjectInteractorEnabled(boolean enabled) {
        objectInteractorEnabled = enabled;
    }

    private boolean toObjectInteractor(AWTEvent e) {
        if (objectInteractor != null) {
            boolean used = objectInteractor.processEvent(objectTarget, e, getManagerView());
            if (e.getID() == MouseEvent.MOUSE_RELEASED) {
                objectInteractor = null;
                objectTarget = null;
            }
            getManagerView().repaint();
            return used;
        }
        return false;
    }

    /**
     * Gives the press at p (view coordinates) to the object interactor of the selection under it,
     * then, when that one declines it, to the interactor of the object under it; true when one
     * took it.
     */
    private boolean pressObjectInteractor(MouseEvent e, IlvPoint p) {
        if (!objectInteractorEnabled) {
            return false;
        }
        IlvManager mgr = getManager();
        IlvTransformer t = getTransformer();
        IlvGraphicEnumeration sel = mgr.getSelectedObjects();
        while (sel.hasMoreElements()) {
            IlvSelection s = mgr.getSelection(sel.nextElement());
            if (s != null && s.getObjectInteractor() != null && s.boundingBox(t).contains(p)) {
                objectTarget = s;
                objectInteractor = s.getObjectInteractor();
                if (toObjectInteractor(e)) {
                    return true;
                }
                break;
            }
        }
        IlvGraphic g = mgr.getObject(p, getManagerView(), false);
        if (g != null && g.getObjectInteractor() != null) {
            objectTarget = g;
            objectInteractor = g.getObjectInteractor();
            return toObjectInteractor(e);
        }
        return false;
    }

    protected void processMouseEvent(MouseEvent e) {
        IlvManager mgr = getManager();
        if (mgr == null) {
            return;
        }
        IlvPoint p = new IlvPoint(e.getX(), e.getY());
        if (e.getID() == MouseEvent.MOUSE_PRESSED) {
            if (pressObjectInteractor(e, p)) {
                return;
            }
            objectInteractor = null;
            handleButtonDown(e);
        } else if (e.getID() == MouseEvent.MOUSE_RELEASED) {
            if (toObjectInteractor(e)) {
                return;
            }
            handleButtonUp(e);
        }
    }

    protected void processMouseMotionEvent(MouseEvent e) {
        if (e.getID() == MouseEvent.MOUSE_DRAGGED) {
            if (toObjectInteractor(e)) {
                return;
            }
            handleButtonDragged(e);
        }
    }

    protected void processKeyEvent(KeyEvent e) {
        if (objectInteractor != null) {
            objectInteractor.processEvent(objectTarget, e, getManagerView());
        }
    }

    protected boolean handleButtonDown(MouseEvent e) {
        IlvManager mgr = getManager();
        IlvPoint p = new IlvPoint(e.getX(), e.getY());
        IlvGraphic g = mgr.getObject(p, getManagerView(), false);
        start = p;
        last = p;
        rubber = null;
        moving = false;
        if (g != null && mgr.isSelectable(g)) {
            if (e.isShiftDown() && multipleSelectionMode) {
                mgr.setSelected(g, !mgr.isSelected(g), true);
            } else if (!mgr.isSelected(g)) {
                mgr.deSelectAll(true);
                mgr.setSelected(g, true, true);
            }
            moving = mgr.isSelected(g) && mgr.isMovable(g);
        } else {
            if (!e.isShiftDown()) {
                mgr.deSelectAll(true);
            }
            rubber = new IlvRect(p.x, p.y, 0, 0);
        }
        return true;
    }

    protected boolean handleButtonDragged(MouseEvent e) {
        IlvPoint p = new IlvPoint(e.getX(), e.getY());
        if (start == null) {
            return false;
        }
        if (moving) {
            IlvPoint a = new IlvPoint(last), b = new IlvPoint(p);
            getTransformer().inverse(a);
            getTransformer().inverse(b);
            IlvManager mgr = getManager();
            List<IlvGraphic> moved = new ArrayList<>();
            for (IlvGraphicEnumeration en = mgr.getSelectedObjects(); en.hasMoreElements();) {
                IlvGraphic g = en.nextElement();
                if (mgr.isMovable(g)) {
                    moved.add(g);
                }
            }
            for (IlvGraphic g : moved) {
                mgr.translateObject(g, b.x - a.x, b.y - a.y, true);
            }
        } else if (rubber != null) {
            rubber = new IlvRect(start, p);
            getManagerView().repaint();
        }
        last = p;
        return true;
    }

    protected boolean handleButtonUp(MouseEvent e) {
        if (rubber != null && multipleSelectionMode) {
            IlvManager mgr = getManager();
            IlvTransformer t = getTransformer();
            for (IlvGraphicEnumeration en = mgr.getObjects(); en.hasMoreElements();) {
                IlvGraphic g = en.nextElement();
                if (g.isVisible() && mgr.isSelectable(g) && rubber.contains(g.boundingBox(t))) {
                    mgr.setSelected(g, true, true);
                }
            }
        }
        rubber = null;
        start = null;
        moving = false;
        getManagerView().repaint();
        return true;
    }

    protected void handleExpose(Graphics g) {
        if (rubber != null) {
            g.setColor(Color.gray);
            g.drawRect((int) rubber.x, (int) rubber.y, (int) rubber.width, (int) rubber.height);
        }
        if (objectInteractor != null) {
            objectInteractor.handleExpose(objectTarget, g, getManagerView());
        }
    }
}
