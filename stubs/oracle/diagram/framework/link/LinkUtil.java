package oracle.diagram.framework.link;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.geom.FlatteningPathIterator;
import java.awt.geom.PathIterator;

import oracle.diagram.framework.graphic.GraphicConnector;
import oracle.diagram.framework.graphic.GraphicPin;
import oracle.diagram.framework.manager.ManagerUtil;

/**
 * Stand-in for the host's type: helpers over links.
 * Holds only the members that oracle.modeler calls.
 */
public final class LinkUtil {
  private LinkUtil() {
  }

  /** True when the link's ends are not both held by the link's own grapher. */
  public static boolean isIntergraphLink(IlvLinkImage link) {
    IlvGraphicBag bag = link.getGraphicBag();
    return link.getFrom() != null && link.getTo() != null
      && (link.getFrom().getGraphicBag() != bag || link.getTo().getGraphicBag() != bag);
  }

  public static boolean isOriginVisible(IlvLinkImage link) {
    return isShown(link.getFrom());
  }

  public static boolean isDestinationVisible(IlvLinkImage link) {
    return isShown(link.getTo());
  }

  private static boolean isShown(IlvGraphic g) {
    for (IlvGraphic cur = g; cur != null;) {
      if (!cur.isVisible() || (cur != g && cur instanceof IlvManager && ((IlvManager) cur).isCollapsed())) {
        return false;
      }
      IlvGraphicBag bag = cur.getGraphicBag();
      cur = bag instanceof IlvGraphic ? (IlvGraphic) bag : null;
    }
    return g != null;
  }

  /** The graphic the link's end is attached to (its pin's graphic, else the end node). */
  public static IlvGraphic getEndGraphic(IlvLinkImage link, boolean origin) {
    GraphicPin pin = GraphicPin.findPin(link, origin);
    if (pin != null && pin.getGraphic() != null) {
      return pin.getGraphic();
    }
    return origin ? link.getFrom() : link.getTo();
  }

  /** Attaches the link's end to the graphic at p (in the graphic's manager's coordinates). */
  public static void reconnect(IlvGraphic end, IlvLinkImage link, IlvPoint p, boolean origin) {
    GraphicConnector.findOrCreateConnector(end).connectLink(link, p, origin, null);
  }

  /** The link's points, mapped by t, with each end where it is pinned on its graphic rather than clipped at its border. */
  public static IlvPoint[] getLinkPointsUnclipped(IlvLinkImage link, IlvTransformer t) {
    IlvPoint[] points = link.getLinkPoints(t);
    points[0] = getOriginConnectionPoint(link, t, points);
    points[points.length - 1] = getDestinationConnectionPoint(link, t, points);
    return points;
  }

  /** The origin's unclipped connection point mapped by t (points, when given, are the link's points mapped by t). */
  public static IlvPoint getOriginConnectionPoint(IlvLinkImage link, IlvTransformer t, IlvPoint[] points) {
    return unclipped(link, true, t);
  }

  public static IlvPoint getDestinationConnectionPoint(IlvLinkImage link, IlvTransformer t, IlvPoint[] points) {
    return unclipped(link, false, t);
  }

  private static IlvPoint unclipped(IlvLinkImage link, boolean origin, IlvTransformer t) {
    GraphicConnector c = GraphicConnector.findConnector(origin ? link.getFrom() : link.getTo());
    return c != null ? c.getPinPoint(link, origin, t) : link.getConnectionPoint(origin, t);
  }

  /** The two points of the straight line between the centres of the link's end graphics. */
  public static IlvPoint[] calcStraightLine(IlvLinkImage link) {
    IlvRect a = link.getFromBoundingBox(null);
    IlvRect b = link.getToBoundingBox(null);
    return new IlvPoint[] { new IlvPoint(a.x + a.width / 2, a.y + a.height / 2),
                            new IlvPoint(b.x + b.width / 2, b.y + b.height / 2) };
  }

  /**
   * The point where the line through from and to crosses the path that is nearest to from, or
   * null when it does not cross it.
   */
  public static IlvPoint getClosestIntersectionPoint(IlvPoint from, IlvPoint to, PathIterator path) {
    PathIterator it = new FlatteningPathIterator(path, 0.5);
    float[] c = new float[6];
    float sx = 0, sy = 0, px = 0, py = 0;
    IlvPoint best = null;
    double bestD = Double.MAX_VALUE;
    while (!it.isDone()) {
      int type = it.currentSegment(c);
      float qx, qy;
      if (type == PathIterator.SEG_MOVETO) {
        sx = px = c[0];
        sy = py = c[1];
        it.next();
        continue;
      } else if (type == PathIterator.SEG_CLOSE) {
        qx = sx;
        qy = sy;
      } else {
        qx = c[0];
        qy = c[1];
      }
      IlvPoint hit = intersect(from, to, px, py, qx, qy);
      if (hit != null) {
        double d = hit.distance(from);
        if (d < bestD) {
          bestD = d;
          best = hit;
        }
      }
      px = qx;
      py = qy;
      it.next();
    }
    return best;
  }

  private static IlvPoint intersect(IlvPoint a, IlvPoint b, float cx, float cy, float dx, float dy) {
    double rX = b.x - a.x, rY = b.y - a.y, sX = dx - cx, sY = dy - cy;
    double den = rX * sY - rY * sX;
    if (den == 0) {
      return null;
    }
    double t = ((cx - a.x) * sY - (cy - a.y) * sX) / den;
    double u = ((cx - a.x) * rY - (cy - a.y) * rX) / den;
    if (u < 0 || u > 1) {
      return null;
    }
    return new IlvPoint(a.x + t * rX, a.y + t * rY);
  }
}
