/*
 * Turns stored edges into link graphics and writes links back to edges. Both createEdgeGraphic
 * paths funnel into the protected createLink, which turns waypoints into bend points, creates the
 * IlvLinkImage, runs the initLink hook, ties the link to the config and reference, and applies
 * stored visibility. updateEdge goes the other way: it replaces the edge's waypoints with the
 * link's points and re-anchors the edge to whatever shapes the link now joins. Node-map and
 * sub-node handling is delegated to DefaultNodeGraphicBridge's package helpers.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import oracle.diagram.dif.GraphConnector;
import oracle.diagram.dif.GraphEdge;
import oracle.diagram.dif.GraphElement;
import oracle.diagram.dif.GraphNode;
import oracle.diagram.dif.JViewsGraphicBridge;
import oracle.diagram.dif.Point;
import oracle.diagram.framework.graphic.FakeNode;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.controller.ShapeHideShowHandler;
import oracle.modeler.dif.EdgeGraphicBridge;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.ref.ElementReference;

/**
 * Edge bridge of an edge config. It builds a link for a GraphEdge (or for two graphics and a list
 * of bend points), ties it to the config and element reference, and writes the link's points back
 * to the edge's waypoints.
 */
public class DefaultEdgeGraphicBridge implements EdgeGraphicBridge {

    /**
     * The config that new links are tied to; its optional ShapeHideShowHandler controls visibility
     * in both directions.
     */
    private final ModelerConfig m_config;

    public DefaultEdgeGraphicBridge(ModelerConfig config) {
        // A config is required because every link is tied to it and its extensions are read from
        // it.
        if (config == null) {
            throw new IllegalArgumentException("Missing config");
        }
        m_config = config;
    }

    protected ModelerConfig getConfig() {
        return m_config;
    }

    /**
     * Builds the link of a stored edge. Its ends are the graphics of the edge's anchors where
     * those exist; otherwise the parent grapher's fake node stands in until the edge is connected.
     */
    public void createEdgeGraphic(ModelerGraphicBridge bridge, GraphEdge ge, IlvGraphic parentGraphic,
                                  ElementReference ref) {
        // Slot 0 holds the source graphic and slot 1 the destination, matching the anchor order.
        IlvGraphic[] ends = new IlvGraphic[2];
        GraphConnector[] anchors = ge.anchors();
        // Only the first two anchors are read; a null array or extra anchors are tolerated.
        for (int i = 0; anchors != null && i < anchors.length && i < 2; i++) {
            GraphElement end = anchors[i].getGraphElement();
            // An anchor with no element, or whose element has no graphic yet, leaves its slot
            // empty.
            if (end != null) {
                ends[i] = (IlvGraphic)bridge.getGraphicMap().findGraphic(end);
            }
        }
        for (int i = 0; i < 2; i++) {
            // An empty end gets the grapher's fake node only when the parent is a grapher;
            // otherwise it stays null when the link is created.
            if (ends[i] == null && parentGraphic instanceof IlvGrapher) {
                ends[i] = FakeNode.find((IlvGrapher)parentGraphic, true);
            }
        }
        IlvLinkImage li = createLink(bridge, ge, parentGraphic, ends[0], ends[1], ref);
        // The link is registered under the edge, so updateEdge can later find it through
        // findEdgeGraphic.
        bridge.addGraphic(parentGraphic, ge, li);
    }

    /**
     * Builds a new link from source to destination through the given bend points, with a new edge
     * behind it, and returns it.
     */
    public IlvLinkImage createEdgeGraphic(ModelerGraphicBridge bridge, IlvGraphic source, IlvGraphic destination,
                                          IlvPoint[] points, IlvGraphic parentGraphic, ElementReference ref) {
        // The edge is built first so that createLink can read its bend points back from the
        // waypoints.
        GraphEdge ge = new GraphEdge();
        // The waypoints hold the start point, the bend points and the end point.
        ge.addWaypoint(centerOf(source));
        if (points != null) {
            for (IlvPoint p : points) {
                ge.addWaypoint(JViewsGraphicBridge.createPoint(p));
            }
        }
        ge.addWaypoint(centerOf(destination));
        // createLink drops the first and last waypoints again, so the link's bend points are
        // exactly the points passed in.
        IlvLinkImage li = createLink(bridge, ge, parentGraphic, source, destination, ref);
        bridge.addGraphic(parentGraphic, ge, li);
        return li;
    }

    /**
     * Writes the link's points, start and end included, to the edge's waypoints, and whether the
     * user hid the link to the edge's visibility.
     */
    public void updateEdge(ModelerGraphicBridge bridge, GraphEdge ge) {
        IlvLinkImage li = (IlvLinkImage)bridge.getGraphicMap().findEdgeGraphic(ge);
        // An edge with no registered link is left unchanged.
        if (li == null) {
            return;
        }
        ShapeHideShowHandler shsh = m_config.getExtension(ShapeHideShowHandler.class);
        // Visibility is written only when the config supports hiding; otherwise the edge keeps its
        // stored flag.
        if (shsh != null) {
            ge.setVisible(!shsh.isHidden(li));
        }
        DefaultNodeGraphicBridge.savePreferences(li, ge);
        // The old waypoints are cleared first, or the link's points would be appended after them.
        ge.clearWaypoints();
        // The link points include both ends: a link with one bend gives three waypoints.
        IlvPoint[] points = li.getLinkPoints(null);
        if (points != null) {
            for (IlvPoint p : points) {
                ge.addWaypoint(JViewsGraphicBridge.createPoint(p));
            }
        }
        // a link end reconnected to another shape takes the edge's anchor along; a new edge is
        // anchored where its link ends
        GraphConnector[] anchors = ge.anchors();
        // Any count other than two, such as a new edge with no anchors, is replaced by two fresh
        // connectors so both ends can be anchored below.
        if (anchors.length != 2) {
            ge.setAnchors(new GraphConnector(), new GraphConnector());
            anchors = ge.anchors();
        }
        // The from end goes to anchor 0 and the to end to anchor 1, the same order
        // createEdgeGraphic reads them in.
        reanchor(bridge, anchors[0], li.getFrom());
        reanchor(bridge, anchors[1], li.getTo());
    }

    private static void reanchor(ModelerGraphicBridge bridge, GraphConnector c, IlvGraphic end) {
        // A null end, or one not mapped to a diagram element, gives no element and leaves the
        // connector as it is.
        Object de = end != null ? bridge.getGraphicMap().findDiagramElement(end) : null;
        // The connector is re-anchored only when the end's element is a GraphElement different
        // from the one it already holds, so an unchanged end is left alone.
        if (c != null && de instanceof GraphElement && de != c.getGraphElement()) {
            ((GraphElement)de).addAnchorage(c);
        }
    }

    /**
     * Creates the link for the edge between source and destination; the bend points are the
     * edge's waypoints less the first and the last. An edge stored as not visible gives a link
     * hidden by the user.
     */
    protected IlvLinkImage createLink(ModelerGraphicBridge bridge, GraphEdge ge, IlvGraphic parentGraphic,
                                      IlvGraphic source, IlvGraphic destination, ElementReference ref) {
        List<IlvPoint> waypoints = new ArrayList<IlvPoint>();
        Iterator<Point> it = ge.waypoints();
        while (it.hasNext()) {
            waypoints.add(JViewsGraphicBridge.createGraphicPoint(it.next()));
        }
        IlvPoint[] bends = new IlvPoint[0];
        // The first and last waypoints are the end points, so two or fewer give no bends; with
        // four waypoints subList(1,3) yields two bends.
        if (waypoints.size() > 2) {
            bends = waypoints.subList(1, waypoints.size() - 1).toArray(new IlvPoint[waypoints.size() - 2]);
        }
        // The steps run in this order: create the link, run the initLink hook, tie it to its
        // config and reference, then hide it if needed.
        IlvLinkImage li = createLink(source, destination, bends);
        initLink(li);
        initGraphic(bridge, ge, li, ref);
        ShapeHideShowHandler shsh = m_config.getExtension(ShapeHideShowHandler.class);
        // Hiding applies only when the config has a handler and the edge was stored as not
        // visible.
        if (shsh != null && !ge.isVisible()) {
            shsh.setHidden(li, true);
        }
        return li;
    }

    /**
     * Creates the link graphic itself.
     */
    protected IlvLinkImage createLink(IlvGraphic source, IlvGraphic destination, IlvPoint[] intermediatePoints) {
        return new IlvLinkImage(source, destination, true, intermediatePoints);
    }

    /**
     * Hook to set up a new link (labels, glyphs) before it is tied to its edge.
     */
    protected void initLink(IlvLinkImage li) {
    }

    /**
     * Ties the link to this bridge's config and, when given, to its element reference.
     */
    protected void initGraphic(ModelerGraphicBridge bridge, GraphElement ge, IlvGraphic g, ElementReference ref) {
        // Unlike the node bridge's initGraphic, this does not apply the config's
        // GraphicPropertyUpdater.
        DefaultNodeGraphicBridge.initGraphic(m_config, bridge, g, ref);
    }

    protected HashMap<String, GraphNode> createNodeMap(GraphElement ge) {
        // Maps the edge's contained nodes by type info, using the node bridge's helper.
        return DefaultNodeGraphicBridge.nodeMap(ge);
    }

    protected GraphNode updateSubnode(GraphElement parent, IlvGraphic g, boolean position, boolean size,
                                      HashMap<String, GraphNode> subnodes, String typeInfo) {
        // Stores a sub-node such as a label under the edge, using the node bridge's helper.
        return DefaultNodeGraphicBridge.storeSubnode(parent, g, position, size, subnodes, typeInfo);
    }

    private static Point centerOf(IlvGraphic g) {
        // The graphic must not be null; its bounding box gives the point.
        IlvRect r = g.boundingBox(null);
        return JViewsGraphicBridge.createPoint(new IlvPoint((float)r.getCenterX(), (float)r.getCenterY()));
    }
}
