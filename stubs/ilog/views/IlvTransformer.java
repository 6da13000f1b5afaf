// Stand-in for the host's type ilog.views.IlvTransformer: holds only the members that oracle.modeler calls.
// An affine map: x' = x11*x + x12*y + x0, y' = x21*x + x22*y + y0.
package ilog.views;

import java.awt.geom.AffineTransform;

public class IlvTransformer {
    private double x11 = 1, x12, x21, x22 = 1, x0, y0;

    public IlvTransformer() {
    }

    public IlvTransformer(IlvTransformer t) {
        if (t != null) {
            setValues(t.x11, t.x12, t.x21, t.x22, t.x0, t.y0);
        }
    }

    public IlvTransformer(double x11, double x12, double x21, double x22, double x0, double y0) {
        setValues(x11, x12, x21, x22, x0, y0);
    }

    public void setValues(double x11, double x12, double x21, double x22, double x0, double y0) {
        this.x11 = x11;
        this.x12 = x12;
        this.x21 = x21;
        this.x22 = x22;
        this.x0 = x0;
        this.y0 = y0;
    }

    /** Sets the translation part only. */
    public void setValues(double x0, double y0) {
        this.x0 = x0;
        this.y0 = y0;
    }

    public double getx11() { return x11; }
    public double getx22() { return x22; }
    public double getx0() { return x0; }
    public double gety0() { return y0; }

    public boolean isIdentity() {
        return x11 == 1 && x12 == 0 && x21 == 0 && x22 == 1 && x0 == 0 && y0 == 0;
    }

    public double zoomXFactor() {
        return Math.sqrt(x11 * x11 + x21 * x21);
    }

    public double zoomYFactor() {
        return Math.sqrt(x12 * x12 + x22 * x22);
    }

    public double zoomFactor() {
        return Math.sqrt(Math.abs(x11 * x22 - x12 * x21));
    }

    public void translate(double dx, double dy) {
        x0 += dx;
        y0 += dy;
    }

    /** Scales around the point (cx, cy) in destination coordinates. */
    public void scale(double cx, double cy, double sx, double sy) {
        x11 *= sx; x12 *= sx; x0 = (x0 - cx) * sx + cx;
        x21 *= sy; x22 *= sy; y0 = (y0 - cy) * sy + cy;
    }

    /** This becomes "first this, then t". */
    public void compose(IlvTransformer t) {
        if (t == null) {
            return;
        }
        double n11 = t.x11 * x11 + t.x12 * x21;
        double n12 = t.x11 * x12 + t.x12 * x22;
        double n21 = t.x21 * x11 + t.x22 * x21;
        double n22 = t.x21 * x12 + t.x22 * x22;
        double n0 = t.x11 * x0 + t.x12 * y0 + t.x0;
        double m0 = t.x21 * x0 + t.x22 * y0 + t.y0;
        setValues(n11, n12, n21, n22, n0, m0);
    }

    /** This becomes "first t, then this". */
    public void postCompose(IlvTransformer t) {
        if (t == null) {
            return;
        }
        IlvTransformer r = new IlvTransformer(t);
        r.compose(this);
        setValues(r.x11, r.x12, r.x21, r.x22, r.x0, r.y0);
    }

    /** True when the map only scales and translates (no rotation or shear). */
    public boolean isScale() {
        return x12 == 0 && x21 == 0;
    }

    /** Sets at to this map and returns it. */
    public AffineTransform getAffineTransform(AffineTransform at) {
        at.setTransform(x11, x21, x12, x22, x0, y0);
        return at;
    }

    private double det() {
        return x11 * x22 - x12 * x21;
    }

    public IlvTransformer getInverse() {
        double d = det();
        if (d == 0) {
            return new IlvTransformer();
        }
        double i11 = x22 / d, i12 = -x12 / d, i21 = -x21 / d, i22 = x11 / d;
        return new IlvTransformer(i11, i12, i21, i22, -(i11 * x0 + i12 * y0), -(i21 * x0 + i22 * y0));
    }

    public void apply(IlvPoint p) {
        double x = p.x, y = p.y;
        p.x = (float) (x11 * x + x12 * y + x0);
        p.y = (float) (x21 * x + x22 * y + y0);
    }

    /** Maps r and keeps the bounding box of its four corners. */
    public void apply(IlvRect r) {
        boundingBoxOf(r, this);
    }

    public void inverse(IlvPoint p) {
        getInverse().apply(p);
    }

    public void inverse(IlvRect r) {
        boundingBoxOf(r, getInverse());
    }
    private static void boundingBoxOf(IlvRect r, IlvTransformer t) {
        float[] xs = {r.x, r.x + r.width, r.x, r.x + r.width};
        float[] ys = {r.y, r.y, r.y + r.height, r.y + r.height};
        float minX = java.lang.Float.MAX_VALUE, minY = java.lang.Float.MAX_VALUE;
        float maxX = -java.lang.Float.MAX_VALUE, maxY = -java.lang.Float.MAX_VALUE;
        for (int i = 0; i < 4; i++) {
            IlvPoint p = new IlvPoint(xs[i], ys[i]);
            t.apply(p);
            minX = Math.min(minX, p.x);
            minY = Math.min(minY, p.y);
            maxX = Math.max(maxX, p.x);
            maxY = Math.max(maxY, p.y);
        }
        r.setRect(minX, minY, maxX - minX, maxY - minY);
    }

    public AffineTransform toAffineTransform() {
        return new AffineTransform(x11, x21, x12, x22, x0, y0);
    }

    public String toString() {
        return "IlvTransformer[" + x11 + " " + x12 + " " + x21 + " " + x22 + " " + x0 + " " + y0 + "]";
    }
}
