package oracle.diagram.framework.geom;

/**
 * Stand-in for the host's type: 2D vector arithmetic on float pairs.
 * Holds only the members that oracle.modeler calls.
 */
public final class Vector2DUtil {
  private Vector2DUtil() {
  }

  public static float dot(float x1, float y1, float x2, float y2) {
    return x1 * x2 + y1 * y2;
  }

  public static float dot(float[] a, float[] b) {
    return a[0] * b[0] + a[1] * b[1];
  }

  /** The z part of a x b. */
  public static float cross(float[] a, float[] b) {
    return a[0] * b[1] - a[1] * b[0];
  }

  public static float mod(float x, float y) {
    return (float) Math.sqrt(x * x + y * y);
  }

  /** Writes the unit vector of (x, y) into out ((1, 0) for a zero vector). */
  public static float[] unit(float x, float y, float[] out) {
    float m = mod(x, y);
    if (m == 0) {
      out[0] = 1;
      out[1] = 0;
    } else {
      out[0] = x / m;
      out[1] = y / m;
    }
    return out;
  }

  /** Writes v turned a quarter counter-clockwise into out. */
  public static float[] normal(float[] v, float[] out) {
    float x = v[0];
    out[0] = -v[1];
    out[1] = x;
    return out;
  }
}
