package oracle.diagram.framework.graphic;

import ilog.views.IlvFontInterface;

import java.awt.Color;

/**
 * Stand-in for the host's type: a graphic drawing text with a font and a font colour.
 * Holds only the members that oracle.modeler calls or implements.
 */
public interface FontInterface extends IlvFontInterface {
  Color getFontColor();

  void setFontColor(Color color);
}
