package oracle.diagram.framework.link;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Graphics;

/**
 * Stand-in for the host's type: a decoration drawn at the end of a link (an arrow head).
 * Holds only the members that oracle.modeler calls.
 */
public interface Glyph {
  /** Draws the glyph at to, pointing along from -> to (points already mapped by t). */
  void draw(Graphics g, IlvGraphic node, IlvPoint from, IlvPoint to, IlvTransformer t, float offset);

  IlvRect boundingBox();
}
