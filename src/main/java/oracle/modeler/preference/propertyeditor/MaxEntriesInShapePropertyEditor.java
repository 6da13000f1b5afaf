/*
 * Binds the editor for the maximum number of entries in a shape to its bounds from
 * BasePreferenceConstants, so RangedIntegerPropertyEditor rejects any count outside them.
 */
package oracle.modeler.preference.propertyeditor;

import oracle.modeler.preference.BasePreferenceConstants;

/**
 * Editor of the maximum number of entries shown in a shape, limited to the range given by BasePreferenceConstants.
 */
public class MaxEntriesInShapePropertyEditor extends RangedIntegerPropertyEditor {
    public MaxEntriesInShapePropertyEditor() {
        super(BasePreferenceConstants.DIAGRAM_MAX_ENTRIES_IN_SHAPE_VALUE_MIN, BasePreferenceConstants.DIAGRAM_MAX_ENTRIES_IN_SHAPE_VALUE_MAX);
    }
}
