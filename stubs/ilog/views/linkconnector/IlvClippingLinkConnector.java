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
 * from the point the end was connected at (else the node's centre) toward the link's next point.
 * A connected point keeps its place in proportion to the node's box when the node moves or resizes.
 */
public class IlvClippingLinkConnector extends IlvLinkConnector {
    /** Connected points, as fractions of the node box's width and height, per link end. */
    private final Map<IlvLinkImage, IlvPoint[]> pinned = new IdentityHashMap<>();

    public IlvClippingLinkConnector(IlvGraphic node) {
        super(node);
    }

    public void connectLink(IlvLinkImage link, IlvPoint p, boolean origin, IlvTransformer t) {
        IlvGraphic node = origin ? link.getFrom() : link.getTo();
        IlvRect b = node.boundingBox(null);
        IlvPoint[] ends = pinned.computeIfAbsent(link, k -> new IlvPoint[2]);
        ends[origin ? 0 : 1] = new IlvPoint(b.width == 0 ? 0.5f : (p.x - b.x) / b.width,
                                            b.height == 0 ? 0.5f : (p.y - b.y) / b.height);
    }

    public IlvPoint getConnectionPoint(IlvLinkImage link, boolean origin, IlvTransformer t) {
        IlvGraphic node = origin ? link.getFrom() : link.getTo();
        IlvTransformer toLink = link.nodeToLink(node);
        IlvPoint[] mid = link.getIntermediateLinkPoints();
        IlvPoint toward;
        if (mid.length > 0) {
            toward = mid[origin ? 0 : mid.length - 1];
        } else {
            IlvGraphic other = origin ? link.getTo() : link.getFrom();
            IlvLinkConnector c = IlvLinkConnector.Get(other);
            toward = c instanceof IlvClippingLinkConnector ? ((IlvClippingLinkConnector) c).anchor(link, !origin)
                                                           : centre(other, link);
        }
        IlvPoint result = clip(node, toLink, anchor(link, origin), toward);
        if (t != null) {
            t.apply(result);
        }
        return result;
    }

    /** The point the end was connected at, else the node's centre, in the link's coordinates. */
    private IlvPoint anchor(IlvLinkImage link, boolean origin) {
        IlvGraphic node = origin ? link.getFrom() : link.getTo();
        IlvRect box = node.boundingBox(null);
        IlvPoint[] ends = pinned.get(link);
        IlvPoint pin = ends == null || ends[origin ? 0 : 1] == null ? new IlvPoint(0.5f, 0.5f) : ends[origin ? 0 : 1];
        IlvPoint p = new IlvPoint(box.x + pin.x * box.width, box.y + pin.y * box.height);
        link.nodeToLink(node).apply(p);
        return p;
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
