// Stand-in for the host's oracle.diagram.framework.preference.propertyeditor.StringListPropertyEditor:
// the value is one of the labels read from "<key>.<i>.text" in the bundle.
package oracle.diagram.framework.preference.propertyeditor;

import java.util.Arrays;
import java.util.ResourceBundle;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

import oracle.bali.inspector.PropertyEditorFactory;

public class StringListPropertyEditor extends PropertyEditorFactory {
    private final String[] _tags;
    private String _value;

    public StringListPropertyEditor(ResourceBundle bundle, String key) {
        _tags = PropertyEditorTags.load(bundle, key);
    }

    public String[] getTags() {
        return _tags.clone();
    }

    public Object getValue() {
        return _value;
    }

    public void setValue(Object value) {
        _value = (String) value;
    }

    public String getAsText() {
        return _value == null ? "" : _value;
    }

    public void setAsText(String text) {
        if (!Arrays.asList(_tags).contains(text))
            throw new IllegalArgumentException(text);
        _value = text;
    }

    /** A combo box of the choices; choosing one changes the value. */
    public Component createEditor(Object value) {
        setValue(value);
        final JComboBox<String> box = new JComboBox<String>(getTags());
        box.setSelectedItem(getAsText());
        box.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Object s = box.getSelectedItem();
                if (s != null)
                    setAsText(s.toString());
            }
        });
        return box;
    }
}
