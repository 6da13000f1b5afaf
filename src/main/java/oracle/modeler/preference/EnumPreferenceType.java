/*
 * Checks preference values against a fixed set. The set is copied from the given array in its
 * order, with duplicates dropped.
 */
package oracle.modeler.preference;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import oracle.diagram.framework.preference.PreferenceDefinition;

/**
 * A <code>PreferenceType</code> allowing only an enumerated subset of values, for example the
 * presentations a kind of shape supports.
 *
 * @param <T> the type of the values.
 */
public class EnumPreferenceType<T> implements PreferenceType<T> {

    public EnumPreferenceType(final PreferenceDefinition definition, final T[] values) {
        _definition = definition;
        // A LinkedHashSet keeps the array's order for getValues and drops duplicates. The
        // read-only wrapper stops callers from changing what is valid, and later changes to the
        // array have no effect.
        Set<T> set = new LinkedHashSet<>();
        Collections.addAll(set, values);
        _values = Collections.unmodifiableSet(set);
    }

    @Override
    public PreferenceDefinition getDefinition() {
        return _definition;
    }

    @Override
    public boolean isValid(final Object value) {
        // Membership uses equals. Null is valid only if the array held null.
        return _values.contains(value);
    }

    @Override
    public Set<T> getValues() {
        return _values;
    }

    private final PreferenceDefinition _definition;
    private final Set<T> _values;
}
