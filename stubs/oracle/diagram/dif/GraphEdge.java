package oracle.diagram.dif;

import ilog.views.IlvGraphic;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for the host's type: an edge of the diagram interchange model: its waypoints (the
 * first and last are its end points) and its two anchors (source, then target).
 * Holds only the members that oracle.modeler calls.
 */
public class GraphEdge extends GraphElement {
  private final List<Point> m_waypoints = new ArrayList<Point>();
  private GraphConnector[] m_anchors = new GraphConnector[0];

  public GraphEdge() {
  }

  public Iterator<Point> waypoints() {
    return new ArrayList<Point>(m_waypoints).iterator();
  }

  public void addWaypoint(Point p) {
    m_waypoints.add(p);
  }

  public void clearWaypoints() {
    m_waypoints.clear();
  }

  /** The source and target connectors. */
  public GraphConnector[] anchors() {
    return m_anchors.clone();
  }

  /** Makes source and target the edge's ends. */
  public void setAnchors(GraphConnector source, GraphConnector target) {
    for (GraphConnector c : m_anchors) {
      if (c != null) {
        c.removeGraphEdge(this);
      }
    }
    m_anchors = new GraphConnector[] { source, target };
    for (GraphConnector c : m_anchors) {
      if (c != null) {
        c.addGraphEdge(this);
      }
    }
  }

  /** True when both ends name elements that have graphics. */
  boolean endsHaveGraphics(JViewsGraphicBridge bridge) {
    if (m_anchors.length < 2) {
      return false;
    }
    for (GraphConnector c : m_anchors) {
      if (c == null || c.getGraphElement() == null
          || bridge.getGraphicMap().findGraphic(c.getGraphElement()) == null) {
        return false;
      }
    }
    return true;
  }

  /** The first waypoint, else the source anchor's position. */
  public Point getStartPoint() {
    if (!m_waypoints.isEmpty()) {
      return m_waypoints.get(0);
    }
    return m_anchors.length > 0 && m_anchors[0] != null ? m_anchors[0].getPosition() : null;
  }

  /** The last waypoint, else the target anchor's position. */
  public Point getEndPoint() {
    if (!m_waypoints.isEmpty()) {
      return m_waypoints.get(m_waypoints.size() - 1);
    }
    return m_anchors.length > 1 && m_anchors[1] != null ? m_anchors[1].getPosition() : null;
  }

  public void createGraphic(JViewsGraphicBridge bridge, IlvGraphic parentGraphic) {
    bridge.createEdgeGraphic(this, parentGraphic);
  }

  /** Attaches this edge's graphic to the graphics of its ends, then the edges ending on it. */
  public void connect(JViewsGraphicBridge bridge) {
    if (bridge.getGraphicMap().findGraphic(this) != null) {
      bridge.connectGraphics(this);
    }
    super.connect(bridge);
  }

  public void update(JViewsGraphicBridge bridge) {
    bridge.updateEdge(this);
  }
}
