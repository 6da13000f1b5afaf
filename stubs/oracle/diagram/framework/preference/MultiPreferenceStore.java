// Stand-in for the host's oracle.diagram.framework.preference.MultiPreferenceStore; holds only the
// members that oracle.modeler calls. It joins several stores, each with the definitions it
// supports: a read comes from the first store supporting the definition, a write goes to all.
package oracle.diagram.framework.preference;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class MultiPreferenceStore extends AbstractPreferenceStore {
    private final List<PreferenceStore> _stores = new ArrayList<PreferenceStore>();
    private final List<Set<PreferenceDefinition>> _roots = new ArrayList<Set<PreferenceDefinition>>();
    private final Set<PreferenceDefinition> _supported = new LinkedHashSet<PreferenceDefinition>();

    public MultiPreferenceStore() {
    }

    public void addPreferenceStore(PreferenceStore store, PreferenceDefinition[] definitions) {
        Set<PreferenceDefinition> roots = new LinkedHashSet<PreferenceDefinition>();
        if (definitions != null) {
            for (PreferenceDefinition pd : definitions) {
                roots.add(pd.getRootDefinition());
                boolean known = false;
                for (PreferenceDefinition s : _supported)
                    known |= s.getRootDefinition() == pd.getRootDefinition();
                if (!known)
                    _supported.add(pd);
            }
        }
        _stores.add(store);
        _roots.add(roots);
    }

    public PreferenceDefinition[] getSupportedPreferences() {
        return _supported.toArray(new PreferenceDefinition[_supported.size()]);
    }

    private boolean supports(int i, PreferenceDefinition pd) {
        return _roots.get(i).contains(pd.getRootDefinition());
    }

    @Override
    public boolean hasPreferenceValue(PreferenceDefinition preference) {
        for (int i = 0; i < _stores.size(); i++)
            if (supports(i, preference) && _stores.get(i).hasPreferenceValue(preference))
                return true;
        return false;
    }

    @Override
    protected Object getPreferenceValueImpl(PreferenceDefinition preference) {
        for (int i = 0; i < _stores.size(); i++)
            if (supports(i, preference) && _stores.get(i).hasPreferenceValue(preference))
                return _stores.get(i).getPreferenceValue(preference);
        return null;
    }

    @Override
    protected Object setPreferenceValueImpl(PreferenceDefinition preference, Object value) {
        Object old = getPreferenceValueImpl(preference);
        for (int i = 0; i < _stores.size(); i++)
            if (supports(i, preference))
                _stores.get(i).setPreferenceValue(preference, value);
        return old;
    }
}
