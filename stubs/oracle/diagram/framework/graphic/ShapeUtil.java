package oracle.diagram.framework.graphic;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Paint;
import java.awt.geom.Rectangle2D;

/**
 * Stand-in for the host's type: painting helpers for shapes.
 * Holds only the members that oracle.modeler calls.
 */
public final class ShapeUtil {
  private ShapeUtil() {
  }

  /**
   * A gradient over the bounds from a lighter tint of the colour to the colour, top to bottom
   * (vertical true) or left to right.
   */
  public static Paint getGradientForShape(Rectangle2D bounds, Color color, boolean vertical) {
    if (color == null) {
      color = Color.white;
    }
    Color light = new Color(color.getRed() + (255 - color.getRed()) * 2 / 3,
                            color.getGreen() + (255 - color.getGreen()) * 2 / 3,
                            color.getBlue() + (255 - color.getBlue()) * 2 / 3, color.getAlpha());
    float x = (float) bounds.getX();
    float y = (float) bounds.getY();
    return vertical ? new GradientPaint(x, y, light, x, (float) bounds.getMaxY(), color)
                    : new GradientPaint(x, y, light, (float) bounds.getMaxX(), y, color);
  }
}
