package oracle.diagram.framework.link.policy;

import ilog.views.IlvGraphicBag;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.graphic.linkpolicy.IlvAbstractLinkShapePolicy;
import ilog.views.graphic.linkpolicy.IlvLinkShapePolicy;

import java.util.Arrays;

import oracle.diagram.framework.link.LinkUtil;

/**
 * Stand-in for the host's type: keeps the bends of a link orthogonal: run on a link, it turns
 * each segment between bends (from the ends where they are pinned, not clipped) horizontal or
 * vertical (whichever it is closer to) by moving the later bend, and gives a last segment that is
 * neither an elbow clear of the end shapes; then runs its child policy when
 * that is invokable. A link whose policy is enabled is routed afresh so when it enters a manager
 * or an end moves, unless its route is orthogonal already.
 * Holds only the members that oracle.modeler calls.
 */
public class PartialOrthogonalLinkPolicy extends IlvAbstractLinkShapePolicy implements InvokablePolicy {
  public PartialOrthogonalLinkPolicy(IlvLinkShapePolicy childPolicy) {
    super(childPolicy);
  }

  /** A link whose route is not orthogonal from end to end (a new link, or one whose ends have moved) is routed afresh. */
  public void shapeLink(final IlvLinkImage link) {
    IlvPoint[] route = LinkUtil.getLinkPointsUnclipped(link, null);
    for (int i = 1; i < route.length; i++) {
      if (Math.abs(route[i].x - route[i - 1].x) > 0.5f && Math.abs(route[i].y - route[i - 1].y) > 0.5f) {
        IlvGraphicBag bag = link.getGraphicBag();
        if (bag != null) {
          bag.applyToObject(link, (g, arg) -> link.setIntermediateLinkPoints(null, 0, 0), null, true);
        } else {
          link.setIntermediateLinkPoints(null, 0, 0);
        }
        invoke(link);
        return;
      }
    }
  }

  public void invoke(final IlvLinkImage link) {
    IlvPoint[] points = link.getIntermediateLinkPoints();
    IlvPoint[] ends = LinkUtil.getLinkPointsUnclipped(link, null);
    IlvPoint prev = ends[0];
    for (IlvPoint p : points) {
      if (Math.abs(p.x - prev.x) < Math.abs(p.y - prev.y)) {
        p.x = prev.x;
      } else {
        p.y = prev.y;
      }
      prev = p;
    }
    IlvPoint end = ends[ends.length - 1];
    if (prev != null && end != null && prev.x != end.x && prev.y != end.y) {
      // the last segment gets an elbow outside the end shapes (across then down, else down then
      // across), or else two bends halfway across the gap between the shapes
      IlvRect a = link.getFromBoundingBox(null), b = link.getToBoundingBox(null);
      IlvPoint[] legs = { new IlvPoint(end.x, prev.y) };
      if (inside(legs[0], a, b)) {
        if (!inside(new IlvPoint(prev.x, end.y), a, b)) {
          legs = new IlvPoint[] { new IlvPoint(prev.x, end.y) };
        } else if (a.x + a.width < b.x || b.x + b.width < a.x) {
          float x = (Math.max(a.x, b.x) + Math.min(a.x + a.width, b.x + b.width)) / 2;
          legs = new IlvPoint[] { new IlvPoint(x, prev.y), new IlvPoint(x, end.y) };
        } else if (a.y + a.height < b.y || b.y + b.height < a.y) {
          float y = (Math.max(a.y, b.y) + Math.min(a.y + a.height, b.y + b.height)) / 2;
          legs = new IlvPoint[] { new IlvPoint(prev.x, y), new IlvPoint(end.x, y) };
        }
      }
      points = Arrays.copyOf(points, points.length + legs.length);
      System.arraycopy(legs, 0, points, points.length - legs.length, legs.length);
    }
    final IlvPoint[] bends = points;
    if (bends.length > 0) {
      IlvGraphicBag bag = link.getGraphicBag();
      if (bag != null) {
        bag.applyToObject(link, (g, arg) -> link.setIntermediateLinkPoints(bends, 0, bends.length), null, true);
      } else {
        link.setIntermediateLinkPoints(bends, 0, bends.length);
      }
    }
    if (getChildPolicy() instanceof InvokablePolicy) {
      ((InvokablePolicy) getChildPolicy()).invoke(link);
    }
  }

  private static boolean inside(IlvPoint p, IlvRect a, IlvRect b) {
    return a.contains(p) || b.contains(p);
  }
}
