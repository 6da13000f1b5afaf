// Stand-in for the host's type ilog.views.graphic.IlvGraphicSet: holds only the members that oracle.modeler calls.
package ilog.views.graphic;

import ilog.views.IlvApplyObject;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvGraphicVector;
import ilog.views.IlvObjectInteractor;
import ilog.views.IlvObjectInteractorContext;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvRegion;
import ilog.views.IlvTransformer;

import java.awt.AWTEvent;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

/** A graphic made of child graphics, drawn in order; it is their bag. */
public class IlvGraphicSet extends IlvGraphic implements IlvGraphicBag {
    private final List<IlvGraphic> children = new ArrayList<>();

    public IlvGraphicSet() {
    }

    public IlvGraphicSet(IlvGraphicSet source) {
        super(source);
        for (IlvGraphic g : source.children) {
            addObject(g.copy(), false);
        }
    }

    public IlvGraphic copy() {
        return new IlvGraphicSet(this);
    }

    // ---- bag --------------------------------------------------------------------------------

    public void addObject(IlvGraphic g, boolean redraw) {
        addObjectAt(g, children.size(), redraw);
    }

    public void addObjectAt(IlvGraphic g, int index, boolean redraw) {
        children.add(Math.max(0, Math.min(index, children.size())), g);
        g.setGraphicBag(this);
        if (redraw) {
            reDraw();
        }
    }

    public void removeObject(IlvGraphic g, boolean redraw) {
        if (children.remove(g)) {
            g.setGraphicBag(null);
            if (redraw) {
                reDraw();
            }
        }
    }

    public void removeObjectAt(int index, boolean redraw) {
        removeObject(children.get(index), redraw);
    }

    public void removeAll(boolean redraw) {
        for (IlvGraphic g : new ArrayList<>(children)) {
            removeObject(g, false);
        }
        if (redraw) {
            reDraw();
        }
    }

    public IlvGraphicEnumeration getObjects() {
        return new IlvGraphicVector(children).elements();
    }

    public int getCardinal() {
        return children.size();
    }

    public IlvGraphic getObject(int index) {
        return children.get(index);
    }

    public int getIndex(IlvGraphic g) {
        return children.indexOf(g);
    }

    public IlvGraphic getObject(String name) {
        for (IlvGraphic g : children) {
            if (name != null && name.equals(g.getName())) {
                return g;
            }
        }
        return null;
    }

    public boolean setObjectName(IlvGraphic g, String name) {
        g.setName(name);
        return true;
    }

    /**
     * The object is ignored and the whole set is redrawn, unlike the library's set, which redraws
     * only the area of the given object.
     */
    public void reDrawObj(IlvGraphic g) {
        reDraw();
    }

    /**
     * The region is ignored and the whole set is redrawn, unlike the library, which redraws only
     * the given region.
     */
    public void reDrawRegion(IlvRegion region) {
        reDraw();
    }

    public void reshapeObject(IlvGraphic g, final IlvRect rect, boolean redraw) {
        applyToObject(g, (o, a) -> o.moveResize(rect), null, redraw);
    }

    public void moveObject(IlvGraphic g, final float x, final float y, boolean redraw) {
        applyToObject(g, (o, a) -> o.move(x, y), null, redraw);
    }

    /** Applies f to a child through this set's own bag, so the change is seen from outside. */
    public void applyToObject(final IlvGraphic g, final IlvApplyObject f, final Object arg, boolean redraw) {
        IlvGraphicBag bag = getGraphicBag();
        if (bag != null) {
            bag.applyToObject(this, (self, a) -> f.apply(g, arg), null, redraw);
        } else {
            f.apply(g, arg);
        }
    }

    // ---- graphic ----------------------------------------------------------------------------

    /** The union of the children's boxes; a hidden child, or one whose box is a bare point, adds no area. */
    public IlvRect boundingBox(IlvTransformer t) {
        IlvRect r = null;
        IlvRect first = null;
        for (IlvGraphic g : children) {
            IlvRect b = g.boundingBox(t);
            if (!g.isVisible()) {
                continue;
            }
            if (first == null) {
                first = b;
            }
            if (b.width == 0 && b.height == 0) {
                continue;
            }
            if (r == null) {
                r = new IlvRect(b);
            } else {
                r.add(b);
            }
        }
        return r != null ? r : first != null ? new IlvRect(first) : new IlvRect();
    }

    public void applyTransform(IlvTransformer t) {
        for (IlvGraphic g : children) {
            g.applyTransform(t);
        }
    }

    public void draw(Graphics dst, IlvTransformer t) {
        for (IlvGraphic g : new ArrayList<>(children)) {
            if (g.isVisible()) {
                g.draw(dst, t);
            }
        }
    }

    public boolean contains(IlvPoint p, IlvPoint tp, IlvTransformer t) {
        return firstContaining(p, tp, t) != null;
    }

    /** The topmost visible child that holds the point, or null. */
    public IlvGraphic firstContaining(IlvPoint p, IlvPoint tp, IlvTransformer t) {
        for (int i = children.size() - 1; i >= 0; i--) {
            IlvGraphic g = children.get(i);
            if (g.isVisible() && g.contains(p, tp, t)) {
                return g;
            }
        }
        return null;
    }

    /** Gives each event to the object interactor of the child under the mouse. */
    public static class DelegateObjectInteractor extends IlvObjectInteractor {
        private IlvGraphic target;

        public boolean processEvent(IlvGraphic obj, AWTEvent event, IlvObjectInteractorContext context) {
            if (!(obj instanceof IlvGraphicSet)) {
                return false;
            }
            if (event instanceof MouseEvent && event.getID() == MouseEvent.MOUSE_PRESSED) {
                MouseEvent e = (MouseEvent) event;
                IlvPoint tp = new IlvPoint(e.getX(), e.getY());
                IlvPoint p = new IlvPoint(tp);
                IlvTransformer t = context.getTransformer();
                if (t != null) {
                    t.inverse(p);
                }
                target = ((IlvGraphicSet) obj).firstContaining(p, tp, t);
            }
            IlvGraphic g = target;
            if (event instanceof MouseEvent && event.getID() == MouseEvent.MOUSE_RELEASED) {
                target = null;
            }
            IlvObjectInteractor i = g == null ? null : g.getObjectInteractor();
            return i != null && i.processEvent(g, event, context);
        }
    }
}
