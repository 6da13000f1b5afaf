package oracle.diagram.dif;

import ilog.views.IlvGraphic;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for the host's type: a diagram element with a position, a semantic model, contained
 * elements (in order) and an anchorage: the connectors where edges end on it.
 * Holds only the members that oracle.modeler calls.
 */
public abstract class GraphElement extends DiagramElement {
  private Point m_position;
  private SemanticModelBridge m_semanticModel;
  private final List<DiagramElement> m_contained = new ArrayList<DiagramElement>();
  private final List<GraphConnector> m_anchorage = new ArrayList<GraphConnector>();

  public Point getPosition() {
    return m_position;
  }

  public void setPosition(Point position) {
    m_position = position;
  }

  public SemanticModelBridge getSemanticModel() {
    return m_semanticModel;
  }

  public void setSemanticModel(SemanticModelBridge semanticModel) {
    m_semanticModel = semanticModel;
  }

  /** A snapshot of the contained elements, in order. */
  public Iterator<DiagramElement> getContained() {
    return new ArrayList<DiagramElement>(m_contained).iterator();
  }

  /** Adds an element (moving it out of its former container); null is ignored. */
  public void addContained(DiagramElement element) {
    if (element == null || m_contained.contains(element)) {
      return;
    }
    GraphElement old = element.getContainer();
    if (old != null && old != this) {
      old.removeContained(element);
    }
    m_contained.add(element);
    element.setContainer(this);
  }

  public void removeContained(DiagramElement element) {
    if (m_contained.remove(element) && element.getContainer() == this) {
      element.setContainer(null);
    }
  }

  public void clearContained() {
    for (DiagramElement de : m_contained) {
      if (de.getContainer() == this) {
        de.setContainer(null);
      }
    }
    m_contained.clear();
  }

  /** Makes the connector end on this element (taking it from the element it ended on). */
  public void addAnchorage(GraphConnector connector) {
    GraphElement old = connector.getGraphElement();
    if (old == this && m_anchorage.contains(connector)) {
      return;
    }
    if (old != null) {
      old.removeAnchorage(connector);
    }
    m_anchorage.add(connector);
    connector.setGraphElement(this);
  }

  void removeAnchorage(GraphConnector connector) {
    if (m_anchorage.remove(connector) && connector.getGraphElement() == this) {
      connector.setGraphElement(null);
    }
  }

  List<GraphConnector> getAnchorage() {
    return new ArrayList<GraphConnector>(m_anchorage);
  }

  /**
   * Connects the graphics of the edges ending on this element (those whose graphic and both
   * ends' graphics exist) to the graphics at their ends.
   */
  public void connect(JViewsGraphicBridge bridge) {
    for (GraphConnector c : getAnchorage()) {
      for (GraphEdge edge : c.getGraphEdges()) {
        if (edge != this && bridge.getGraphicMap().findGraphic(edge) != null && edge.endsHaveGraphics(bridge)) {
          bridge.connectGraphics(edge);
        }
      }
    }
  }

  /**
   * Makes the graphics of the contained elements inside parentGraphic: nodes first, then edges
   * (in passes, each making the edges whose ends have graphics; edges still waiting at the end
   * are made too), each edge connected once made.
   */
  public void createContainedGraphics(JViewsGraphicBridge bridge, IlvGraphic parentGraphic) {
    List<GraphEdge> edges = new ArrayList<GraphEdge>();
    for (Iterator<DiagramElement> i = getContained(); i.hasNext();) {
      DiagramElement de = i.next();
      if (de instanceof GraphEdge) {
        edges.add((GraphEdge) de);
      } else {
        de.createGraphic(bridge, parentGraphic);
      }
    }
    boolean progress = true;
    while (!edges.isEmpty()) {
      boolean force = !progress;
      progress = false;
      for (Iterator<GraphEdge> i = edges.iterator(); i.hasNext();) {
        GraphEdge ge = i.next();
        if (force || ge.endsHaveGraphics(bridge)) {
          i.remove();
          progress = true;
          ge.createGraphic(bridge, parentGraphic);
          if (bridge.getGraphicMap().findGraphic(ge) != null) {
            ge.connect(bridge);
          }
        }
      }
    }
  }
}
