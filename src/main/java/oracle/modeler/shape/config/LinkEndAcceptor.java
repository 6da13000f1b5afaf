package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;

/**
 * Config extension of an edge that decides which graphics a link of the config may start from
 * and end on. The point may be null when no pointer position is known.
 */
public interface LinkEndAcceptor
{
  /**
   * Whether a link may start from the given graphic.
   */
  boolean acceptOrigin(IlvPoint point, IlvGraphic source);

  /**
   * Whether a link starting from source may end on the given graphic.
   */
  boolean acceptDestination(IlvPoint point, IlvGraphic source, IlvGraphic target);
}
