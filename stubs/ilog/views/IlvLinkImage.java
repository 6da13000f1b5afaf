// Stand-in for the host's type ilog.views.IlvLinkImage: holds only the members that oracle.modeler calls.
package ilog.views;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.List;

/**
 * A link from one node to another: its end points come from the nodes (through their link
 * connectors when they have one, else the centres of their boxes, or a point pinned on the node),
 * with intermediate points in between. Points are in the coordinates of the link's manager.
 */
public class IlvLinkImage extends IlvGraphic implements IlvPolyPointsInterface {
    private IlvGraphic from;
    private IlvGraphic to;
    private boolean oriented;
    private final List<IlvPoint> points = new ArrayList<>();
    private IlvPoint fromPin;
    private IlvPoint toPin;
    private float lineWidth = 1;
    private boolean backOriented;
    /**
     * The end cap and line join are fixed in this stub and have no setters, whereas the JViews
     * link lets both be set.
     */
    private final int endCap = 2;
    private final int lineJoin = 1;
    private Color foreground = Color.black;

    public IlvLinkImage(IlvGraphic from, IlvGraphic to, boolean oriented) {
        this.from = from;
        this.to = to;
        this.oriented = oriented;
    }

    public IlvLinkImage(IlvGraphic from, IlvGraphic to, boolean oriented, IlvPoint[] points) {
        this(from, to, oriented);
        setIntermediateLinkPoints(points, 0, points == null ? 0 : points.length);
    }

    public IlvLinkImage(IlvLinkImage source) {
        super(source);
        from = source.from;
        to = source.to;
        oriented = source.oriented;
        for (IlvPoint p : source.points) {
            points.add(new IlvPoint(p));
        }
        fromPin = source.fromPin == null ? null : new IlvPoint(source.fromPin);
        toPin = source.toPin == null ? null : new IlvPoint(source.toPin);
        lineWidth = source.lineWidth;
        foreground = source.foreground;
    }

    public IlvGraphic copy() {
        return new IlvLinkImage(this);
    }

    public IlvGraphic getFrom() {
        return from;
    }

    public IlvGraphic getTo() {
        return to;
    }

    public void setFrom(IlvGraphic from) {
        this.from = from;
        fromPin = null;
    }

    public void setTo(IlvGraphic to) {
        this.to = to;
        toPin = null;
    }

    public void setOriented(boolean oriented) {
        this.oriented = oriented;
    }

    /** Draws an arrow at the origin end too. */
    public void setBackOriented(boolean backOriented) {
        this.backOriented = backOriented;
    }

    /** Line ends: 0 butt, 1 round, 2 square. */
    public int getEndCap() {
        return endCap;
    }

    /** Line joins: 0 bevel, 1 miter, 2 round. */
    public int getLineJoin() {
        return lineJoin;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public Color getForeground() {
        return foreground;
    }

    public void setForeground(Color c) {
        foreground = c;
    }

    // ---- geometry ---------------------------------------------------------------------------

    /** Maps the coordinates of node's bag into those of this link's bag. */
    public IlvTransformer nodeToLink(IlvGraphic node) {
        IlvTransformer t = topTransformer(node.getGraphicBag());
        t.compose(topTransformer(getGraphicBag()).getInverse());
        return t;
    }

    private static IlvTransformer topTransformer(IlvGraphicBag bag) {
        IlvGraphicBag b = bag;
        while (b != null && !(b instanceof IlvManager)) {
            b = b.getGraphicBag();
        }
        return b == null ? new IlvTransformer() : ((IlvManager) b).getTopLevelTransformer();
    }

    /** Maps the origin node's coordinates to those that t maps this link's coordinates to. */
    public IlvTransformer getFromTransformer(IlvTransformer t) {
        return endTransformer(from, t);
    }

    public IlvTransformer getToTransformer(IlvTransformer t) {
        return endTransformer(to, t);
    }

    private IlvTransformer endTransformer(IlvGraphic node, IlvTransformer t) {
        IlvTransformer r = node == null ? new IlvTransformer() : nodeToLink(node);
        if (t != null) {
            r.compose(t);
        }
        return r;
    }

    /** The box of the origin node, in this link's coordinates, mapped by t. */
    public IlvRect getFromBoundingBox(IlvTransformer t) {
        return nodeBox(from, t);
    }

    public IlvRect getToBoundingBox(IlvTransformer t) {
        return nodeBox(to, t);
    }

    private IlvRect nodeBox(IlvGraphic node, IlvTransformer t) {
        if (node == null) {
            return new IlvRect();
        }
        IlvRect r = node.boundingBox(nodeToLink(node));
        if (t != null) {
            t.apply(r);
        }
        return r;
    }

    /** End point of the link, in this link's coordinates mapped by t. */
    public IlvPoint getConnectionPoint(boolean origin, IlvTransformer t) {
        IlvGraphic node = origin ? from : to;
        IlvPoint pin = origin ? fromPin : toPin;
        IlvLinkConnector c = node == null ? null : IlvLinkConnector.Get(node);
        IlvPoint p;
        if (c != null) {
            p = c.getConnectionPoint(this, origin, null);
        } else if (pin != null) {
            IlvRect b = nodeBox(node, null);
            p = new IlvPoint(b.x + pin.x, b.y + pin.y);
        } else {
            IlvRect b = nodeBox(node, null);
            p = new IlvPoint(b.x + b.width / 2, b.y + b.height / 2);
        }
        if (t != null) {
            t.apply(p);
        }
        return p;
    }

    /** Fills from and to with the two end points, mapped by t. */
    public void getConnectionPoints(IlvPoint from, IlvPoint to, IlvTransformer t) {
        from.setLocation(getConnectionPoint(true, t));
        to.setLocation(getConnectionPoint(false, t));
    }

    /** The graphic the origin end shows on: the node, or its outermost hidden or collapsed container. */
    public IlvGraphic getVisibleFrom() {
        return visibleEnd(from);
    }

    public IlvGraphic getVisibleTo() {
        return visibleEnd(to);
    }

    private static IlvGraphic visibleEnd(IlvGraphic node) {
        IlvGraphic end = node;
        for (IlvGraphicBag b = node == null ? null : node.getGraphicBag(); b instanceof IlvGraphic; b = b.getGraphicBag()) {
            IlvGraphic g = (IlvGraphic) b;
            if (!g.isVisible() || (g instanceof IlvManager && ((IlvManager) g).isCollapsed())) {
                end = g;
            }
        }
        return end;
    }

    public IlvPoint[] getLinkPoints(IlvTransformer t) {
        IlvPoint[] r = new IlvPoint[points.size() + 2];
        r[0] = getConnectionPoint(true, t);
        for (int i = 0; i < points.size(); i++) {
            r[i + 1] = new IlvPoint(points.get(i));
            if (t != null) {
                t.apply(r[i + 1]);
            }
        }
        r[r.length - 1] = getConnectionPoint(false, t);
        return r;
    }

    /** The intermediate points, without the end points, in this link's coordinates. */
    public IlvPoint[] getIntermediateLinkPoints() {
        IlvPoint[] r = new IlvPoint[points.size()];
        for (int i = 0; i < r.length; i++) {
            r[i] = new IlvPoint(points.get(i));
        }
        return r;
    }

    public int getPointsCardinal() {
        return points.size() + 2;
    }

    public IlvPoint getPointAt(int index, IlvTransformer t) {
        return getLinkPoints(t)[index];
    }

    public void setIntermediateLinkPoints(IlvPoint[] pts, int index, int length) {
        points.clear();
        if (pts != null) {
            for (int i = index; i < index + length; i++) {
                points.add(new IlvPoint(pts[i]));
            }
        }
    }

    /** Moves point index to (x, y), given in coordinates mapped by t; an end point is pinned on its node. */
    public void movePoint(int index, float x, float y, IlvTransformer t) {
        IlvPoint p = new IlvPoint(x, y);
        if (t != null) {
            t.inverse(p);
        }
        int last = points.size() + 1;
        if (index == 0 || index == last) {
            boolean origin = index == 0;
            IlvGraphic node = origin ? from : to;
            IlvLinkConnector c = node == null ? null : IlvLinkConnector.Get(node);
            if (c != null) {
                nodeToLink(node).inverse(p);
                c.connectLink(this, p, origin, null);
                return;
            }
            IlvRect b = nodeBox(node, null);
            IlvPoint pin = new IlvPoint(p.x - b.x, p.y - b.y);
            if (origin) {
                fromPin = pin;
            } else {
                toPin = pin;
            }
        } else {
            points.set(index - 1, p);
        }
    }

    /** Inserts a point before index (1 .. cardinal-1). */
    public void insertPoint(int index, float x, float y, IlvTransformer t) {
        IlvPoint p = new IlvPoint(x, y);
        if (t != null) {
            t.inverse(p);
        }
        int i = Math.max(0, Math.min(points.size(), index - 1));
        points.add(i, p);
    }

    public void removePoint(int index, IlvTransformer t) {
        if (index >= 1 && index <= points.size()) {
            points.remove(index - 1);
        }
    }

    public boolean allowsPointInsertion() {
        return true;
    }

    public boolean pointsInBBox() {
        return true;
    }

    public boolean allowsPointRemoval() {
        return points.size() > 0;
    }

    public IlvRect boundingBox(IlvTransformer t) {
        IlvPoint[] pts = getLinkPoints(t);
        IlvRect r = new IlvRect(pts[0].x, pts[0].y, 0, 0);
        for (IlvPoint p : pts) {
            r.add(p.x, p.y);
        }
        float half = Math.max(lineWidth, 1) / 2 + (oriented || backOriented ? 6 : 0);
        r.expand(half);
        return r;
    }

    public void applyTransform(IlvTransformer t) {
        for (IlvPoint p : points) {
            t.apply(p);
        }
    }

    public boolean contains(IlvPoint p, IlvPoint tp, IlvTransformer t) {
        IlvPoint[] pts = getLinkPoints(t);
        double tolerance = Math.max(3, lineWidth / 2);
        for (int i = 0; i + 1 < pts.length; i++) {
            if (Line2D.ptSegDist(pts[i].x, pts[i].y, pts[i + 1].x, pts[i + 1].y, tp.x, tp.y) <= tolerance) {
                return true;
            }
        }
        return false;
    }

    public void draw(Graphics dst, IlvTransformer t) {
        IlvPoint[] pts = getLinkPoints(t);
        Graphics2D g = (Graphics2D) dst.create();
        try {
            g.setColor(foreground);
            // The stroke is built from the width alone, so drawing always uses Java's BasicStroke
            // defaults of a square cap and a miter join, whatever getEndCap and getLineJoin
            // return.
            g.setStroke(new BasicStroke(lineWidth));
            Path2D.Float path = new Path2D.Float();
            path.moveTo(pts[0].x, pts[0].y);
            for (int i = 1; i < pts.length; i++) {
                path.lineTo(pts[i].x, pts[i].y);
            }
            g.draw(path);
            if (oriented && pts.length >= 2) {
                drawArrow(g, pts[pts.length - 2], pts[pts.length - 1], t);
            }
            if (backOriented && pts.length >= 2) {
                drawBackArrow(g, pts[0], pts[1], t);
            }
        } finally {
            g.dispose();
        }
    }

    /** Draws an arrow head at to, pointing from from. */
    protected void drawArrow(Graphics g, IlvPoint from, IlvPoint to, IlvTransformer t) {
        double a = Math.atan2(to.y - from.y, to.x - from.x);
        double len = 8, w = Math.PI / 7;
        int[] xs = {(int) to.x, (int) (to.x - len * Math.cos(a - w)), (int) (to.x - len * Math.cos(a + w))};
        int[] ys = {(int) to.y, (int) (to.y - len * Math.sin(a - w)), (int) (to.y - len * Math.sin(a + w))};
        g.fillPolygon(xs, ys, 3);
    }

    /** Draws an arrow head at from, pointing away from to. */
    protected void drawBackArrow(Graphics g, IlvPoint from, IlvPoint to, IlvTransformer t) {
        drawArrow(g, to, from, t);
    }

    public IlvSelection makeSelection() {
        return new IlvLinkImageSelection(this);
    }
}
