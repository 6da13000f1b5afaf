// Stand-in for the host's type ilog.views.graphlayout.IlvGrapherAdapter: holds only the members that oracle.modeler calls.
package ilog.views.graphlayout;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvGrapher;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

/** Shows the nodes and links of a grapher, as its filter accepts them, to a layout. */
public class IlvGrapherAdapter extends IlvGraphModel {
    private final IlvGrapher grapher;
    private IlvLayoutGraphicFilter filter;

    public IlvGrapherAdapter(IlvGrapher grapher) {
        this.grapher = grapher;
    }

    public IlvGrapher getGrapher() {
        return grapher;
    }

    public IlvLayoutGraphicFilter getFilter() {
        return filter;
    }

    public void setFilter(IlvLayoutGraphicFilter filter) {
        this.filter = filter;
    }

    private boolean accepted(IlvGraphic g) {
        return filter == null || filter.accept(g);
    }

    public boolean isNode(Object o) {
        return o instanceof IlvGraphic && !(o instanceof IlvLinkImage) && grapher.isManaged((IlvGraphic) o)
            && accepted((IlvGraphic) o);
    }

    public boolean isLink(Object o) {
        if (!(o instanceof IlvLinkImage) || !grapher.isManaged((IlvGraphic) o) || !accepted((IlvGraphic) o)) {
            return false;
        }
        IlvLinkImage l = (IlvLinkImage) o;
        return isNode(l.getFrom()) && isNode(l.getTo());
    }

    private List<IlvGraphic> select(boolean nodes) {
        List<IlvGraphic> out = new ArrayList<>();
        for (IlvGraphicEnumeration e = grapher.getObjects(); e.hasMoreElements();) {
            IlvGraphic g = e.nextElement();
            if (nodes ? isNode(g) : isLink(g)) {
                out.add(g);
            }
        }
        return out;
    }

    public Enumeration getNodes() {
        return Collections.enumeration(select(true));
    }

    public Enumeration getLinks() {
        return Collections.enumeration(select(false));
    }

    public Enumeration getSubgraphs() {
        List<IlvGraphic> out = new ArrayList<>();
        for (IlvGraphic g : select(true)) {
            if (g instanceof IlvGrapher) {
                out.add(g);
            }
        }
        return Collections.enumeration(out);
    }

    protected IlvGraphModel createGraphModel(Object subgraph) {
        IlvGrapherAdapter a = new IlvGrapherAdapter((IlvGrapher) subgraph);
        a.setFilter(filter);
        return a;
    }

    public Object getFrom(Object link) {
        return ((IlvLinkImage) link).getFrom();
    }

    public Object getTo(Object link) {
        return ((IlvLinkImage) link).getTo();
    }

    public IlvRect boundingBox(Object nodeOrLink) {
        return ((IlvGraphic) nodeOrLink).boundingBox(null);
    }

    public void moveNode(Object node, float x, float y, boolean redraw) {
        grapher.moveObject((IlvGraphic) node, x, y, redraw);
    }

    public void reshapeLink(Object link, final IlvPoint[] points, boolean redraw) {
        grapher.applyToObject((IlvGraphic) link, (g, a) -> {
            IlvLinkImage l = (IlvLinkImage) g;
            l.setIntermediateLinkPoints(points, 1, Math.max(0, points.length - 2));
        }, null, redraw);
    }

    /** Called before a layout runs on the grapher. */
    protected void prepareGrapher(IlvGrapher grapher, IlvGraphLayout layout, boolean redraw) {
    }

    public void beforeLayout(IlvGraphLayout layout, boolean redraw) {
        prepareGrapher(grapher, layout, redraw);
        grapher.setContentsAdjusting(true);
    }

    public void afterLayout(IlvGraphLayout layout, IlvGraphLayoutReport report, boolean redraw) {
        grapher.setContentsAdjusting(false);
        if (redraw) {
            grapher.reDraw();
        }
    }

    public void dispose() {
        filter = null;
    }
}
