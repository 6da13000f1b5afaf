package oracle.diagram.framework.transformer;

import ilog.views.IlvTransformer;

import java.awt.geom.AffineTransform;
import java.awt.geom.Area;

/**
 * Stand-in for the host's type: helpers applying transformers to lengths and shapes.
 * Holds only the members that oracle.modeler calls.
 */
public final class TransformerUtil {
  public static final IlvTransformer IDENTITY_TRANSFORMER = new IlvTransformer();

  public static final AffineTransform JAVA2D_IDENTITY_TRANSFORMER = new AffineTransform();

  private TransformerUtil() {
  }

  public static AffineTransform getAffineTransform(IlvTransformer t) {
    return t == null ? new AffineTransform() : t.toAffineTransform();
  }

  /** A length scaled by the transformer's zoom. */
  public static float getApplied(IlvTransformer t, float length) {
    return t == null ? length : (float) (length * t.zoomFactor());
  }

  /** The area mapped by the transformer (a new area). */
  public static Area getApplied(IlvTransformer t, Area area) {
    Area a = new Area(area);
    if (t != null) {
      a.transform(t.toAffineTransform());
    }
    return a;
  }

  /** The rectangle (or any shape) mapped by the transformer, as an area. */
  public static Area getApplied(IlvTransformer t, java.awt.Shape shape) {
    return getApplied(t, new Area(shape));
  }
}
