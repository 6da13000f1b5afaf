package oracle.diagram.framework.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.linkconnector.IlvShapePath;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.PathIterator;

import oracle.diagram.framework.transformer.TransformerUtil;

/**
 * Stand-in for the host's type: the outline of a shape in a box (a rectangle unless a subclass
 * gives another shape), filled with the background colour when fill is on and stroked with the
 * foreground colour. Holds only the members that oracle.modeler calls or overrides.
 */
public class DerivedShapeOutline extends IlvGraphic implements IlvShapePath {
  private final IlvRect m_rect = new IlvRect();
  private boolean m_fillOn = true;
  private boolean m_gradientFillOn;
  private float m_thickness = 1f;
  private Color m_background = Color.white;
  private Color m_foreground = Color.black;

  public DerivedShapeOutline(IlvRect rect) {
    if (rect != null) {
      m_rect.setRect(rect);
    }
  }

  public DerivedShapeOutline(DerivedShapeOutline source) {
    super(source);
    m_rect.setRect(source.m_rect);
    m_fillOn = source.m_fillOn;
    m_gradientFillOn = source.m_gradientFillOn;
    m_thickness = source.m_thickness;
    m_background = source.m_background;
    m_foreground = source.m_foreground;
  }

  public IlvGraphic copy() {
    return new DerivedShapeOutline(this);
  }

  /** The outline, in the coordinates of the graphic's bag. */
  public Shape getShape() {
    return boundingBox(null);
  }

  public PathIterator getShapePath(IlvTransformer t) {
    return getShape().getPathIterator(TransformerUtil.getAffineTransform(t));
  }

  public void setFillOn(boolean fillOn) {
    m_fillOn = fillOn;
  }

  /** Fills with a gradient of the background colour instead of the plain colour. */
  public void setGradientFillOn(boolean gradientFillOn) {
    m_gradientFillOn = gradientFillOn;
  }

  public void setThickness(float thickness) {
    m_thickness = thickness;
  }

  public Color getBackground() {
    return m_background;
  }

  public void setBackground(Color color) {
    m_background = color;
  }

  public Color getForeground() {
    return m_foreground;
  }

  public void setForeground(Color color) {
    m_foreground = color;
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

  public boolean contains(IlvPoint p, IlvPoint tp, IlvTransformer t) {
    Shape s = TransformerUtil.getAffineTransform(t).createTransformedShape(getShape());
    return s.contains(tp);
  }

  public void draw(Graphics dst, IlvTransformer t) {
    if (!isVisible()) {
      return;
    }
    Graphics2D g = (Graphics2D) dst;
    Shape s = TransformerUtil.getAffineTransform(t).createTransformedShape(getShape());
    Color oldColor = g.getColor();
    java.awt.Stroke oldStroke = g.getStroke();
    if (m_fillOn && m_background != null) {
      java.awt.Paint oldPaint = g.getPaint();
      g.setPaint(m_gradientFillOn ? ShapeUtil.getGradientForShape(s.getBounds2D(), m_background, true)
                                  : m_background);
      g.fill(s);
      g.setPaint(oldPaint);
    }
    if (m_foreground != null && m_thickness > 0) {
      g.setColor(m_foreground);
      g.setStroke(new BasicStroke(TransformerUtil.getApplied(t, m_thickness)));
      g.draw(s);
    }
    g.setColor(oldColor);
    g.setStroke(oldStroke);
  }
}
