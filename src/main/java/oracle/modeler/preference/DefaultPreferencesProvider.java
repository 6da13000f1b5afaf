/*
 * Supplies a fixed PreferenceDefinitionSet to the store logic of AbstractPreferencesProvider. The
 * set is built once in the constructor and returned unchanged ever after.
 */
package oracle.modeler.preference;

import oracle.diagram.framework.preference.PreferenceDefinition;

/**
 * <code>PreferencesProvider</code> for a fixed set of definitions stored under a preference item
 * path, optionally with types constraining some of them.
 */
public class DefaultPreferencesProvider extends AbstractPreferencesProvider {

    /**
     * @param key the path of the preference item holding the defaults (for example "modeler-note").
     * @param definitions the supported preferences.
     * @param types the types constraining some of the preferences.
     */
    public DefaultPreferencesProvider(final String key, final PreferenceDefinition[] definitions,
                                      final PreferenceType... types) {
        // With no types given, varargs passes an empty array, so every definition keeps the set's
        // class-based default type.
        _definitionSet = new PreferenceDefinitionSet(key, definitions, types);
    }

    @Override
    public PreferenceDefinitionSet getDefinitionSet() {
        return _definitionSet;
    }

    private final PreferenceDefinitionSet _definitionSet;
}
