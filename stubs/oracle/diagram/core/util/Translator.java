package oracle.diagram.core.util;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;
import ilog.views.IlvTransformer;

/**
 * Stand-in for the host's type: moves graphics by an offset, each inside its manager's
 * applyToObject. Holds only the members that oracle.modeler calls or overrides.
 */
public class Translator {
  private float m_dx;
  private float m_dy;

  public Translator() {
  }

  /** Sets the offset; with a transformer it is given in view coordinates and mapped back. */
  public void init(float dx, float dy, IlvTransformer t) {
    IlvPoint d = new IlvPoint(dx, dy);
    if (t != null) {
      IlvPoint o = new IlvPoint(0, 0);
      t.inverse(d);
      t.inverse(o);
      d = new IlvPoint(d.x - o.x, d.y - o.y);
    }
    m_dx = d.x;
    m_dy = d.y;
  }

  public void translateObj(IlvManager manager, final IlvGraphic g, boolean redraw) {
    if (manager != null) {
      manager.applyToObject(g, (obj, arg) -> translateGraphic(g, m_dx, m_dy), null, redraw);
    } else {
      translateGraphic(g, m_dx, m_dy);
    }
  }

  protected void translateGraphic(IlvGraphic g, float dx, float dy) {
    g.translate(dx, dy);
  }
}
