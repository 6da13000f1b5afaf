// Stand-in for the host's oracle.diagram.framework.preference.PreferenceStoreListener; holds only
// the members that oracle.modeler implements.
package oracle.diagram.framework.preference;

import java.util.EventListener;

import oracle.diagram.framework.preference.event.PreferenceStoreEvent;

public interface PreferenceStoreListener extends EventListener {
    void preferenceStoreChanged(PreferenceStoreEvent event);
}
