// Stand-in helper, part of the stand-in for the host's property editors (oracle.diagram.framework.preference
// .propertyeditor): reads an editor's choice labels, "<key>.<i>.text" for i = 0, 1, ... from a bundle.
package oracle.diagram.framework.preference.propertyeditor;

import java.util.ArrayList;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

final class PropertyEditorTags {
    private PropertyEditorTags() {
    }

    static String[] load(ResourceBundle bundle, String key) {
        List<String> tags = new ArrayList<String>();
        if (bundle != null && key != null) {
            for (int i = 0;; i++) {
                try {
                    tags.add(bundle.getString(key + "." + i + ".text"));
                } catch (MissingResourceException e) {
                    break;
                }
            }
        }
        return tags.toArray(new String[tags.size()]);
    }
}
