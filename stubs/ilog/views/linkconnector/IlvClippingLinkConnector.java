// Stand-in for the host's type ilog.views.linkconnector.IlvClippingLinkConnector: holds only the members that oracle.modeler calls.
package ilog.views.linkconnector;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkConnector;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.geom.Line2D;
import java.awt.geom.PathIterator;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Ends links on the node's outline (its shape path when it has one, else its box), on the line
 * from the node's centre (or the point the end was connected at) toward the link's next point.
 */
public class IlvClippingLinkConnector extends IlvLinkConnector {
    /** Connected points, relative to the node box's corner, per link end. */
    private final Map<IlvLinkImage, IlvPoint[]> pinned = new IdentityHashMap<>();

    public IlvClippingLinkConnector(IlvGraphic node) {
        super(node);
    }

    public void connectLink(IlvLinkImage link, IlvPoint p, boolean origin, IlvTransformer t) {
        IlvGraphic node = origin ? link.getFrom() : link.getTo();
        IlvRect b = node.boundingBox(null);
        IlvPoint[] ends = pinned.computeIfAbsent(link, k -> new IlvPoint[2]);
        ends[origin ? 0 : 1] = new IlvPoint(p.x - b.x, p.y - b.y);
    }

    public IlvPoint getConnectionPoint(IlvLinkImage link, boolean origin, IlvTransformer t) {
        IlvGraphic node = origin ? link.getFrom() : link.getTo();
        IlvTransformer toLink = link.nodeToLink(node);
        IlvRect box = node.boundingBox(null);
        IlvPoint[] ends = pinned.get(link);
        IlvPoint pin = ends == null ? null : ends[origin ? 0 : 1];
        IlvPoint inner = pin != null ? new IlvPoint(box.x + pin.x, box.y + pin.y)
                                     : new IlvPoint(box.x + box.width / 2, box.y + box.height / 2);
        toLink.apply(inner);
        IlvPoint result;
        if (pin != null) {
            result = inner;
        } else {
            IlvPoint[] mid = link.getIntermediateLinkPoints();
            IlvPoint toward = mid.length > 0 ? mid[origin ? 0 : mid.length - 1]
                                             : centre(origin ? link.getTo() : link.getFrom(), link);
            result = clip(node, toLink, inner, toward);
        }
        if (t != null) {
            t.apply(result);
        }
        return result;
    }

    private static IlvPoint centre(IlvGraphic node, IlvLinkImage link) {
        IlvRect b = node == null ? new IlvRect() : node.boundingBox(link.nodeToLink(node));
        return new IlvPoint(b.x + b.width / 2, b.y + b.height / 2);
    }

    /** The crossing of segment inner-toward with the node's outline nearest to toward. */
    private static IlvPoint clip(IlvGraphic node, IlvTransformer toLink, IlvPoint inner, IlvPoint toward) {
        PathIterator it;
        if (node instanceof IlvShapePath) {
            it = ((IlvShapePath) node).getShapePath(toLink);
        } else {
            it = node.boundingBox(toLink).getPathIterator(null);
        }
        double[] c = new double[6];
        double sx = 0, sy = 0, px = 0, py = 0;
        IlvPoint best = null;
        double bestD = Double.MAX_VALUE;
        java.awt.geom.FlatteningPathIterator f = new java.awt.geom.FlatteningPathIterator(it, 1);
        for (; !f.isDone(); f.next()) {
            int type = f.currentSegment(c);
            double x = c[0], y = c[1];
            if (type == PathIterator.SEG_MOVETO) {
                sx = px = x;
                sy = py = y;
                continue;
            }
            if (type == PathIterator.SEG_CLOSE) {
                x = sx;
                y = sy;
            }
            IlvPoint hit = intersect(inner, toward, px, py, x, y);
            if (hit != null) {
                double d = hit.distance(toward);
                if (d < bestD) {
                    bestD = d;
                    best = hit;
                }
            }
            px = x;
            py = y;
        }
        return best != null ? best : inner;
    }

    private static IlvPoint intersect(IlvPoint a, IlvPoint b, double x1, double y1, double x2, double y2) {
        if (!Line2D.linesIntersect(a.x, a.y, b.x, b.y, x1, y1, x2, y2)) {
            return null;
        }
        double d = (b.x - a.x) * (y2 - y1) - (b.y - a.y) * (x2 - x1);
        if (d == 0) {
            return null;
        }
        double u = ((x1 - a.x) * (y2 - y1) - (y1 - a.y) * (x2 - x1)) / d;
        return new IlvPoint(a.x + u * (b.x - a.x), a.y + u * (b.y - a.y));
    }
}
