package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;

/**
 * Config extension of a container shape that decides, for a given target graphic, whether a
 * node of a type may be created in it. When present it takes precedence over NodeAcceptor.
 */
public interface ContextualNodeAcceptor
{
  /**
   * Whether a node of the given type (the config id) may be created in the given graphic.
   */
  boolean acceptNodeType(IlvGraphic graphic, String type);
}
