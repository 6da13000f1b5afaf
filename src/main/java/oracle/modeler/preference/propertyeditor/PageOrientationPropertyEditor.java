/*
 * A property editor that hands its superclass the preference resource bundle and the key
 * PageOrientationPref.values for its list of choices.
 */
package oracle.modeler.preference.propertyeditor;

import java.util.ResourceBundle;

import oracle.diagram.framework.preference.propertyeditor.EnumeratedStringListPropertyEditor;
import oracle.modeler.res.PreferenceResources;

public class PageOrientationPropertyEditor extends EnumeratedStringListPropertyEditor {
  public static final ResourceBundle RESOURCES = PreferenceResources.getBundle();

    public PageOrientationPropertyEditor() {
        super(RESOURCES, "PageOrientationPref.values");
    }
}
