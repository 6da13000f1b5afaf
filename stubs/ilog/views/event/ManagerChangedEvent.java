// Stand-in for the host's type ilog.views.event.ManagerChangedEvent: holds only the members that oracle.modeler calls.
package ilog.views.event;

import ilog.views.IlvManager;
import ilog.views.IlvManagerView;

import java.util.EventObject;

public class ManagerChangedEvent extends EventObject {
    private final IlvManager oldValue;
    private final IlvManager newValue;

    public ManagerChangedEvent(IlvManagerView view, IlvManager oldValue, IlvManager newValue) {
        super(view);
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    public IlvManager getOldValue() {
        return oldValue;
    }

    public IlvManager getNewValue() {
        return newValue;
    }
}
