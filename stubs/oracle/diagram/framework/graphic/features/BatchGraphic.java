package oracle.diagram.framework.graphic.features;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

/**
 * Stand-in for the host's type: a graphic with the box it is to be moved to (in its manager's
 * coordinates). Holds only the members that oracle.modeler calls.
 */
public class BatchGraphic {
  private final IlvGraphic m_graphic;
  private final IlvRect m_bounds;

  public BatchGraphic(IlvGraphic graphic, IlvRect bounds) {
    m_graphic = graphic;
    m_bounds = bounds;
  }

  public IlvGraphic getGraphic() {
    return m_graphic;
  }

  public IlvRect getBounds() {
    return m_bounds;
  }
}
