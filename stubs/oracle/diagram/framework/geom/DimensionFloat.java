package oracle.diagram.framework.geom;

import java.awt.geom.Dimension2D;

/**
 * Stand-in for the host's type: a width and height in floats.
 * Holds only the members that oracle.modeler calls.
 */
public class DimensionFloat extends Dimension2D implements java.io.Serializable {
  public float width;
  public float height;

  public DimensionFloat() {
  }

  public DimensionFloat(float width, float height) {
    this.width = width;
    this.height = height;
  }

  public DimensionFloat(Dimension2D d) {
    this((float) d.getWidth(), (float) d.getHeight());
  }

  public double getWidth() {
    return width;
  }

  public double getHeight() {
    return height;
  }

  public void setSize(double width, double height) {
    this.width = (float) width;
    this.height = (float) height;
  }

  public void setSize(float width, float height) {
    this.width = width;
    this.height = height;
  }

  public boolean equals(Object o) {
    return o instanceof DimensionFloat && ((DimensionFloat) o).width == width
      && ((DimensionFloat) o).height == height;
  }

  public int hashCode() {
    return Float.floatToIntBits(width) * 31 + Float.floatToIntBits(height);
  }

  public String toString() {
    return "DimensionFloat[" + width + "x" + height + "]";
  }
}
