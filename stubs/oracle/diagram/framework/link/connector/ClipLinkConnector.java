package oracle.diagram.framework.link.connector;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.linkconnector.IlvShapePath;

import oracle.diagram.framework.graphic.GraphicConnector;
import oracle.diagram.framework.link.LinkUtil;

/**
 * Stand-in for the host's type: a connector whose link ends are clipped to the outline of the
 * graphic (its shape path, else its box), on the line from the pinned point towards the next
 * point of the link (the other end's pinned point when it has no bends).
 * Holds only the members that oracle.modeler calls.
 */
public class ClipLinkConnector extends GraphicConnector {
  public ClipLinkConnector(IlvGraphic graphic) {
    super(graphic);
  }

  public IlvPoint getConnectionPoint(IlvLinkImage link, boolean origin, IlvTransformer t) {
    IlvPoint p = getPinPoint(link, origin, null);
    IlvGraphic g = getGraphic();
    IlvTransformer nt = link.getGraphicBag() != null && g.getGraphicBag() != null ? link.nodeToLink(g) : null;
    IlvRect box = g.boundingBox(nt);
    IlvPoint[] pts = link.getIntermediateLinkPoints();
    IlvPoint next;
    if (pts.length > 0) {
      next = origin ? pts[0] : pts[pts.length - 1];
    } else {
      next = origin ? LinkUtil.getDestinationConnectionPoint(link, null, null) : LinkUtil.getOriginConnectionPoint(link, null, null);
    }
    IlvPoint hit = LinkUtil.getClosestIntersectionPoint(next, p,
        g instanceof IlvShapePath ? ((IlvShapePath) g).getShapePath(nt)
                                  : box.getPathIterator(null));
    IlvPoint r = hit != null && hit.distance(next) <= p.distance(next) ? hit : p;
    if (t != null) {
      t.apply(r);
    }
    return r;
  }
}
