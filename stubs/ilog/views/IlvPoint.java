// Stand-in for the host's type ilog.views.IlvPoint: holds only the members that oracle.modeler calls.
package ilog.views;

import java.awt.geom.Point2D;

public class IlvPoint extends Point2D.Float {
    public IlvPoint() {
    }

    public IlvPoint(float x, float y) {
        super(x, y);
    }

    public IlvPoint(double x, double y) {
        super((float) x, (float) y);
    }

    public IlvPoint(Point2D p) {
        super((float) p.getX(), (float) p.getY());
    }

    public void move(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public boolean equals(IlvPoint p) {
        return p != null && p.x == x && p.y == y;
    }

    @Override
    public String toString() {
        return "IlvPoint(" + x + ", " + y + ")";
    }
}
