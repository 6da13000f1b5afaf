// Stand-in for the host's type ilog.views.event.ManagerChangedListener: holds only the members that oracle.modeler calls.
package ilog.views.event;

import java.util.EventListener;

public interface ManagerChangedListener extends EventListener {
    void managerChanged(ManagerChangedEvent event);
}
