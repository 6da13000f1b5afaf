/*
 * Binds the maximum shape width editor to its width bounds from BasePreferenceConstants, so
 * RangedIntegerPropertyEditor rejects any width outside them.
 */
package oracle.modeler.preference.propertyeditor;

import oracle.modeler.preference.BasePreferenceConstants;

/**
 * Editor of the maximum shape width, limited to the range given by BasePreferenceConstants.
 */
public class MaxShapeWidthPropertyEditor extends RangedIntegerPropertyEditor {
    public MaxShapeWidthPropertyEditor() {
        super(BasePreferenceConstants.DIAGRAM_MAX_SHAPE_WIDTH_VALUE_MIN, BasePreferenceConstants.DIAGRAM_MAX_SHAPE_WIDTH_VALUE_MAX);
    }
}
