package oracle.diagram.dif;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;

/**
 * Stand-in for the host's type: the element/graphic map of a diagram drawn with ilog.views
 * graphics. Holds only the members that oracle.modeler calls.
 */
public class JViewsGraphicMap extends GraphicMap<IlvGraphic> {
  private final JViewsGraphicBridge m_bridge;

  JViewsGraphicMap(JViewsGraphicBridge bridge) {
    m_bridge = bridge;
  }

  public void linkGraphic(DiagramElement element, IlvGraphic graphic) {
    super.linkGraphic(element, graphic);
    if (element instanceof Diagram && graphic != null) {
      JViewsGraphicBridge.register(graphic, m_bridge);
    }
  }

  public IlvGraphic findNodeGraphic(GraphNode node) {
    return findGraphic(node);
  }

  public IlvLinkImage findEdgeGraphic(GraphEdge edge) {
    IlvGraphic g = findGraphic(edge);
    return g instanceof IlvLinkImage ? (IlvLinkImage) g : null;
  }

  public IlvGraphic findDiagramGraphic(Diagram diagram) {
    return findGraphic(diagram);
  }
}
