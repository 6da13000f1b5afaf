package oracle.modeler.shape.preference;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.VisualProperty;

/**
 * This interface allows to store additional visual properties.
 */
public interface ExtendedVisualProperty extends VisualProperty {

    /**
     * Returns array of extended visual properties.
     *
     * @return array of extended visual properties
     */
    PreferenceDefinition[] getExtendedVisualPropertyDefinitions();

    /**
     * Return value of extended visual property.
     * 
     * @param pd extended visual property
     * @return value of extended visual property or null if not defined
     */
    Object getExtendedVisualPropertyValue(PreferenceDefinition pd);

    /**
     * Sets value for the given {@code PreferenceDefinition}.
     *
     * @param pd definition
     * @param value value
     */
    void setExtendedVisualPropertyValue(PreferenceDefinition pd, Object value);
}
