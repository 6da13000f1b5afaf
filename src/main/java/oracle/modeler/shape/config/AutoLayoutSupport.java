package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;

import oracle.modeler.controller.AutoLayoutProvider;

/**
 * Config extension that tells auto layout whether a graphic of the config takes part in a layout
 * and in which directions the layout may move it.
 */
public interface AutoLayoutSupport
{
  /**
   * Whether the graphic is laid out by a layout of the given type.
   */
  boolean shouldAutoLayoutGraphic(IlvGraphic g, AutoLayoutProvider.LayoutType type);

  /**
   * Whether a layout of the given type may move the graphic horizontally.
   */
  boolean canTranslateX(IlvGraphic g, AutoLayoutProvider.LayoutType type);

  /**
   * Whether a layout of the given type may move the graphic vertically.
   */
  boolean canTranslateY(IlvGraphic g, AutoLayoutProvider.LayoutType type);
}
