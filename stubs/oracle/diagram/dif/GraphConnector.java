package oracle.diagram.dif;

/**
 * Stand-in for the host's type: one end of an edge: the graph element the edge is attached to
 * and the point where it meets it. Holds only the members that oracle.modeler calls.
 */
public class GraphConnector {
  private GraphElement m_graphElement;
  private Point m_position;

  public GraphConnector() {
  }

  public GraphConnector(GraphElement graphElement, Point position) {
    m_graphElement = graphElement;
    m_position = position;
  }

  public GraphElement getGraphElement() {
    return m_graphElement;
  }

  public void setGraphElement(GraphElement graphElement) {
    m_graphElement = graphElement;
  }

  public Point getPosition() {
    return m_position;
  }

  public void setPosition(Point position) {
    m_position = position;
  }
}
