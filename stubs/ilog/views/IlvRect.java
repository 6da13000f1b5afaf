// Stand-in for the host's type ilog.views.IlvRect: holds only the members that oracle.modeler calls.
package ilog.views;

import java.awt.geom.Rectangle2D;

public class IlvRect extends Rectangle2D.Float {
    public IlvRect() {
    }

    public IlvRect(float x, float y, float width, float height) {
        super(x, y, width, height);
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

    public void expand(float d) {
        x -= d;
        y -= d;
        width += 2 * d;
        height += 2 * d;
    }

    public boolean contains(IlvPoint p) {
        return p.x >= x && p.y >= y && p.x <= x + width && p.y <= y + height;
    }

    public boolean contains(IlvRect r) {
        return r.x >= x && r.y >= y && r.x + r.width <= x + width && r.y + r.height <= y + height;
    }

    public boolean inside(float px, float py) {
        return px >= x && py >= y && px <= x + width && py <= y + height;
    }

    public float xFloor() {
        return (float) Math.floor(x);
    }

    public float yFloor() {
        return (float) Math.floor(y);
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

    public boolean equals(IlvRect r) {
        return r != null && r.x == x && r.y == y && r.width == width && r.height == height;
    }

    @Override
    public String toString() {
        return "IlvRect(" + x + ", " + y + ", " + width + ", " + height + ")";
    }
}
