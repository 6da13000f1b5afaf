package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;

/**
 * Config extension that applies the preferences of its config (font, colours, sub-shape
 * visibility and the like) to a graphic of that config.
 */
public interface GraphicPropertyUpdater
{
  /**
   * Applies the current preferences to the graphic.
   */
  void updateProperties(IlvGraphic graphic);
}
