// Stand-in for the host's type ilog.views.event.GraphicBagHierarchyListener: holds only the members that oracle.modeler calls.
package ilog.views.event;

import java.util.EventListener;

public interface GraphicBagHierarchyListener extends EventListener {
    void hierarchyChanged(GraphicBagHierarchyEvent event);
}
