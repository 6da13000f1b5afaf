// Stand-in for the host's oracle.diagram.framework.preference.event.PreferenceStoreEvent; holds only
// the members that oracle.modeler calls: the changed definitions with their old and new values.
package oracle.diagram.framework.preference.event;

import java.util.EventObject;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;

public class PreferenceStoreEvent extends EventObject {
    private final PreferenceDefinition[] _prefs;
    private final Object[] _oldValues;
    private final Object[] _newValues;
    private Object _eventData;

    public PreferenceStoreEvent(PreferenceStore source, PreferenceDefinition[] prefs, Object[] oldValues,
                                Object[] newValues) {
        super(source);
        _prefs = prefs;
        _oldValues = oldValues;
        _newValues = newValues;
    }

    public int getChangesCount() {
        return _prefs.length;
    }

    public PreferenceDefinition getChangedPreference(int i) {
        return _prefs[i];
    }

    public Object getOldValue(int i) {
        return _oldValues[i];
    }

    public Object getNewValue(int i) {
        return _newValues[i];
    }

    public Object getEventData() {
        return _eventData;
    }

    public void setEventData(Object data) {
        _eventData = data;
    }
}
