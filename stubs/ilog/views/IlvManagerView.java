// Stand-in for the host's type ilog.views.IlvManagerView: holds only the members that oracle.modeler calls.
package ilog.views;

import ilog.views.event.ManagerChangedEvent;
import ilog.views.event.ManagerChangedListener;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JComponent;

/**
 * A Swing component that shows a manager through a transformer (manager to view coordinates),
 * with a grid, and gives its mouse and key events to the interactor on top of its stack.
 */
public class IlvManagerView extends JComponent implements IlvObjectInteractorContext {
    private IlvManager manager;
    private IlvTransformer transformer = new IlvTransformer();
    private IlvGrid grid;
    private final List<IlvManagerViewInteractor> interactors = new ArrayList<>();
    private final List<ManagerChangedListener> managerListeners = new ArrayList<>();
    private boolean wheelZoomingEnabled;
    private int redrawMode;
    private final IlvRegion region = new IlvRegion();

    public IlvManagerView(IlvManager manager) {
        this(manager, null);
    }

    public IlvManagerView(IlvManager manager, IlvTransformer t) {
        setManager(manager);
        if (t != null) {
            transformer = new IlvTransformer(t);
        }
        setOpaque(true);
        setBackground(Color.white);
        setFocusable(true);
        enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK
                     | AWTEvent.KEY_EVENT_MASK | AWTEvent.MOUSE_WHEEL_EVENT_MASK);
    }

    // ---- manager ----------------------------------------------------------------------------

    public IlvManager getManager() {
        return manager;
    }

    public void setManager(IlvManager m) {
        IlvManager old = manager;
        if (old == m) {
            return;
        }
        if (old != null) {
            old.removeView(this);
        }
        manager = m;
        if (m != null) {
            m.addView(this);
        }
        ManagerChangedEvent e = new ManagerChangedEvent(this, old, m);
        for (ManagerChangedListener l : new ArrayList<>(managerListeners)) {
            l.managerChanged(e);
        }
        repaint();
    }

    public void addManagerChangedListener(ManagerChangedListener l) {
        managerListeners.add(l);
    }

    public void removeManagerChangedListener(ManagerChangedListener l) {
        managerListeners.remove(l);
    }

    // ---- transformer ------------------------------------------------------------------------

    public IlvTransformer getTransformer() {
        return new IlvTransformer(transformer);
    }

    public void setTransformer(IlvTransformer t) {
        transformer = t == null ? new IlvTransformer() : new IlvTransformer(t);
        repaint();
    }

    public void translate(float dx, float dy, boolean redraw) {
        transformer.translate(dx, dy);
        if (redraw) {
            repaint();
        }
    }

    /** Zooms by (sx, sy) around p (view coordinates). */
    public void zoom(IlvPoint p, double sx, double sy, boolean redraw) {
        transformer.scale(p.x, p.y, sx, sy);
        if (redraw) {
            repaint();
        }
    }

    /** Scales and translates so the whole manager fits in the view. */
    public void fitTransformerToContent() {
        IlvRect r = manager == null ? new IlvRect() : manager.computeBBox(null);
        if (r.width <= 0 || r.height <= 0 || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        double s = Math.min(getWidth() / (double) r.width, getHeight() / (double) r.height);
        transformer = new IlvTransformer(s, 0, 0, s, -r.x * s, -r.y * s);
        repaint();
    }

    public void setWheelZoomingEnabled(boolean enabled) {
        wheelZoomingEnabled = enabled;
    }

    // ---- grid -------------------------------------------------------------------------------

    public IlvGrid getGrid() {
        return grid;
    }

    public void setGrid(IlvGrid grid) {
        this.grid = grid;
        repaint();
    }

    // ---- interactors ------------------------------------------------------------------------

    public IlvManagerViewInteractor getInteractor() {
        return interactors.isEmpty() ? null : interactors.get(interactors.size() - 1);
    }

    public void pushInteractor(IlvManagerViewInteractor i) {
        IlvManagerViewInteractor top = getInteractor();
        if (top != null) {
            top.detach();
        }
        interactors.add(i);
        i.attach(this);
    }

    public IlvManagerViewInteractor popInteractor() {
        if (interactors.isEmpty()) {
            return null;
        }
        IlvManagerViewInteractor i = interactors.remove(interactors.size() - 1);
        i.detach();
        IlvManagerViewInteractor top = getInteractor();
        if (top != null) {
            top.attach(this);
        }
        return i;
    }

    protected void processEvent(AWTEvent e) {
        super.processEvent(e);
        if (e instanceof MouseWheelEvent && wheelZoomingEnabled && ((MouseWheelEvent) e).isControlDown()) {
            MouseWheelEvent w = (MouseWheelEvent) e;
            double f = w.getWheelRotation() < 0 ? 1.25 : 0.8;
            zoom(new IlvPoint(w.getX(), w.getY()), f, f, true);
            return;
        }
        if (e instanceof MouseEvent && e.getID() == MouseEvent.MOUSE_PRESSED) {
            requestFocusInWindow();
        }
        IlvManagerViewInteractor i = getInteractor();
        if (i != null) {
            i.processEvent(e);
        }
    }

    // ---- IlvObjectInteractorContext ---------------------------------------------------------

    public void repaint(IlvRect r) {
        repaint((int) Math.floor(r.x) - 1, (int) Math.floor(r.y) - 1, (int) Math.ceil(r.width) + 3,
                (int) Math.ceil(r.height) + 3);
    }

    public void ensureVisible(IlvPoint p) {
        ensureVisible(new IlvRect(p.x, p.y, 1, 1));
    }

    /** Translates the view, when need be, so that r (view coordinates) comes in sight. */
    public void ensureVisible(IlvRect r) {
        if (getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        float dx = r.x < 0 || r.width > getWidth() ? -r.x : Math.min(0, getWidth() - (r.x + r.width));
        float dy = r.y < 0 || r.height > getHeight() ? -r.y : Math.min(0, getHeight() - (r.y + r.height));
        if (dx != 0 || dy != 0) {
            translate(dx, dy, true);
        }
    }

    // ---- redraws ----------------------------------------------------------------------------

    public int getRedrawMode() {
        return redrawMode;
    }

    public void setRedrawMode(int mode) {
        redrawMode = mode;
    }

    /** Marks a rectangle (view coordinates) to repaint at the next reDrawViews. */
    public void invalidateRect(IlvRect r) {
        region.add(r);
    }

    public void invalidateView() {
        region.add(new IlvRect(0, 0, getWidth(), getHeight()));
    }

    public IlvRegion getRegion() {
        return region;
    }

    public void reDrawViews() {
        if (!region.isEmpty()) {
            repaint(region.boundingBox());
            region.empty();
        }
    }

    protected void paintComponent(Graphics g) {
        Graphics2D g2 = (Graphics2D) g.create();
        try {
            if (isOpaque()) {
                g2.setColor(getBackground());
                g2.fillRect(0, 0, getWidth(), getHeight());
            }
            Rectangle clip = g2.getClipBounds();
            if (clip == null) {
                clip = new Rectangle(0, 0, getWidth(), getHeight());
            }
            if (grid != null) {
                grid.draw(g2, transformer, clip);
            }
            if (manager != null) {
                manager.draw(g2, getTransformer());
                drawSelections(g2, manager, getTransformer());
            }
            IlvManagerViewInteractor i = getInteractor();
            if (i != null) {
                i.handleExpose(g2);
            }
        } finally {
            g2.dispose();
        }
    }

    private void drawSelections(Graphics2D g, IlvManager m, IlvTransformer t) {
        for (IlvSelection s : m.getSelections()) {
            s.draw(g, t);
        }
        for (IlvGraphicEnumeration e = m.getObjects(); e.hasMoreElements();) {
            IlvGraphic child = e.nextElement();
            if (child instanceof IlvManager && child.isVisible()) {
                IlvTransformer ct = ((IlvManager) child).getTransformer();
                ct.compose(t);
                drawSelections(g, (IlvManager) child, ct);
            }
        }
    }
}
