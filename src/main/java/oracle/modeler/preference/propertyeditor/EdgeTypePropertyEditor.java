/*
 * A property editor that hands its superclass the preference resource bundle and the key
 * EdgeTypePref.values for its list of choices.
 */
package oracle.modeler.preference.propertyeditor;

import java.util.ResourceBundle;

import oracle.diagram.framework.preference.propertyeditor.EnumeratedStringListPropertyEditor;
import oracle.modeler.res.PreferenceResources;

public class EdgeTypePropertyEditor extends EnumeratedStringListPropertyEditor {
  public static final ResourceBundle RESOURCES = PreferenceResources.getBundle();
    public EdgeTypePropertyEditor() {
        super(RESOURCES, "EdgeTypePref.values");
    }
}
