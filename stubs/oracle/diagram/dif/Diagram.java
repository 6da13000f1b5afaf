package oracle.diagram.dif;

import ilog.views.IlvGraphic;

/**
 * Stand-in for the host's type: the root node of a diagram interchange model.
 * Holds only the members that oracle.modeler calls.
 */
public class Diagram extends GraphNode {
  private String m_name;

  public Diagram() {
  }

  public String getName() {
    return m_name;
  }

  public void setName(String name) {
    m_name = name;
  }

  /** Makes the diagram's graphic (with no parent); the bridge makes the contained ones. */
  public void createGraphic(JViewsGraphicBridge bridge) {
    createGraphic(bridge, null);
  }

  public void createGraphic(JViewsGraphicBridge bridge, IlvGraphic parentGraphic) {
    bridge.createDiagramGraphic(this, parentGraphic);
  }

  public void update(JViewsGraphicBridge bridge) {
    bridge.updateDiagram(this);
  }
}
