// Stand-in for the host's type ilog.views.IlvObjectInteractor: holds only the members that oracle.modeler calls.
package ilog.views;

import java.awt.AWTEvent;
import java.awt.Graphics;

/** Handles the events a view hands to one graphic. */
public class IlvObjectInteractor {
    public IlvObjectInteractor() {
    }

    /** Returns true when the event was used. */
    public boolean processEvent(IlvGraphic obj, AWTEvent event, IlvObjectInteractorContext context) {
        return false;
    }

    /** Lets the interactor draw its feedback over the view. */
    public void handleExpose(IlvGraphic obj, Graphics g, IlvObjectInteractorContext context) {
    }
}
