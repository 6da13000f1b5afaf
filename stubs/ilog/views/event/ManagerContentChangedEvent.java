// Stand-in for the host's type ilog.views.event.ManagerContentChangedEvent: holds only the members that oracle.modeler calls.
package ilog.views.event;

import ilog.views.IlvManager;

import java.util.EventObject;

/**
 * A change in a manager's contents. Types: 1 object inserted, 2 object removed,
 * 4 object bounding box changed, 8 object visibility changed, 32 end of an adjusting series.
 */
public class ManagerContentChangedEvent extends EventObject {
    private final int type;
    private boolean adjusting;

    public ManagerContentChangedEvent(IlvManager manager, int type) {
        super(manager);
        this.type = type;
    }

    public IlvManager getManager() {
        return (IlvManager) getSource();
    }

    public int getType() {
        return type;
    }

    public boolean isAdjusting() {
        return adjusting;
    }

    public void setAdjusting(boolean adjusting) {
        this.adjusting = adjusting;
    }
}
