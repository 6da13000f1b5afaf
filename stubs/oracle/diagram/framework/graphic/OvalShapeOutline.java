package oracle.diagram.framework.graphic;

import ilog.views.IlvRect;

import java.awt.Shape;
import java.awt.geom.Ellipse2D;

/**
 * Stand-in for the host's type: an oval outline filling its box.
 * Holds only the members that oracle.modeler calls.
 */
public class OvalShapeOutline extends DerivedShapeOutline {
  public OvalShapeOutline(IlvRect rect) {
    super(rect);
  }

  public Shape getShape() {
    IlvRect r = boundingBox(null);
    return new Ellipse2D.Float(r.x, r.y, r.width, r.height);
  }
}
