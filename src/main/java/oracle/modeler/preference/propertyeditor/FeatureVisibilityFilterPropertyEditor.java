/*
 * A string-list property editor that passes the preference resource bundle and the key
 * VizFilter.values to its superclass.
 */
package oracle.modeler.preference.propertyeditor;

import java.util.ResourceBundle;

import oracle.diagram.framework.preference.propertyeditor.StringListPropertyEditor;
import oracle.modeler.res.PreferenceResources;

public class FeatureVisibilityFilterPropertyEditor extends StringListPropertyEditor {
    public static final ResourceBundle RESOURCES = PreferenceResources.getBundle();

    public FeatureVisibilityFilterPropertyEditor() {
        super(RESOURCES, "VizFilter.values");
    }
}
