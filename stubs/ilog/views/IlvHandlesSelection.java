// Stand-in for the host's type ilog.views.IlvHandlesSelection: holds only the members that oracle.modeler calls.
package ilog.views;

import java.awt.Color;
import java.awt.Graphics;

/** A selection shown as small square handles. */
public class IlvHandlesSelection extends IlvSelection {
    public static float defaultHandleSize = 3;
    private final float handlesSize = defaultHandleSize;
    private final Color handlesColor = Color.black;
    private final int handlesShape = 0;

    public IlvHandlesSelection(IlvGraphic object) {
        super(object);
    }

    public float getHandlesSize() {
        return handlesSize;
    }

    public Color getHandlesColor() {
        return handlesColor;
    }

    /** 0 filled square, 1 open square, 2 filled oval, 3 open oval. */
    public int getHandlesShape() {
        return handlesShape;
    }

    /**
     * Returns 0 in this stub, and getHandle(int, IlvTransformer) above returns null, so no handle
     * is ever drawn or hit; in JViews IlvHandlesSelection is abstract and its subclasses supply
     * the handles.
     */
    public int getHandlesCardinal() {
        return 0;
    }

    /** Centre of handle i in view coordinates. */
    public IlvPoint getHandle(int i, IlvTransformer t) {
        return null;
    }

    /** Index of the handle under tp (view coordinates), or -1. */
    public int getHandle(IlvPoint tp, IlvTransformer t) {
        for (int i = 0; i < getHandlesCardinal(); i++) {
            IlvPoint h = getHandle(i, t);
            if (h != null && Math.abs(h.x - tp.x) <= handlesSize + 1 && Math.abs(h.y - tp.y) <= handlesSize + 1) {
                return i;
            }
        }
        return -1;
    }

    public void draw(Graphics dst, IlvTransformer t) {
        dst.setColor(handlesColor);
        int s = (int) (2 * handlesSize);
        for (int i = 0; i < getHandlesCardinal(); i++) {
            IlvPoint h = getHandle(i, t);
            if (h != null) {
                dst.fillRect((int) (h.x - handlesSize), (int) (h.y - handlesSize), s, s);
            }
        }
    }

    public IlvRect boundingBox(IlvTransformer t) {
        IlvRect r = getObject().boundingBox(t);
        r.expand(handlesSize + 1);
        return r;
    }
}
