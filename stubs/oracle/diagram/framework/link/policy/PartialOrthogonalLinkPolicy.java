package oracle.diagram.framework.link.policy;

import ilog.views.IlvGraphicBag;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;
import ilog.views.graphic.linkpolicy.IlvAbstractLinkShapePolicy;
import ilog.views.graphic.linkpolicy.IlvLinkShapePolicy;

/**
 * Stand-in for the host's type: keeps the bends of a link orthogonal: run on a link, it turns
 * each segment between bends horizontal or vertical (whichever it is closer to) by moving the
 * later bend, and gives a last segment that is neither an elbow; then runs its child policy when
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
    IlvPoint[] route = link.getLinkPoints(null);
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
    IlvPoint prev = link.getConnectionPoint(true, null);
    for (IlvPoint p : points) {
      if (Math.abs(p.x - prev.x) < Math.abs(p.y - prev.y)) {
        p.x = prev.x;
      } else {
        p.y = prev.y;
      }
      prev = p;
    }
    IlvPoint end = link.getConnectionPoint(false, null);
    if (prev != null && end != null && prev.x != end.x && prev.y != end.y) {
      // the last segment gets an elbow: across, then down
      points = java.util.Arrays.copyOf(points, points.length + 1);
      points[points.length - 1] = new IlvPoint(end.x, prev.y);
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
}
