package oracle.diagram.dif;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host's type: one end of an edge: the graph element the edge is attached to
 * (which holds the connector among its anchorage), the point where it meets it, and the edges
 * that end here. Holds only the members that oracle.modeler calls.
 */
public class GraphConnector {
  private GraphElement m_graphElement;
  private Point m_position;
  private final List<GraphEdge> m_graphEdges = new ArrayList<GraphEdge>();

  public GraphConnector() {
  }

  /** A connector at position, added to the anchorage of graphElement (when not null). */
  public GraphConnector(GraphElement graphElement, Point position) {
    m_position = position;
    if (graphElement != null) {
      graphElement.addAnchorage(this);
    }
  }

  public GraphElement getGraphElement() {
    return m_graphElement;
  }

  /** Set by GraphElement.addAnchorage / removeAnchorage. */
  void setGraphElement(GraphElement graphElement) {
    m_graphElement = graphElement;
  }

  List<GraphEdge> getGraphEdges() {
    return new ArrayList<GraphEdge>(m_graphEdges);
  }

  void addGraphEdge(GraphEdge edge) {
    if (!m_graphEdges.contains(edge)) {
      m_graphEdges.add(edge);
    }
  }

  void removeGraphEdge(GraphEdge edge) {
    m_graphEdges.remove(edge);
  }

  public Point getPosition() {
    return m_position;
  }

  public void setPosition(Point position) {
    m_position = position;
  }
}
