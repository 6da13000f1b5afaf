// Stand-in for the host's type ilog.views.graphic.composite.layout.IlvAttachmentLocation: holds only the members that oracle.modeler calls.
package ilog.views.graphic.composite.layout;

import ilog.views.IlvPoint;
import ilog.views.IlvRect;

/** A point of a box, given as fractions of its width and height. */
public final class IlvAttachmentLocation {
    /**
     * This stub defines only Center; the library also defines other locations, such as TopLeft.
     */
    public static final IlvAttachmentLocation Center = new IlvAttachmentLocation(0.5f, 0.5f);

    private final float fx;
    private final float fy;

    private IlvAttachmentLocation(float fx, float fy) {
        this.fx = fx;
        this.fy = fy;
    }

    public IlvPoint getPoint(IlvRect r) {
        return new IlvPoint(r.x + fx * r.width, r.y + fy * r.height);
    }
}
