/*
 * A property editor for the Anchor enum that hands the superclass the preference bundle and the
 * key anchorPref.values.
 */
package oracle.modeler.preference.propertyeditor;

import java.util.ResourceBundle;

import oracle.diagram.framework.graphic.layout.Anchor;
import oracle.diagram.framework.preference.propertyeditor.EnumPropertyEditor;
import oracle.modeler.res.PreferenceResources;

public class AnchorPropertyEditor extends EnumPropertyEditor {
    public static final ResourceBundle RESOURCES = PreferenceResources.getBundle();

    public AnchorPropertyEditor() {
        super(Anchor.class, RESOURCES, "anchorPref.values");
    }
}
