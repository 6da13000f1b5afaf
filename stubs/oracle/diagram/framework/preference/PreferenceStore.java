// Stand-in for the host's oracle.diagram.framework.preference.PreferenceStore; holds only the
// members that oracle.modeler calls.
package oracle.diagram.framework.preference;

public interface PreferenceStore {
    boolean hasPreferenceValue(PreferenceDefinition preference);

    Object getPreferenceValue(PreferenceDefinition preference);

    Object setPreferenceValue(PreferenceDefinition preference, Object value);

    void addPreferenceStoreListener(PreferenceStoreListener listener);

    void removePreferenceStoreListener(PreferenceStoreListener listener);
}
