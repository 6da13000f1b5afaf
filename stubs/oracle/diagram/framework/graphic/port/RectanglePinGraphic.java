package oracle.diagram.framework.graphic.port;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ExtendedGraphic;

/**
 * Stand-in for the host's type: a pin drawn as a small filled rectangle of a fixed size, on a
 * given side of its shape. Holds only the members that oracle.modeler calls or overrides.
 */
public class RectanglePinGraphic extends IlvGraphic implements ExtendedGraphic {
  private final PinPosition m_position;
  private final IlvRect m_rect;

  public RectanglePinGraphic(PinPosition position, float width, float height) {
    m_position = position;
    m_rect = new IlvRect(0, 0, width, height);
  }

  public RectanglePinGraphic(RectanglePinGraphic source) {
    super(source);
    m_position = source.m_position;
    m_rect = new IlvRect(source.m_rect);
  }

  public PinPosition getPinPosition() {
    return m_position;
  }

  public IlvGraphic copy() {
    return new RectanglePinGraphic(this);
  }

  public IlvRect boundingBox(IlvTransformer t) {
    IlvRect r = new IlvRect(m_rect);
    if (t != null) {
      t.apply(r);
    }
    return r;
  }

  public void applyTransform(IlvTransformer t) {
    if (t != null) {
      t.apply(m_rect);
    }
  }

  public void draw(Graphics dst, IlvTransformer t) {
    if (!isVisible()) {
      return;
    }
    Graphics2D g = (Graphics2D) dst;
    Color old = g.getColor();
    IlvRect r = boundingBox(t);
    g.setColor(Color.white);
    g.fill(r);
    g.setColor(Color.black);
    g.draw(r);
    g.setColor(old);
  }

  public DimensionFloat getMinimumSize(DimensionFloat minimum) {
    minimum.setSize(m_rect.width, m_rect.height);
    return minimum;
  }

  public DimensionFloat getPreferedSize(DimensionFloat prefered) {
    return getMinimumSize(prefered);
  }

  /** Nothing inside a pin to lay out. */
  public void doLayout() {
  }
}
