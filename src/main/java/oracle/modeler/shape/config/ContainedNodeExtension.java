package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;

/**
 * Config extension of a node that lives inside a container. It tells whether the node may be
 * moved or copied out of its container.
 */
public interface ContainedNodeExtension
{
  /**
   * Whether the graphic may be moved out of its container.
   */
  boolean canMoveFromContainer(IlvGraphic graphic);

  /**
   * Whether the graphic may be copied out of its container.
   */
  boolean canCopyFromContainer(IlvGraphic graphic);
}
