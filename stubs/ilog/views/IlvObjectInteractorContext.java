// Stand-in for the host's type ilog.views.IlvObjectInteractorContext: holds only the members that oracle.modeler calls.
package ilog.views;

import java.awt.Cursor;

/** What an object interactor sees of the view that hands it events. */
public interface IlvObjectInteractorContext {
    IlvTransformer getTransformer();

    void setCursor(Cursor cursor);

    void repaint(IlvRect rect);

    void ensureVisible(IlvPoint p);
}
