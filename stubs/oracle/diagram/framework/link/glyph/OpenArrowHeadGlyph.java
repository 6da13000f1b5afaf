package oracle.diagram.framework.link.glyph;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.GeneralPath;

import oracle.diagram.framework.link.RenderedGlyph;

/**
 * Stand-in for the host's type: an open arrow head (two strokes) at the link's end.
 * Holds only the members that oracle.modeler calls.
 */
public class OpenArrowHeadGlyph implements RenderedGlyph {
  private static final float LENGTH = 10f;
  private static final float HALF_WIDTH = 5f;

  private Color m_foreground = Color.black;

  public OpenArrowHeadGlyph() {
  }

  public void setForeground(Color color) {
    m_foreground = color;
  }

  public Shape getTransformedShape(IlvGraphic node, IlvPoint from, IlvPoint to, IlvTransformer t, float offset) {
    double zoom = t == null ? 1 : t.zoomFactor();
    double dx = to.x - from.x;
    double dy = to.y - from.y;
    double len = Math.hypot(dx, dy);
    GeneralPath p = new GeneralPath();
    if (len == 0) {
      return p;
    }
    double ux = dx / len;
    double uy = dy / len;
    double l = LENGTH * zoom;
    double w = HALF_WIDTH * zoom;
    double tipX = to.x - ux * offset * zoom;
    double tipY = to.y - uy * offset * zoom;
    double bx = tipX - ux * l;
    double by = tipY - uy * l;
    p.moveTo(bx - uy * w, by + ux * w);
    p.lineTo(tipX, tipY);
    p.lineTo(bx + uy * w, by - ux * w);
    return p;
  }

  public IlvRect boundingBox(IlvGraphic node, IlvPoint from, IlvPoint to, IlvTransformer t) {
    return new IlvRect(getTransformedShape(node, from, to, t, 0f).getBounds2D());
  }

  /** With no link to place it on, the glyph has no extent. */
  public IlvRect boundingBox() {
    return new IlvRect();
  }

  public void draw(Graphics g, IlvGraphic node, IlvPoint from, IlvPoint to, IlvTransformer t, float offset) {
    Graphics2D g2 = (Graphics2D) g;
    Color oldColor = g2.getColor();
    java.awt.Stroke oldStroke = g2.getStroke();
    g2.setColor(m_foreground);
    g2.setStroke(new BasicStroke(1f));
    g2.draw(getTransformedShape(node, from, to, t, offset));
    g2.setColor(oldColor);
    g2.setStroke(oldStroke);
  }
}
