package oracle.diagram.framework.link;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Color;
import java.awt.Shape;

/**
 * Stand-in for the host's type: a glyph drawn from a shape placed at the link's end.
 * Holds only the members that oracle.modeler calls.
 */
public interface RenderedGlyph extends Glyph {
  void setForeground(Color color);

  /** The glyph's shape at to, pointing along from -> to. */
  Shape getTransformedShape(IlvGraphic node, IlvPoint from, IlvPoint to, IlvTransformer t, float offset);

  IlvRect boundingBox(IlvGraphic node, IlvPoint from, IlvPoint to, IlvTransformer t);
}
