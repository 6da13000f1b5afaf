// Stand-in for the host's oracle.diagram.framework.preference.MapPreferenceStore; holds only the
// members that oracle.modeler calls. Values are kept in a map by root definition.
package oracle.diagram.framework.preference;

import java.util.LinkedHashMap;
import java.util.Map;

public class MapPreferenceStore extends AbstractPreferenceStore {
    private final Map<PreferenceDefinition, Object> _values = new LinkedHashMap<PreferenceDefinition, Object>();

    public MapPreferenceStore() {
    }

    @Override
    public boolean hasPreferenceValue(PreferenceDefinition preference) {
        return _values.containsKey(preference.getRootDefinition());
    }

    @Override
    protected Object getPreferenceValueImpl(PreferenceDefinition preference) {
        return _values.get(preference.getRootDefinition());
    }

    @Override
    protected Object setPreferenceValueImpl(PreferenceDefinition preference, Object value) {
        return _values.put(preference.getRootDefinition(), value);
    }
}
