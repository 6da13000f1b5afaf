package oracle.modeler.preference;

import java.util.Set;

import oracle.diagram.framework.preference.PreferenceDefinition;

/**
 * Constrains the values a preference may take within a <code>PreferenceDefinitionSet</code>.
 *
 * @param <T> the type of the preference values.
 */
public interface PreferenceType<T> {

    /**
     * @return the definition constrained by this type.
     */
    PreferenceDefinition getDefinition();

    /**
     * @param value a proposed preference value.
     * @return <code>true</code> if the value is allowed.
     */
    boolean isValid(Object value);

    /**
     * @return the allowed values in order, or <code>null</code> when the values are not enumerated.
     */
    Set<T> getValues();
}
