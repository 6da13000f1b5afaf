package oracle.diagram.framework.graphic;

import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

import oracle.diagram.framework.geom.DimensionFloat;

/**
 * Stand-in for the host's type: a text of several lines (split at line breaks), drawn from the
 * top left of its box. Holds only the members that oracle.modeler calls.
 */
public class BodyTextShape extends SingleLineText {
  private static final FontRenderContext FRC = new FontRenderContext(new AffineTransform(), true, true);

  public BodyTextShape(String label) {
    super(label);
  }

  public boolean supportMultiline() {
    return true;
  }

  private String[] lines() {
    return getLabel().split("\r\n|\r|\n", -1);
  }

  public DimensionFloat getPreferedSize(DimensionFloat prefered) {
    float w = 0;
    float h = 0;
    for (String line : lines()) {
      Rectangle2D r = getFont().getStringBounds(line.isEmpty() ? " " : line, FRC);
      w = Math.max(w, line.isEmpty() ? 0 : (float) r.getWidth());
      h += (float) r.getHeight();
    }
    prefered.setSize(w + 4, h + 4);
    return prefered;
  }

  public void draw(Graphics dst, IlvTransformer t) {
    if (!isVisible() || getLabel().isEmpty()) {
      return;
    }
    IlvRect r = boundingBox(t);
    Graphics2D g = (Graphics2D) dst;
    Shape oldClip = g.getClip();
    Font oldFont = g.getFont();
    Color oldColor = g.getColor();
    try {
      g.clip(r);
      float zoom = t == null ? 1f : (float) t.zoomFactor();
      g.setFont(getFont().deriveFont(getFont().getSize2D() * zoom));
      g.setColor(getFontColor() == null ? Color.black : getFontColor());
      FontMetrics fm = g.getFontMetrics();
      float y = r.y + 2 * zoom + fm.getAscent();
      for (String line : lines()) {
        g.drawString(line, r.x + 2 * zoom, y);
        y += fm.getHeight();
      }
    } finally {
      g.setClip(oldClip);
      g.setFont(oldFont);
      g.setColor(oldColor);
    }
  }
}
