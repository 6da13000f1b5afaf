// Stand-in for the host's type ilog.views.event.ManagerSelectionListener: holds only the members that oracle.modeler calls.
package ilog.views.event;

import java.util.EventListener;

public interface ManagerSelectionListener extends EventListener {
    void selectionChanged(ManagerSelectionChangedEvent event);
}
