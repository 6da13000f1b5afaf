package oracle.diagram.framework.graphic;

import ilog.views.IlvGraphic;
import ilog.views.graphic.composite.IlvCompositeGraphic;
import ilog.views.graphic.composite.layout.IlvLayoutManager;

/**
 * Stand-in for the host's type: the framework's base composite graphic.
 * Holds only the members that oracle.modeler calls or overrides.
 */
public class FrameworkCompositeGraphic extends IlvCompositeGraphic {
  public FrameworkCompositeGraphic() {
  }

  public FrameworkCompositeGraphic(IlvLayoutManager layout) {
    super(layout);
  }

  /** The graphic holding this one, or null. */
  public IlvGraphic getParent() {
    return getGraphicBag() instanceof IlvGraphic ? (IlvGraphic) getGraphicBag() : null;
  }
}
