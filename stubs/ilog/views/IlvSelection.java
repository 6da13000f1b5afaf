// Stand-in for the host's type ilog.views.IlvSelection: holds only the members that oracle.modeler calls.
package ilog.views;

import java.awt.Graphics;

/** The mark drawn over a selected graphic; events on it go to its object interactor. */
public class IlvSelection extends IlvGraphic {
    private final IlvGraphic object;

    public IlvSelection(IlvGraphic object) {
        this.object = object;
    }

    public IlvGraphic getObject() {
        return object;
    }

    public IlvGraphic copy() {
        return null;
    }

    public void draw(Graphics dst, IlvTransformer t) {
    }

    public IlvRect boundingBox(IlvTransformer t) {
        return object.boundingBox(t);
    }

    public void applyTransform(IlvTransformer t) {
    }
}
