// Stand-in for the host's oracle.diagram.framework.preference.StandardPropertyGroup; holds only the
// members that oracle.modeler calls. Its name is read from "<key>.name.text" in the bundle.
package oracle.diagram.framework.preference;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.bali.inspector.PropertyGroup;

public class StandardPropertyGroup implements PropertyGroup {
    private final String _name;

    public StandardPropertyGroup(ResourceBundle bundle, String key) {
        String name = key;
        try {
            if (bundle != null)
                name = bundle.getString(key + ".name.text");
        } catch (MissingResourceException e) {
            name = key;
        }
        _name = name;
    }

    StandardPropertyGroup(String name) {
        _name = name;
    }

    public String getName() {
        return _name;
    }

    @Override
    public String toString() {
        return _name;
    }
}
