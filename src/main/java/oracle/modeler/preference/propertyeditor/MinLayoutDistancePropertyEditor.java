/*
 * Binds the minimum layout distance editor to its distance bounds from BasePreferenceConstants, so
 * RangedIntegerPropertyEditor rejects any distance outside them.
 */
package oracle.modeler.preference.propertyeditor;

import oracle.modeler.preference.BasePreferenceConstants;

/**
 * Editor of the minimum distance between shapes placed by a layout, limited to the range given by BasePreferenceConstants.
 */
public class MinLayoutDistancePropertyEditor extends RangedIntegerPropertyEditor {
    public MinLayoutDistancePropertyEditor() {
        super(BasePreferenceConstants.DIAGRAM_MIN_LAYOUT_DISTANCE_VALUE_MIN, BasePreferenceConstants.DIAGRAM_MIN_LAYOUT_DISTANCE_VALUE_MAX);
    }
}
