// Stand-in for the host's type ilog.views.IlvManagerFrame: holds only the members that oracle.modeler calls.
package ilog.views;

import java.awt.Graphics;

/** Decoration around a nested manager: margins between its box and its contents. */
public class IlvManagerFrame {
    public IlvManagerFrame() {
    }

    public IlvManagerFrame copy() {
        return new IlvManagerFrame();
    }

    public float getLeftMargin(IlvManager manager, IlvTransformer t) {
        return 0;
    }

    public float getRightMargin(IlvManager manager, IlvTransformer t) {
        return 0;
    }

    public float getTopMargin(IlvManager manager, IlvTransformer t) {
        return 0;
    }

    public float getBottomMargin(IlvManager manager, IlvTransformer t) {
        return 0;
    }

    public boolean isOpaque(IlvManager manager) {
        return false;
    }

    public void draw(IlvManager manager, IlvRect bbox, Graphics g, IlvTransformer t) {
    }

    public boolean contains(IlvManager manager, IlvPoint p, IlvPoint tp, IlvTransformer t) {
        return manager.boundingBox(t).contains(tp);
    }
}
