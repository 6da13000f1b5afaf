// Stand-in for the host's type ilog.views.graphic.composite.layout.IlvAttachableGraphic: holds only the members that oracle.modeler calls.
package ilog.views.graphic.composite.layout;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;

/** A graphic seen by a layout manager, with its children and its layout constraints. */
public class IlvAttachableGraphic implements IlvAttachable {
    private final IlvGraphic graphic;
    private final IlvAttachable[] children;
    private final Object constraints;

    public IlvAttachableGraphic(IlvGraphic graphic, IlvAttachable[] children, Object constraints) {
        this.graphic = graphic;
        this.children = children == null ? new IlvAttachable[0] : children;
        this.constraints = constraints;
    }

    public IlvGraphic getGraphic() {
        return graphic;
    }

    public IlvAttachable[] getAttachables() {
        return children.clone();
    }

    public IlvRect getAttachmentBounds() {
        return graphic.boundingBox(null);
    }

    public Object getConstraints() {
        return constraints;
    }

    public void move(float x, float y) {
        graphic.move(x, y);
    }

    public void resize(IlvPoint size) {
        graphic.resize(size.x, size.y);
    }
}
