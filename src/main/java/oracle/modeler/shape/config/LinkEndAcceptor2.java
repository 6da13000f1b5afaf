package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;

/**
 * Like LinkEndAcceptor, but also told the link whose end is checked. The link is null while a
 * new link is being created, and set when an existing link is reconnected.
 */
public interface LinkEndAcceptor2
{
  /**
   * Whether the link may start from the given graphic.
   */
  boolean acceptOrigin(IlvLinkImage link, IlvPoint point, IlvGraphic source);

  /**
   * Whether the link, starting from source, may end on the given graphic.
   */
  boolean acceptDestination(IlvLinkImage link, IlvPoint point, IlvGraphic source, IlvGraphic target);
}
