/*
 * A property editor for the Presentation enum that passes the preference bundle and the key
 * presentationPref.values to its superclass.
 */
package oracle.modeler.preference.propertyeditor;

import java.util.ResourceBundle;

import oracle.diagram.framework.preference.propertyeditor.EnumPropertyEditor;
import oracle.modeler.dif.Presentation;
import oracle.modeler.res.PreferenceResources;

public class PresentationPropertyEditor extends EnumPropertyEditor {
    public static final ResourceBundle RESOURCES = PreferenceResources.getBundle();

    public PresentationPropertyEditor() {
        super(Presentation.class, RESOURCES, "presentationPref.values");
    }
}
