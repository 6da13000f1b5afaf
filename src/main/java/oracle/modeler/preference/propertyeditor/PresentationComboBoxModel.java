/*
 * A Swing combo-box model listing Presentation values, each wrapped in Element so that it displays
 * its localized text. Through Transfer, copyUp reads UMLPreferences.PRESENTATION from a
 * PreferenceStore and selects it, and copyDown writes the selected value back. Both methods return
 * without touching the store when the list is empty. The enums set keeps the allowed values for
 * the assertion in copyUp.
 */
package oracle.modeler.preference.propertyeditor;

import java.util.EnumSet;

import javax.swing.DefaultComboBoxModel;

import oracle.diagram.framework.preference.PreferenceStore;
import oracle.modeler.dif.Presentation;
import oracle.modeler.preference.ui.Transfer;
import oracle.modeler.uml.preference.UMLPreferences;

public final class PresentationComboBoxModel extends DefaultComboBoxModel implements Transfer {
    private final EnumSet<Presentation> enums;

    /**
     * The wrapper does not override equals, so each Element made in copyUp is a distinct object
     * from the list entries.
     */
    private static class Element {
        private final Presentation p;

        Element(Presentation p) {
            this.p = p;
        }

        public String toString() {
            return p.toLocalizedString();
        }
    }

    public PresentationComboBoxModel() {
        this(EnumSet.allOf(Presentation.class));
    }

    public PresentationComboBoxModel(EnumSet<Presentation> enums) {
        if (enums == null)
            throw new IllegalArgumentException("Argument enums must not be null");

        // The EnumSet overload of copyOf accepts an empty set. That yields an empty list, for
        // which copyUp and copyDown return at once.
        this.enums = EnumSet.copyOf(enums);

        // EnumSet iterates in ordinal order, so the list follows the declaration order of
        // Presentation.
        for (Presentation p : enums) {
            assert p != null;
            addElement(new Element(p));
        }
    }	// PresentationComboBoxModel

    // ----------------------------------------------------------------------
    // Implementation of the Transfer interface
    // ----------------------------------------------------------------------

    @Override
    public void copyUp(Object target) {
        // if this combobox has not been populated for some reason then we use whatever the default
        // value for this types list
        if (getSize() == 0)
            return;

        assert target instanceof PreferenceStore :
                (target != null) ? target.getClass().getName() : "null";

        PreferenceStore ps = (PreferenceStore) target;

        // A stored value that is not a Presentation makes the later cast throw ClassCastException,
        // even when assertions are off.
        Enum value = (Enum) ps.getPreferenceValue(UMLPreferences.PRESENTATION);
        assert enums.contains((Presentation) value) : "This is not a valid value for Presentation enumeration: " + value;
        setSelectedItem(new Element((Presentation) value));
    }	// copyUp

    @Override
    public void copyDown(Object target) {
        // if this combobox has not been populated for some reason then we use whatever the default
        // value for this types list
        if (getSize() == 0)
            return;

        assert target instanceof PreferenceStore :
                (target != null) ? target.getClass().getName() : "null";

        PreferenceStore ps = (PreferenceStore) target;
        assert ps.hasPreferenceValue(UMLPreferences.PRESENTATION);

        // A null selection leaves the store's value unchanged.
        Element selItem = (Element) getSelectedItem();
        if (selItem != null) {
            ps.setPreferenceValue(UMLPreferences.PRESENTATION, selItem.p);
        }
    }
}
