// Stand-in for the host's type ilog.views.IlvRect: holds only the members that oracle.modeler calls.
package ilog.views;

import java.awt.geom.Rectangle2D;

public class IlvRect extends Rectangle2D.Float {
    public IlvRect() {
    }

    public IlvRect(float x, float y, float width, float height) {
        super(x, y, width, height);
    }

    public IlvRect(double x, double y, double width, double height) {
        super((float) x, (float) y, (float) width, (float) height);
    }

    public IlvRect(Rectangle2D r) {
        super((float) r.getX(), (float) r.getY(), (float) r.getWidth(), (float) r.getHeight());
    }

    public IlvRect(IlvPoint p1, IlvPoint p2) {
        super(Math.min(p1.x, p2.x), Math.min(p1.y, p2.y), Math.abs(p2.x - p1.x), Math.abs(p2.y - p1.y));
    }

    public void reshape(float x, float y, float width, float height) {
        setRect(x, y, width, height);
    }

    public void move(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void moveResize(float x, float y, float width, float height) {
        setRect(x, y, width, height);
    }

    public void resize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void translate(float dx, float dy) {
        x += dx;
        y += dy;
    }

    public void expand(float d) {
        x -= d;
        y -= d;
        width += 2 * d;
        height += 2 * d;
    }

    public void expand(float dx, float dy) {
        x -= dx;
        y -= dy;
        width += 2 * dx;
        height += 2 * dy;
    }

    /** Grows this rectangle to hold r; an empty rectangle takes r's bounds. */
    public void add(IlvRect r) {
        if (r == null) {
            return;
        }
        if (width <= 0 && height <= 0 && x == 0 && y == 0) {
            setRect(r);
            return;
        }
        super.add(r);
    }

    public void add(float px, float py) {
        super.add(px, py);
    }

    public void add(IlvPoint p) {
        super.add(p);
    }

    public boolean contains(IlvPoint p) {
        return p.x >= x && p.y >= y && p.x <= x + width && p.y <= y + height;
    }

    public boolean contains(IlvRect r) {
        return r.x >= x && r.y >= y && r.x + r.width <= x + width && r.y + r.height <= y + height;
    }

    public boolean inside(IlvPoint p) {
        return contains(p);
    }

    public boolean intersects(IlvRect r) {
        return r.x <= x + width && r.x + r.width >= x && r.y <= y + height && r.y + r.height >= y;
    }

    /** Shrinks this rectangle to its overlap with r. */
    public void intersection(IlvRect r) {
        float nx = Math.max(x, r.x), ny = Math.max(y, r.y);
        float nw = Math.min(x + width, r.x + r.width) - nx;
        float nh = Math.min(y + height, r.y + r.height) - ny;
        setRect(nx, ny, Math.max(0, nw), Math.max(0, nh));
    }

    public IlvPoint getCenter() {
        return new IlvPoint(x + width / 2, y + height / 2);
    }

    public boolean equals(IlvRect r) {
        return r != null && r.x == x && r.y == y && r.width == width && r.height == height;
    }

    @Override
    public String toString() {
        return "IlvRect(" + x + ", " + y + ", " + width + ", " + height + ")";
    }
}
