// Stand-in for the host's type ilog.views.graphlayout.IlvGraphModel: holds only the members that oracle.modeler calls.
package ilog.views.graphlayout;

import ilog.views.IlvGrapher;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;

import java.util.Enumeration;

/** The graph a layout works on: nodes, links between them, and subgraphs. */
public abstract class IlvGraphModel {
    public abstract Enumeration getNodes();

    public abstract Enumeration getLinks();

    public abstract Object getFrom(Object link);

    public abstract Object getTo(Object link);

    public abstract IlvRect boundingBox(Object nodeOrLink);

    public abstract void moveNode(Object node, float x, float y, boolean redraw);

    /** Sets a link's points (end points included). */
    public abstract void reshapeLink(Object link, IlvPoint[] points, boolean redraw);

    /** The nodes that are themselves graphs. */
    public abstract Enumeration getSubgraphs();

    /** The model of a subgraph. */
    protected abstract IlvGraphModel createGraphModel(Object subgraph);

    public IlvGraphModel getGraphModel(Object subgraph) {
        return createGraphModel(subgraph);
    }

    public IlvGrapher getGrapher() {
        return null;
    }

    public void beforeLayout(IlvGraphLayout layout, boolean redraw) {
    }

    public void afterLayout(IlvGraphLayout layout, IlvGraphLayoutReport report, boolean redraw) {
    }

    public void dispose() {
    }
}
