package oracle.diagram.framework.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.IlvSelection;
import ilog.views.IlvTransformer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * Stand-in for the host's type: the selection of a graphic drawn as its box filled with the
 * selection colour. Holds only the members that oracle.modeler calls.
 */
public class BlockDrawSelection extends IlvSelection {
  public BlockDrawSelection(IlvGraphic object) {
    super(object);
  }

  public void draw(Graphics dst, IlvTransformer t) {
    IlvRect r = getObject().boundingBox(t);
    Graphics2D g = (Graphics2D) dst;
    Color old = g.getColor();
    g.setColor(new Color(51, 153, 255, 96));
    g.fill(r);
    g.setColor(old);
  }

  public IlvRect boundingBox(IlvTransformer t) {
    return getObject().boundingBox(t);
  }
}
