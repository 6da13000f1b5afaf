package oracle.diagram.dif;

import ilog.views.IlvGraphic;

/**
 * Stand-in for the host's type: a node of the diagram interchange model, with a size.
 * Holds only the members that oracle.modeler calls.
 */
public class GraphNode extends GraphElement {
  private Dimension m_size;

  public GraphNode() {
  }

  public Dimension getSize() {
    return m_size;
  }

  public void setSize(Dimension size) {
    m_size = size;
  }

  public void createGraphic(JViewsGraphicBridge bridge, IlvGraphic parentGraphic) {
    bridge.createNodeGraphic(this, parentGraphic);
  }

  public void update(JViewsGraphicBridge bridge) {
    bridge.updateNode(this);
  }
}
