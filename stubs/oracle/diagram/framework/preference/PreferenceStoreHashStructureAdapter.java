// Stand-in for the host's oracle.diagram.framework.preference.PreferenceStoreHashStructureAdapter;
// holds only the members that oracle.modeler calls. Each value is kept as text under the
// definition's storage key, written and read through the definition's ValueMarshaller.
package oracle.diagram.framework.preference;

import oracle.javatools.data.HashStructure;

public class PreferenceStoreHashStructureAdapter extends AbstractPreferenceStore {
    private final HashStructure _hs;

    public PreferenceStoreHashStructureAdapter(HashStructure hs) {
        _hs = hs;
    }

    @Override
    public boolean hasPreferenceValue(PreferenceDefinition preference) {
        return _hs != null && _hs.getString(preference.getStorageKey()) != null;
    }

    @Override
    protected Object getPreferenceValueImpl(PreferenceDefinition preference) {
        if (_hs == null)
            return null;
        String s = _hs.getString(preference.getStorageKey());
        return s == null ? null : preference.getValueMarshaller().decodeValue(preference.getType(), s);
    }

    @Override
    protected Object setPreferenceValueImpl(PreferenceDefinition preference, Object value) {
        if (_hs == null)
            return null;
        Object old = getPreferenceValueImpl(preference);
        _hs.putString(preference.getStorageKey(),
                      value == null ? null : preference.getValueMarshaller().encodeValue(value));
        return old;
    }
}
