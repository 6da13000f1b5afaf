/*
 * Groups a kind's preference definitions with a settings key and one type per definition. Types
 * are keyed by root definition, so definitions derived from a root share its type. The constructor
 * first gives every definition a class-based type, then lets explicit types replace it.
 * getDefinitionType finds any definition's type through its root.
 */
package oracle.modeler.preference;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import oracle.diagram.framework.preference.PreferenceDefinition;

/**
 * The preference definitions a kind of graphic supports, under the key (the preference item path)
 * of their settings, with the types that constrain their values.
 * <p>
 * A definition without an explicit type gets one that accepts <code>null</code> and any instance
 * of the definition's value class.
 */
public class PreferenceDefinitionSet {

    public PreferenceDefinitionSet(final String key, final PreferenceDefinition[] definitions,
                                   final PreferenceType[] types) {
        _key = key;
        // The LinkedHashSet keeps declaration order and drops duplicate definitions. A null array
        // gives an empty set.
        Set<PreferenceDefinition> defs = new LinkedHashSet<>();
        if (definitions != null) {
            Collections.addAll(defs, definitions);
        }
        _definitions = Collections.unmodifiableSet(defs);
        _types = new HashMap<>();
        // Default types go in first so the explicit types below overwrite them. Definitions
        // sharing a root share one entry, and the later one wins.
        for (PreferenceDefinition pd : defs) {
            _types.put(pd.getRootDefinition(), new ClassPreferenceType(pd));
        }
        if (types != null) {
            // An explicit type may name a definition that is not in the set. It is still stored,
            // so getDefinitionType answers for it although getDefinitions does not list it.
            for (PreferenceType type : types) {
                _types.put(type.getDefinition().getRootDefinition(), type);
            }
        }
    }

    public PreferenceDefinitionSet(final String key, final PreferenceDefinition[] definitions) {
        this(key, definitions, null);
    }

    /**
     * @return the settings key (preference item path) of the set.
     */
    public String getKey() {
        return _key;
    }

    /**
     * @return the definitions in declaration order (read-only).
     */
    public Set<PreferenceDefinition> getDefinitions() {
        return _definitions;
    }

    /**
     * Returns the type constraining the specified definition, looked up by its root definition.
     *
     * @param pd a preference definition.
     * @return the type, or <code>null</code> if the definition is not part of this set.
     */
    @SuppressWarnings("unchecked")
    public <T> PreferenceType<T> getDefinitionType(final PreferenceDefinition pd) {
        // The lookup goes through the root, so a definition derived from one in the set finds the
        // set's type. The cast to T is unchecked, so the caller must ask for the right T.
        return _types.get(pd.getRootDefinition());
    }

    /**
     * Accepts null and instances of the definition's value class.
     */
    private static final class ClassPreferenceType implements PreferenceType<Object> {
        private final PreferenceDefinition _pd;

        ClassPreferenceType(final PreferenceDefinition pd) {
            _pd = pd;
        }

        @Override
        public PreferenceDefinition getDefinition() {
            return _pd;
        }

        @Override
        public boolean isValid(final Object value) {
            Class type = _pd.getType();
            // Null is always valid, and so is anything when the definition has no value class.
            // Example: with type Integer, 5 is valid and "5" is not.
            return value == null || type == null || type.isInstance(value);
        }

        @Override
        public Set<Object> getValues() {
            // Null means the allowed values cannot be listed, unlike EnumPreferenceType, which
            // returns its set.
            return null;
        }
    }

    private final String _key;
    private final Set<PreferenceDefinition> _definitions;
    /**
     * The values are raw PreferenceType because each entry may constrain a different value type.
     */
    private final Map<PreferenceDefinition, PreferenceType> _types;
}
