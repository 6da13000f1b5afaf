// Stand-in for the host's type ilog.views.event.ManagerContentChangedListener: holds only the members that oracle.modeler calls.
package ilog.views.event;

import java.util.EventListener;

public interface ManagerContentChangedListener extends EventListener {
    void contentsChanged(ManagerContentChangedEvent event);
}
