/*
 * Binds the grid size editor to the grid size bounds from BasePreferenceConstants, so
 * RangedIntegerPropertyEditor rejects any entered size outside them.
 */
package oracle.modeler.preference.propertyeditor;

import oracle.modeler.preference.BasePreferenceConstants;

/**
 * Editor of the grid size, limited to the range given by BasePreferenceConstants.
 */
public class GridSizePropertyEditor extends RangedIntegerPropertyEditor {
    public GridSizePropertyEditor() {
        super(BasePreferenceConstants.DIAGRAM_GRID_SIZE_VALUE_MIN, BasePreferenceConstants.DIAGRAM_GRID_SIZE_VALUE_MAX);
    }
}
