// Stand-in for the host's oracle.diagram.framework.preference.propertyeditor
// .EnumeratedStringListPropertyEditor: the value is the Integer index of one of the labels read
// from "<key>.<i>.text" in the bundle.
package oracle.diagram.framework.preference.propertyeditor;

import java.util.Arrays;
import java.util.ResourceBundle;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

import oracle.bali.inspector.PropertyEditorFactory;

public class EnumeratedStringListPropertyEditor extends PropertyEditorFactory {
    private final String[] _tags;
    private Integer _value;

    public EnumeratedStringListPropertyEditor(ResourceBundle bundle, String key) {
        _tags = PropertyEditorTags.load(bundle, key);
    }

    public String[] getTags() {
        return _tags.clone();
    }

    public Object getValue() {
        return _value;
    }

    public void setValue(Object value) {
        _value = (Integer) value;
    }

    public String getAsText() {
        return _value == null || _value < 0 || _value >= _tags.length ? "" : _tags[_value];
    }

    public void setAsText(String text) {
        int i = Arrays.asList(_tags).indexOf(text);
        if (i < 0)
            throw new IllegalArgumentException(text);
        _value = i;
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
