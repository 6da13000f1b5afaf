package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;

import java.awt.Dimension;

import oracle.diagram.framework.geom.DimensionFloat;

/**
 * Config extension of a node that tells the sizes a new node of the config gets.
 */
public interface NodeDefaultSizeSpecifier
{
  /**
   * The smallest size a node of the config may have.
   */
  Dimension getMinimumSize();

  /**
   * The size a new node of the config gets.
   */
  Dimension getPreferredSize();

  /**
   * The preferred size of the given graphic of the config.
   */
  DimensionFloat getPreferredSize(IlvGraphic graphic);
}
