// Stand-in for the host's oracle.diagram.framework.preference.AbstractPreferenceStore; holds only
// the members that oracle.modeler calls or overrides. Values are checked, stored by the subclass
// and every real change is told to the listeners in one event.
package oracle.diagram.framework.preference;

import java.util.ArrayList;
import java.util.List;

import oracle.diagram.framework.preference.event.PreferenceStoreEvent;

public abstract class AbstractPreferenceStore implements PreferenceStore {
    private final List<PreferenceStoreListener> _listeners = new ArrayList<PreferenceStoreListener>();

    public abstract boolean hasPreferenceValue(PreferenceDefinition preference);

    protected abstract Object getPreferenceValueImpl(PreferenceDefinition preference);

    protected abstract Object setPreferenceValueImpl(PreferenceDefinition preference, Object value);

    /** A value is valid when it is null or of the definition's type. */
    protected boolean isValid(PreferenceDefinition preference, Object value) {
        Class<?> type = preference.getType();
        return value == null || type == null || type.isInstance(value);
    }

    public Object getPreferenceValue(PreferenceDefinition preference) {
        return getPreferenceValueImpl(preference);
    }

    public Object setPreferenceValue(PreferenceDefinition preference, Object value) {
        if (!isValid(preference, value))
            throw new IllegalArgumentException("Invalid value " + value + " for preference " + preference.getStorageKey());
        Object old = getPreferenceValueImpl(preference);
        Object prev = setPreferenceValueImpl(preference, value);
        if (old == null ? value != null : !old.equals(value)) {
            firePreferenceChange(new PreferenceStoreEvent(this, new PreferenceDefinition[] { preference },
                                                          new Object[] { old }, new Object[] { value }));
        }
        return prev;
    }

    public void addPreferenceStoreListener(PreferenceStoreListener listener) {
        if (listener != null && !_listeners.contains(listener))
            _listeners.add(listener);
    }

    public void removePreferenceStoreListener(PreferenceStoreListener listener) {
        _listeners.remove(listener);
    }

    /** Called with each event before the listeners get it. */
    protected void beforeFirePreferenceChange(PreferenceStoreEvent event) {
    }

    protected void firePreferenceChange(PreferenceStoreEvent event) {
        beforeFirePreferenceChange(event);
        for (PreferenceStoreListener l : new ArrayList<PreferenceStoreListener>(_listeners))
            l.preferenceStoreChanged(event);
    }
}
