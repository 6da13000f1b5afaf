// Stand-in for the host's type ilog.views.IlvManager: holds only the members that oracle.modeler calls.
package ilog.views;

import ilog.views.event.ManagerContentChangedEvent;
import ilog.views.event.ManagerContentChangedListener;
import ilog.views.event.ManagerSelectionChangedEvent;
import ilog.views.event.ManagerSelectionListener;
import ilog.views.event.ObjectBBoxChangedEvent;
import ilog.views.event.ObjectInsertedEvent;
import ilog.views.event.ObjectRemovedEvent;
import ilog.views.event.ObjectVisibilityChangedEvent;

import java.awt.Graphics;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds graphics in layers, in drawing order, with their selection. A manager is itself a graphic,
 * so it may be nested in another manager; its transformer maps its own coordinates to its parent's.
 */
public class IlvManager extends IlvGraphic implements IlvGraphicBag {
    private final List<IlvManagerLayer> layers = new ArrayList<>();
    private final Map<IlvGraphic, IlvManagerLayer> layerOf = new IdentityHashMap<>();
    private final Map<String, IlvGraphic> names = new HashMap<>();
    private final Map<IlvGraphic, IlvSelection> selections = new LinkedHashMap<>();
    private final List<IlvManagerView> views = new ArrayList<>();
    private final List<ManagerContentChangedListener> contentListeners = new ArrayList<>();
    private final List<ManagerContentChangedListener> treeContentListeners = new ArrayList<>();
    private final List<ManagerSelectionListener> treeSelectionListeners = new ArrayList<>();
    private final java.util.Set<IlvGraphic> unselectable = Collections.newSetFromMap(new IdentityHashMap<>());
    private final java.util.Set<IlvGraphic> unmovable = Collections.newSetFromMap(new IdentityHashMap<>());
    private IlvTransformer transformer = new IlvTransformer();
    private IlvManagerFrame frame;
    private IlvSelectionFactory selectionFactory;
    private boolean contentsAdjusting;
    private boolean selectionAdjusting;
    private boolean collapsed;
    private IlvGraphic collapsedGraphic;
    private int redrawDepth;
    private IlvRect emptyBox = new IlvRect();

    public IlvManager() {
        this(1);
    }

    public IlvManager(int layerCount) {
        for (int i = 0; i < Math.max(1, layerCount); i++) {
            IlvManagerLayer l = new IlvManagerLayer();
            l.attach(this, i);
            layers.add(l);
        }
    }

    /** Puts layer at index, in place of the empty layer there or before the layer there. */
    public void addLayer(IlvManagerLayer layer, int index) {
        setNumberOfLayers(index);
        int at = Math.max(0, Math.min(index, layers.size()));
        if (at < layers.size() && layers.get(at).getCardinal() == 0) {
            layers.set(at, layer);
        } else {
            layers.add(at, layer);
        }
        for (int i = 0; i < layers.size(); i++) {
            layers.get(i).attach(this, i);
        }
    }

    // ---- layers -----------------------------------------------------------------------------

    public int getLayersCount() {
        return layers.size();
    }

    public void setNumberOfLayers(int n) {
        while (layers.size() < n) {
            IlvManagerLayer l = new IlvManagerLayer();
            l.attach(this, layers.size());
            layers.add(l);
        }
    }

    public IlvManagerLayer getManagerLayer(int index) {
        setNumberOfLayers(index + 1);
        return layers.get(index);
    }

    public int getLayer(IlvGraphic g) {
        IlvManagerLayer l = layerOf.get(g);
        return l == null ? -1 : l.getIndex();
    }

    public void setLayer(IlvGraphic g, int layer, boolean redraw) {
        IlvManagerLayer old = layerOf.get(g);
        if (old == null || old.getIndex() == layer) {
            return;
        }
        old.graphics.remove(g);
        IlvManagerLayer l = getManagerLayer(layer);
        l.graphics.add(g);
        layerOf.put(g, l);
        if (redraw) {
            reDrawObj(g);
        }
    }

    // ---- contents ---------------------------------------------------------------------------

    public void addObject(IlvGraphic g, boolean redraw) {
        addObject(g, 0, redraw);
    }

    public void addObject(IlvGraphic g, int layer, boolean redraw) {
        if (g == null || layerOf.containsKey(g)) {
            return;
        }
        IlvManagerLayer l = getManagerLayer(Math.max(0, layer));
        l.graphics.add(g);
        layerOf.put(g, l);
        if (g.getName() != null) {
            names.put(g.getName(), g);
        }
        g.setGraphicBag(this);
        fireContentsChanged(new ObjectInsertedEvent(this, g));
        if (redraw) {
            reDrawObj(g);
        }
    }

    public void removeObject(IlvGraphic g, boolean redraw) {
        IlvManagerLayer l = layerOf.remove(g);
        if (l == null) {
            return;
        }
        if (isSelected(g)) {
            setSelected(g, false, redraw);
        }
        if (redraw) {
            reDrawObj(g);
        }
        l.graphics.remove(g);
        unselectable.remove(g);
        unmovable.remove(g);
        if (g.getName() != null && names.get(g.getName()) == g) {
            names.remove(g.getName());
        }
        g.setGraphicBag(null);
        fireContentsChanged(new ObjectRemovedEvent(this, g));
    }

    /**
     * Z order within the graphic's layer: drawn last (front) or first (back). Used by the
     * framework's z-order feature (the stand-in DefaultZOrderPlugin).
     */
    public void setZOrder(IlvGraphic g, boolean front, boolean redraw) {
        IlvManagerLayer l = layerOf.get(g);
        if (l == null) {
            return;
        }
        l.graphics.remove(g);
        if (front) {
            l.graphics.add(g);
        } else {
            l.graphics.add(0, g);
        }
        if (redraw) {
            reDrawObj(g);
        }
    }

    public boolean isManaged(IlvGraphic g) {
        return layerOf.containsKey(g);
    }

    List<IlvGraphic> allObjects() {
        List<IlvGraphic> all = new ArrayList<>();
        for (IlvManagerLayer l : layers) {
            all.addAll(l.graphics);
        }
        return all;
    }

    public IlvGraphicEnumeration getObjects() {
        return new IlvGraphicVector(allObjects()).elements();
    }

    /** With traverse, also the graphics of nested managers, each after its manager. */
    public IlvGraphicEnumeration getObjects(boolean traverse) {
        if (!traverse) {
            return getObjects();
        }
        List<IlvGraphic> out = new ArrayList<>();
        collect(out);
        return new IlvGraphicVector(out).elements();
    }

    private void collect(List<IlvGraphic> out) {
        for (IlvGraphic g : allObjects()) {
            out.add(g);
            if (g instanceof IlvManager) {
                ((IlvManager) g).collect(out);
            }
        }
    }

    public int getCardinal() {
        return layerOf.size();
    }

    public int getCardinal(boolean traverse) {
        if (!traverse) {
            return getCardinal();
        }
        List<IlvGraphic> out = new ArrayList<>();
        collect(out);
        return out.size();
    }

    public IlvGraphic getObject(String name) {
        return names.get(name);
    }

    public boolean setObjectName(IlvGraphic g, String name) {
        if (name != null && names.containsKey(name) && names.get(name) != g) {
            return false;
        }
        if (g.getName() != null && names.get(g.getName()) == g) {
            names.remove(g.getName());
        }
        g.setName(name);
        if (name != null && isManaged(g)) {
            names.put(name, g);
        }
        return true;
    }

    /**
     * The topmost visible graphic under p (view coordinates of view); with traverse, the
     * deepest one inside nested managers.
     */
    public IlvGraphic getObject(IlvPoint p, IlvManagerView view, boolean traverse) {
        return hit(p, -1, view == null ? null : view.getTransformer(), traverse);
    }

    public IlvGraphic getObject(IlvPoint p, IlvManagerView view) {
        return getObject(p, view, false);
    }

    /** The topmost visible graphic of one layer under p (view coordinates of view). */
    public IlvGraphic getObject(IlvPoint p, int layer, IlvManagerView view) {
        return hit(p, layer, view == null ? null : view.getTransformer(), false);
    }

    private IlvGraphic hit(IlvPoint p, int layer, IlvTransformer t, boolean traverse) {
        IlvPoint mp = new IlvPoint(p);
        if (t != null) {
            t.inverse(mp);
        }
        List<IlvGraphic> all = layer < 0 ? allObjects() : getManagerLayer(layer).graphics;
        for (int i = all.size() - 1; i >= 0; i--) {
            IlvGraphic g = all.get(i);
            IlvManagerLayer l = layerOf.get(g);
            if (g.isVisible() && l != null && l.isVisible() && g.contains(mp, p, t)) {
                if (traverse && g instanceof IlvManager && !((IlvManager) g).isCollapsed()) {
                    IlvManager m = (IlvManager) g;
                    IlvTransformer inner = m.getTransformer();
                    if (t != null) {
                        inner.compose(t);
                    }
                    IlvGraphic deeper = m.hit(p, -1, inner, true);
                    if (deeper != null) {
                        return deeper;
                    }
                }
                return g;
            }
        }
        return null;
    }

    // ---- per-object state -------------------------------------------------------------------

    public boolean isVisible(IlvGraphic g) {
        return g.isVisible();
    }

    public void setVisible(IlvGraphic g, boolean visible, boolean redraw) {
        if (g.isVisible() == visible) {
            return;
        }
        if (redraw) {
            reDrawObj(g);
        }
        g.setVisible(visible);
        fireContentsChanged(new ObjectVisibilityChangedEvent(this, g));
        if (redraw) {
            reDrawObj(g);
        }
    }

    public boolean isSelectable(IlvGraphic g) {
        return !unselectable.contains(g) && g.isSelectable();
    }

    public void setSelectable(IlvGraphic g, boolean selectable) {
        if (selectable) {
            unselectable.remove(g);
        } else {
            unselectable.add(g);
        }
    }

    public boolean isMovable(IlvGraphic g) {
        return !unmovable.contains(g);
    }

    public void setMovable(IlvGraphic g, boolean movable) {
        if (movable) {
            unmovable.remove(g);
        } else {
            unmovable.add(g);
        }
    }

    // ---- geometry changes -------------------------------------------------------------------

    public void applyToObject(IlvGraphic g, IlvApplyObject f, Object arg, boolean redraw) {
        IlvRect before = g.boundingBox(null);
        if (redraw) {
            reDrawObj(g);
        }
        f.apply(g, arg);
        IlvRect after = g.boundingBox(null);
        if (isManaged(g) && !before.equals(after)) {
            fireContentsChanged(new ObjectBBoxChangedEvent(this, g));
        }
        if (redraw) {
            reDrawObj(g);
        }
    }

    public void moveObject(IlvGraphic g, final float x, final float y, boolean redraw) {
        applyToObject(g, (o, a) -> o.move(x, y), null, redraw);
    }

    public void translateObject(IlvGraphic g, final float dx, final float dy, boolean redraw) {
        applyToObject(g, (o, a) -> o.translate(dx, dy), null, redraw);
    }

    /** Moves each graphic by (dx, dy), then redraws view, or every view when view is null. */
    public void translateObjects(IlvGraphicEnumeration e, float dx, float dy, IlvManagerView view) {
        while (e.hasMoreElements()) {
            translateObject(e.nextElement(), dx, dy, false);
        }
        if (view != null) {
            view.repaint();
        } else {
            reDraw();
        }
    }

    public void reshapeObject(IlvGraphic g, final IlvRect rect, boolean redraw) {
        applyToObject(g, (o, a) -> o.moveResize(rect), null, redraw);
    }

    // ---- nested manager geometry ------------------------------------------------------------

    public IlvTransformer getTransformer() {
        return new IlvTransformer(transformer);
    }

    public void setTransformer(IlvTransformer t) {
        transformer = t == null ? new IlvTransformer() : new IlvTransformer(t);
    }

    public IlvManager getParent() {
        IlvGraphicBag b = getGraphicBag();
        while (b != null && !(b instanceof IlvManager)) {
            b = b.getGraphicBag();
        }
        return (IlvManager) b;
    }

    /** Maps this manager's coordinates to the top manager's. */
    public IlvTransformer getTopLevelTransformer() {
        IlvTransformer t = new IlvTransformer();
        IlvManager m = this;
        while (m.getParent() != null) {
            t.compose(m.transformer);
            m = m.getParent();
        }
        return t;
    }

    /** Maps this manager's coordinates to view coordinates of a view on its top manager. */
    public IlvTransformer getDrawingTransformer(IlvManagerView view) {
        IlvTransformer t = getTopLevelTransformer();
        if (view != null) {
            t.compose(view.getTransformer());
        }
        return t;
    }

    public IlvManager getTopLevelManager() {
        IlvManager m = this;
        while (m.getParent() != null) {
            m = m.getParent();
        }
        return m;
    }

    /** Bounding box of the visible contents under t (in this manager's coordinates mapped by t). */
    public IlvRect computeBBox(IlvTransformer t) {
        IlvRect r = null;
        for (IlvGraphic g : allObjects()) {
            if (!g.isVisible()) {
                continue;
            }
            IlvRect b = g.boundingBox(t);
            if (r == null) {
                r = new IlvRect(b);
            } else {
                r.add(b);
            }
        }
        return r == null ? new IlvRect() : r;
    }

    public IlvManagerFrame getFrame() {
        return frame;
    }

    public void setFrame(IlvManagerFrame frame) {
        this.frame = frame;
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }
    public void setCollapsedGraphic(IlvGraphic g) {
        collapsedGraphic = g;
    }

    /** The contents' box in parent coordinates, grown by the frame's margins, then mapped by t. */
    public IlvRect boundingBox(IlvTransformer t) {
        if (collapsed && collapsedGraphic != null) {
            return collapsedGraphic.boundingBox(t);
        }
        IlvRect r;
        if (getCardinal() == 0 || collapsed) {
            r = new IlvRect(emptyBox);
        } else {
            r = computeBBox(transformer);
        }
        if (frame != null) {
            float l = frame.getLeftMargin(this, null), rt = frame.getRightMargin(this, null);
            float tp = frame.getTopMargin(this, null), b = frame.getBottomMargin(this, null);
            r.setRect(r.x - l, r.y - tp, r.width + l + rt, r.height + tp + b);
        }
        if (t != null) {
            t.apply(r);
        }
        return r;
    }

    public void applyTransform(IlvTransformer t) {
        if (collapsedGraphic != null) {
            collapsedGraphic.applyTransform(t);
        }
        emptyBox = new IlvRect(emptyBox);
        t.apply(emptyBox);
        transformer.compose(t);
    }

    public void draw(Graphics dst, IlvTransformer t) {
        IlvTransformer inner = new IlvTransformer(transformer);
        if (getParent() == null && getGraphicBag() == null) {
            inner = t == null ? new IlvTransformer() : new IlvTransformer(t);
        } else if (t != null) {
            inner.compose(t);
        }
        if (collapsed) {
            if (collapsedGraphic != null) {
                collapsedGraphic.draw(dst, t);
            }
            return;
        }
        if (frame != null) {
            frame.draw(this, boundingBox(t), dst, t);
        }
        for (IlvManagerLayer l : layers) {
            if (!l.isVisible()) {
                continue;
            }
            for (IlvGraphic g : new ArrayList<>(l.graphics)) {
                if (g.isVisible()) {
                    g.draw(dst, inner);
                }
            }
        }
    }

    public IlvGraphic copy() {
        IlvManager m = new IlvManager(layers.size());
        m.setTransformer(transformer);
        m.frame = frame;
        for (IlvGraphic g : allObjects()) {
            m.addObject(g.copy(), getLayer(g), false);
        }
        return m;
    }

    // ---- selection --------------------------------------------------------------------------

    public void setSelectionFactory(IlvSelectionFactory f) {
        selectionFactory = f;
    }

    public boolean isSelected(IlvGraphic g) {
        return selections.containsKey(g);
    }

    public IlvSelection getSelection(IlvGraphic g) {
        return selections.get(g);
    }

    public void setSelected(IlvGraphic g, boolean select, boolean redraw) {
        if (select == isSelected(g) || (select && !isManaged(g))) {
            return;
        }
        if (select) {
            IlvSelection s = selectionFactory != null ? selectionFactory.makeSelection(g) : g.makeSelection();
            if (s == null) {
                return;
            }
            // a selection lives in the manager of its object
            s.setGraphicBag(this);
            selections.put(g, s);
        } else {
            IlvSelection s = selections.remove(g);
            if (s != null) {
                s.setGraphicBag(null);
            }
        }
        fireSelectionChanged(new ManagerSelectionChangedEvent(this, g, select ? 1 : 2));
        if (redraw) {
            reDrawObj(g);
        }
    }

    public void deSelectAll(boolean redraw) {
        for (IlvGraphic g : new ArrayList<>(selections.keySet())) {
            setSelected(g, false, redraw);
        }
    }

    public void deSelectAll(boolean traverse, boolean redraw) {
        deSelectAll(redraw);
        if (traverse) {
            for (IlvGraphic g : allObjects()) {
                if (g instanceof IlvManager) {
                    ((IlvManager) g).deSelectAll(true, redraw);
                }
            }
        }
    }

    public IlvGraphicEnumeration getSelectedObjects() {
        return new IlvGraphicVector(new ArrayList<>(selections.keySet())).elements();
    }

    public IlvGraphicEnumeration getSelectedObjects(boolean traverse) {
        if (!traverse) {
            return getSelectedObjects();
        }
        List<IlvGraphic> out = new ArrayList<>();
        collectSelected(out);
        return new IlvGraphicVector(out).elements();
    }

    private void collectSelected(List<IlvGraphic> out) {
        out.addAll(selections.keySet());
        for (IlvGraphic g : allObjects()) {
            if (g instanceof IlvManager) {
                ((IlvManager) g).collectSelected(out);
            }
        }
    }

    public int getSelectedObjectsCount() {
        return selections.size();
    }

    public int getSelectedObjectsCount(boolean traverse) {
        if (!traverse) {
            return getSelectedObjectsCount();
        }
        List<IlvGraphic> out = new ArrayList<>();
        collectSelected(out);
        return out.size();
    }

    public IlvSelection[] getSelections() {
        return selections.values().toArray(new IlvSelection[0]);
    }

    public void setSelectionAdjusting(boolean adjusting) {
        if (selectionAdjusting && !adjusting) {
            selectionAdjusting = false;
            ManagerSelectionChangedEvent e = new ManagerSelectionChangedEvent(this, null, 0);
            fireSelectionChanged(e);
            return;
        }
        selectionAdjusting = adjusting;
    }

    /** Listens to selection changes in this manager and all managers nested in it. */
    public void addManagerTreeSelectionListener(ManagerSelectionListener l) {
        treeSelectionListeners.add(l);
    }

    public void removeManagerTreeSelectionListener(ManagerSelectionListener l) {
        treeSelectionListeners.remove(l);
    }

    protected void fireSelectionChanged(ManagerSelectionChangedEvent e) {
        e.setAdjusting(selectionAdjusting);
        for (IlvManager m = this; m != null; m = m.getParent()) {
            for (ManagerSelectionListener l : new ArrayList<>(m.treeSelectionListeners)) {
                l.selectionChanged(e);
            }
        }
    }

    // ---- content events ---------------------------------------------------------------------

    public void setContentsAdjusting(boolean adjusting) {
        if (contentsAdjusting && !adjusting) {
            contentsAdjusting = false;
            fireContentsChanged(new ManagerContentChangedEvent(this, 32));
            return;
        }
        contentsAdjusting = adjusting;
    }

    public void addManagerContentChangedListener(ManagerContentChangedListener l) {
        contentListeners.add(l);
    }

    public void removeManagerContentChangedListener(ManagerContentChangedListener l) {
        contentListeners.remove(l);
    }

    public void addManagerTreeContentChangedListener(ManagerContentChangedListener l) {
        treeContentListeners.add(l);
    }

    public void removeManagerTreeContentChangedListener(ManagerContentChangedListener l) {
        treeContentListeners.remove(l);
    }

    protected void fireContentsChanged(ManagerContentChangedEvent e) {
        e.setAdjusting(contentsAdjusting);
        for (ManagerContentChangedListener l : new ArrayList<>(contentListeners)) {
            l.contentsChanged(e);
        }
        for (IlvManager m = this; m != null; m = m.getParent()) {
            for (ManagerContentChangedListener l : new ArrayList<>(m.treeContentListeners)) {
                l.contentsChanged(e);
            }
        }
    }

    // ---- views and redraws ------------------------------------------------------------------

    public Enumeration getViews() {
        return Collections.enumeration(new ArrayList<>(getTopLevelManager().views));
    }

    void addView(IlvManagerView v) {
        if (!views.contains(v)) {
            views.add(v);
        }
    }

    void removeView(IlvManagerView v) {
        views.remove(v);
    }

    public void initReDraws() {
        redrawDepth++;
    }

    /**
     * Repaints every view at once, even while initReDraws is open, and ignores which graphic is
     * given; in JViews invalidateRegion only records the region, which the next reDrawViews then
     * redraws.
     */
    public void invalidateRegion(IlvGraphic g) {
        repaintViews();
    }

    /**
     * Like the overload above, this repaints every view at once and ignores the rectangle, whereas
     * JViews only records the region here until reDrawViews is called.
     */
    public void invalidateRegion(IlvRect r) {
        repaintViews();
    }

    public void reDrawViews() {
        if (redrawDepth > 0) {
            redrawDepth--;
        }
        if (redrawDepth == 0) {
            repaintViews();
        }
    }

    public void reDraw() {
        repaintViews();
    }

    /**
     * Repaints the whole of every view rather than only the graphic's box, as JViews does; while
     * initReDraws is open the request is dropped, and the closing reDrawViews repaints everything
     * instead.
     */
    public void reDrawObj(IlvGraphic g) {
        if (redrawDepth == 0) {
            repaintViews();
        }
    }

    public void reDrawRegion(IlvRegion region) {
        if (redrawDepth == 0) {
            repaintViews();
        }
    }

    private void repaintViews() {
        for (IlvManagerView v : getTopLevelManager().views) {
            v.repaint();
        }
    }
}
