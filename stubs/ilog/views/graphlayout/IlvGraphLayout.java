// Stand-in for the host's type ilog.views.graphlayout.IlvGraphLayout: holds only the members that oracle.modeler calls.
package ilog.views.graphlayout;

import ilog.views.IlvGrapher;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * A layout over a graph model. performLayout calls the subclass's layout(redraw), on the
 * subgraphs first when asked to traverse, and reports the outcome.
 */
public abstract class IlvGraphLayout {
    private IlvGraphModel model;
    private boolean ownModel;
    private IlvGraphLayoutReport report;
    private boolean preserveFixedNodes;
    private final Set<Object> fixed = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Set<Object> incremental = Collections.newSetFromMap(new IdentityHashMap<>());
    private boolean incrementalMode;
    private int globalLinkStyle;
    private int layoutMode;
    private float leftMargin = 0, rightMargin = 0, topMargin = 0, bottomMargin = 0;

    public IlvGraphLayout() {
    }

    public IlvGraphLayout(IlvGraphLayout source) {
        copyParameters(source);
    }

    public abstract IlvGraphLayout copy();

    public void copyParameters(IlvGraphLayout source) {
        if (source == null) {
            return;
        }
        preserveFixedNodes = source.preserveFixedNodes;
        incrementalMode = source.incrementalMode;
        globalLinkStyle = source.globalLinkStyle;
        layoutMode = source.layoutMode;
        leftMargin = source.leftMargin;
        rightMargin = source.rightMargin;
        topMargin = source.topMargin;
        bottomMargin = source.bottomMargin;
    }

    // ---- attachment -------------------------------------------------------------------------

    public void attach(IlvGraphModel model) {
        detach();
        this.model = model;
        ownModel = false;
    }

    public void detach() {
        if (model != null && ownModel) {
            model.dispose();
        }
        model = null;
        ownModel = false;
    }

    public IlvGraphModel getGraphModel() {
        return model;
    }

    // ---- running ----------------------------------------------------------------------------

    public IlvGraphLayoutReport getLayoutReport() {
        return report;
    }

    /** The layout whose report covers a traversing run: this one. */
    public IlvGraphLayout getRecursiveLayout() {
        return this;
    }

    /** Lays out the attached model; with traverse, the subgraphs first, each with a copy of this layout. */
    public IlvGraphLayoutReport performLayout(boolean force, boolean redraw, boolean traverse)
        throws IlvGraphLayoutException {
        // The force argument is never read, so every call runs the layout; in the library, a call
        // with force false skips the run when no layout is needed.
        if (model == null) {
            throw new IlvGraphLayoutException("no graph model attached");
        }
        if (traverse) {
            for (Enumeration e = model.getSubgraphs(); e.hasMoreElements();) {
                IlvGraphModel sub = model.getGraphModel(e.nextElement());
                IlvGraphLayout l = copy();
                l.fixed.addAll(fixed);
                l.incremental.addAll(incremental);
                l.attach(sub);
                try {
                    l.performLayout(force, redraw, true);
                } finally {
                    l.detach();
                }
            }
        }
        report = new IlvGraphLayoutReport();
        report.start();
        model.beforeLayout(this, redraw);
        try {
            layout(redraw);
            report.stop(5);
        } catch (IlvGraphLayoutException | RuntimeException ex) {
            report.stop(10);
            throw ex;
        } finally {
            model.afterLayout(this, report, redraw);
        }
        return report;
    }

    protected abstract void layout(boolean redraw) throws IlvGraphLayoutException;

    protected void layoutStepPerformed() {
        if (report != null) {
            report.step();
        }
    }

    // ---- node helpers for subclasses --------------------------------------------------------

    /** The nodes the layout may move, in model order. */
    protected List<Object> movableNodes() {
        List<Object> out = new ArrayList<>();
        for (Enumeration e = model.getNodes(); e.hasMoreElements();) {
            Object n = e.nextElement();
            if (!(preserveFixedNodes && isFixed(n))
                && (!incrementalMode || incremental.contains(n))) {
                out.add(n);
            }
        }
        return out;
    }

    /** Clears the bends of every link between laid out nodes. */
    protected void straightenLinks(boolean redraw) {
        for (Enumeration e = model.getLinks(); e.hasMoreElements();) {
            Object l = e.nextElement();
            IlvRect a = model.boundingBox(model.getFrom(l)), b = model.boundingBox(model.getTo(l));
            model.reshapeLink(l, new IlvPoint[] {
                new IlvPoint(a.getCenterX(), a.getCenterY()), new IlvPoint(b.getCenterX(), b.getCenterY())}, redraw);
        }
    }

    // ---- parameters -------------------------------------------------------------------------

    public boolean isPreserveFixedNodes() {
        return preserveFixedNodes;
    }

    public boolean isFixed(Object node) {
        return fixed.contains(node);
    }

    public boolean isIncrementalMode() {
        return incrementalMode;
    }

    public void setIncrementalMode(boolean mode) {
        incrementalMode = mode;
    }

    /** Marks a node or link to be placed by an incremental run; the others keep their place. */
    public void markForIncremental(Object nodeOrLink) {
        incremental.add(nodeOrLink);
    }

    protected boolean isMarkedForIncremental(Object nodeOrLink) {
        return incremental.contains(nodeOrLink);
    }

    public int getGlobalLinkStyle() {
        return globalLinkStyle;
    }

    /** 0 leaves links as they are, 1 straight, 2 orthogonal. */
    public void setGlobalLinkStyle(int style) {
        globalLinkStyle = style;
    }

    public void setLayoutMode(int mode) {
        layoutMode = mode;
    }

    public float getLeftMargin() {
        return leftMargin;
    }

    public void setLeftMargin(float m) {
        leftMargin = m;
    }

    public void setRightMargin(float m) {
        rightMargin = m;
    }

    public float getTopMargin() {
        return topMargin;
    }

    public void setTopMargin(float m) {
        topMargin = m;
    }

    public void setBottomMargin(float m) {
        bottomMargin = m;
    }

    /** The top-left corner of the nodes' current extent, where a layout starts placing. */
    protected IlvPoint origin(List<Object> nodes) {
        float x = Float.MAX_VALUE, y = Float.MAX_VALUE;
        for (Object n : nodes) {
            IlvRect r = model.boundingBox(n);
            x = Math.min(x, r.x);
            y = Math.min(y, r.y);
        }
        return nodes.isEmpty() ? new IlvPoint(leftMargin, topMargin) : new IlvPoint(x, y);
    }
}
