// Stand-in for the host's type ilog.views.graphic.composite.layout.IlvAttachmentLayout: holds only the members that oracle.modeler calls.
package ilog.views.graphic.composite.layout;

import ilog.views.IlvPoint;
import ilog.views.IlvRect;

/** The first child is the base; each other child with an attachment constraint is placed on it. */
public class IlvAttachmentLayout implements IlvLayoutManager {
    public IlvAttachmentLayout() {
    }

    public void layoutGroup(IlvAttachable parent) {
        IlvAttachable[] children = parent.getAttachables();
        if (children.length == 0) {
            return;
        }
        IlvRect base = children[0].getAttachmentBounds();
        for (int i = 1; i < children.length; i++) {
            Object c = children[i].getConstraints();
            if (!(c instanceof IlvAttachmentConstraint)) {
                continue;
            }
            IlvAttachmentConstraint ac = (IlvAttachmentConstraint) c;
            IlvRect r = children[i].getAttachmentBounds();
            IlvPoint anchor = ac.getLocation().getPoint(base);
            IlvPoint hot = ac.getLocation().getPoint(r);
            children[i].move(r.x + anchor.x - hot.x + ac.getDx(), r.y + anchor.y - hot.y + ac.getDy());
        }
    }
}
