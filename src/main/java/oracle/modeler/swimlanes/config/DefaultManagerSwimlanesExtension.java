/*
 * Keeps a per-manager list of top swimlanes, stored as a manager property and pruned of removed
 * lanes on every read. It finds the lane of a graphic by asking each top swimlane which sub-lane
 * contains the graphic's centre. getGraphicsInSwimlane and getTopSwimlane both build on that list.
 * The accept methods let any node type into a lane, but never another swimlane graphic.
 */
package oracle.modeler.swimlanes.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.diagram.dif.GraphNode;
import oracle.diagram.framework.swimlanes.graphic.SwimlaneGraphic;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.ref.ElementReference;

/**
 * The swimlane bookkeeping of a diagram manager: the top swimlanes created in it, and the lane
 * that holds a graphic, which is the innermost lane under the graphic's center. Lanes take every
 * node type; a swimlane is not a node of another lane.
 */
public class DefaultManagerSwimlanesExtension implements ManagerSwimlanesExtension {

    /**
     * Manager property key under which the list of top swimlanes is kept.
     */
    private static final String TOP_SWIMLANES = "oracle.modeler.swimlanes.topSwimlanes";

    @Override
    public void topSwimlaneCreated(ModelerGraphicBridge bridge, IlvManager mgr, ElementReference ref,
                                   SwimlaneGraphic topSwimlane) {
        // A top swimlane takes the bounds stored on its diagram node (a pool's lanes then follow).
        Object node = bridge.getGraphicMap().findDiagramElement(topSwimlane);
        // Bounds are applied only when the node has both a position and a size; otherwise the lane
        // keeps its current shape.
        if (node instanceof GraphNode && ((GraphNode)node).getPosition() != null && ((GraphNode)node).getSize() != null) {
            GraphNode gn = (GraphNode)node;
            // The last argument asks the manager not to redraw the lane at this point.
            mgr.reshapeObject(topSwimlane, new IlvRect((float)gn.getPosition().getX(), (float)gn.getPosition().getY(),
                    (float)gn.getSize().getWidth(), (float)gn.getSize().getHeight()), false);
        }
        List<SwimlaneGraphic> tops = getTopSwimlanes(mgr);
        // Guards against listing the same lane twice when creation is reported again.
        if (!tops.contains(topSwimlane)) {
            tops.add(topSwimlane);
        }
    }

    @SuppressWarnings("unchecked")
    private static List<SwimlaneGraphic> getTopSwimlanes(IlvManager mgr) {
        List<SwimlaneGraphic> tops = (List<SwimlaneGraphic>)mgr.getProperty(TOP_SWIMLANES);
        // The list is created lazily on first use and stays attached to the manager.
        if (tops == null) {
            tops = new ArrayList<SwimlaneGraphic>();
            mgr.setProperty(TOP_SWIMLANES, tops);
        }
        // A top swimlane that was removed from the manager no longer counts.
        tops.removeIf(sg -> sg.getGraphicBag() != mgr);
        return tops;
    }

    @Override
    public SwimlaneGraphic getTopSwimlane(IlvManager mgr) {
        List<SwimlaneGraphic> tops = getTopSwimlanes(mgr);
        // With several top swimlanes, the first one still in the manager is returned; with none,
        // the result is null.
        return tops.isEmpty() ? null : tops.get(0);
    }

    @Override
    public SwimlaneGraphic getSwimlaneForGraphic(IlvGraphic g) {
        IlvGraphicBag bag = g.getGraphicBag();
        // Swimlanes themselves and graphics not placed directly in a manager belong to no lane.
        if (g instanceof SwimlaneGraphic || !(bag instanceof IlvManager)) {
            return null;
        }
        IlvRect r = g.boundingBox(null);
        // E.g. a box at 10, 20 with size 100 by 40 has its centre at 60, 40.
        IlvPoint center = new IlvPoint(r.x + r.width / 2, r.y + r.height / 2);
        for (SwimlaneGraphic top : getTopSwimlanes((IlvManager)bag)) {
            // The first top swimlane that has a sub-lane under the centre wins.
            SwimlaneGraphic lane = top.getSwimlaneSubShape(center, null);
            if (lane != null) {
                return lane;
            }
        }
        return null;
    }

    @Override
    public Collection<IlvGraphic> getGraphicsInSwimlane(SwimlaneGraphic sg) {
        List<IlvGraphic> graphics = new ArrayList<IlvGraphic>();
        IlvGraphicBag bag = sg.getTopSwimlane().getGraphicBag();
        if (bag != null) {
            // Only objects placed directly in the top lane's bag are checked, and each needs its
            // own lane lookup.
            for (IlvGraphicEnumeration e = bag.getObjects(); e.hasMoreElements();) {
                IlvGraphic g = e.nextElement();
                // Compared by identity, so a graphic counts only for the exact sub-lane it falls
                // in, not for that lane's parents.
                if (getSwimlaneForGraphic(g) == sg) {
                    graphics.add(g);
                }
            }
        }
        return graphics;
    }

    @Override
    public boolean acceptNodeType(IlvManager topManager, SwimlaneGraphic swimlane, String nodeType) {
        return true;
    }

    @Override
    public boolean acceptNodeGraphic(IlvManager topManager, SwimlaneGraphic swimlane, IlvGraphic nodeGraphic) {
        // Rejecting swimlane graphics keeps lanes from being nested as nodes of other lanes.
        return !(nodeGraphic instanceof SwimlaneGraphic);
    }
}
