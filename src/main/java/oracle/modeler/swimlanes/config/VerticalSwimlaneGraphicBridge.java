/*
 * Graphic bridge for vertical swimlanes. It creates a vertical swimlane graphic with initial 10 by
 * 10 bounds. After the parent's initialisation has run, it copies the stored node width into the
 * graphic's preferred size.
 */
package oracle.modeler.swimlanes.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import oracle.diagram.dif.GraphElement;
import oracle.diagram.dif.GraphNode;
import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.swimlanes.graphic.ExtendedSwimlaneGraphic;
import oracle.diagram.framework.swimlanes.graphic.VerticalSwimlaneGraphic;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.ref.ElementReference;

public class VerticalSwimlaneGraphicBridge extends SwimlaneGraphicBridge {
  public VerticalSwimlaneGraphicBridge(ModelerConfig config) {
    super(config);
  }

  @Override
  protected void initGraphic(ModelerGraphicBridge bridge, GraphElement ge, IlvGraphic g, ElementReference ref) {
    super.initGraphic(bridge, ge, g, ref);

    // The element is cast to a node and the graphic to an extended swimlane graphic. A node with
    // no stored size keeps its existing preferred size. For a stored width of 250.7, the preferred
    // size becomes 250.7 by 4.
    GraphNode gn = (GraphNode)ge;
    if (gn.getSize() != null) {
      DimensionFloat dim = new DimensionFloat((float)gn.getSize().getWidth(), 4);
      ((ExtendedSwimlaneGraphic)g).setPreferedSize(dim);
    }
  }

  @Override
  protected ExtendedSwimlaneGraphic createSwimlaneGraphic() {
    return new VerticalSwimlaneGraphic(new IlvRect(0, 0, 10, 10), null, null, null);
  }
}
