// Stand-in for the host's type ilog.views.graphic.composite.layout.IlvAttachmentConstraint: holds only the members that oracle.modeler calls.
package ilog.views.graphic.composite.layout;

/** Puts a child's location point on the same location of the first child, moved by (dx, dy). */
public class IlvAttachmentConstraint {
    private final IlvAttachmentLocation location;
    private final float dx;
    private final float dy;

    public IlvAttachmentConstraint(IlvAttachmentLocation location, float dx, float dy) {
        this.location = location;
        this.dx = dx;
        this.dy = dy;
    }

    public IlvAttachmentLocation getLocation() {
        return location;
    }

    public float getDx() {
        return dx;
    }

    public float getDy() {
        return dy;
    }
}
