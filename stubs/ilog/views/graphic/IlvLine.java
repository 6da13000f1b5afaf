// Stand-in for the host's type ilog.views.graphic.IlvLine: holds only the members that oracle.modeler calls.
package ilog.views.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

/** A straight line between two points. */
public class IlvLine extends IlvGraphic {
    private final IlvPoint from = new IlvPoint();
    private final IlvPoint to = new IlvPoint();
    private Color foreground = Color.black;
    private float lineWidth = 1;

    public IlvLine() {
    }

    public IlvLine(float x1, float y1, float x2, float y2) {
        from.move(x1, y1);
        to.move(x2, y2);
    }

    public IlvLine(IlvLine source) {
        super(source);
        from.setLocation(source.from);
        to.setLocation(source.to);
        foreground = source.foreground;
        lineWidth = source.lineWidth;
    }

    public IlvGraphic copy() {
        return new IlvLine(this);
    }

    public IlvPoint getFrom() {
        return new IlvPoint(from);
    }

    public IlvPoint getTo() {
        return new IlvPoint(to);
    }

    public void setForeground(Color c) {
        foreground = c;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float w) {
        lineWidth = w;
    }

    public IlvRect boundingBox(IlvTransformer t) {
        IlvPoint a = new IlvPoint(from), b = new IlvPoint(to);
        if (t != null) {
            t.apply(a);
            t.apply(b);
        }
        IlvRect r = new IlvRect(a, b);
        float h = Math.max(lineWidth, 1) / 2;
        r.expand(h);
        return r;
    }

    public void applyTransform(IlvTransformer t) {
        t.apply(from);
        t.apply(to);
    }

    public boolean contains(IlvPoint p, IlvPoint tp, IlvTransformer t) {
        IlvPoint a = new IlvPoint(from), b = new IlvPoint(to);
        if (t != null) {
            t.apply(a);
            t.apply(b);
        }
        return Line2D.ptSegDist(a.x, a.y, b.x, b.y, tp.x, tp.y) <= Math.max(3, lineWidth / 2);
    }

    public void draw(Graphics dst, IlvTransformer t) {
        IlvPoint a = new IlvPoint(from), b = new IlvPoint(to);
        if (t != null) {
            t.apply(a);
            t.apply(b);
        }
        Graphics2D g = (Graphics2D) dst.create();
        try {
            g.setColor(foreground);
            g.setStroke(new BasicStroke(lineWidth));
            g.draw(new Line2D.Float(a, b));
        } finally {
            g.dispose();
        }
    }
}
