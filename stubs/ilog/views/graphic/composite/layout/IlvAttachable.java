// Stand-in for the host's type ilog.views.graphic.composite.layout.IlvAttachable: holds only the members that oracle.modeler calls.
package ilog.views.graphic.composite.layout;

import ilog.views.IlvPoint;
import ilog.views.IlvRect;

/** What a layout manager sees of a composite graphic and of each of its children. */
public interface IlvAttachable {
    IlvAttachable[] getAttachables();

    IlvRect getAttachmentBounds();

    Object getConstraints();

    void move(float x, float y);

    /** Sets the size to (size.x, size.y). */
    void resize(IlvPoint size);
}
