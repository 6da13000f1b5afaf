// Stand-in for the host's oracle.diagram.framework.preference.propertyeditor.EnumPropertyEditor;
// holds only the members that oracle.modeler calls. The value is an enum constant; its label is
// "<key>.<ordinal>.text" in the bundle. A tag filter narrows the labels offered.
package oracle.diagram.framework.preference.propertyeditor;

import java.util.ResourceBundle;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

import oracle.bali.inspector.PropertyEditorFactory;

public class EnumPropertyEditor extends PropertyEditorFactory {
    private final Class<? extends Enum> _type;
    private final String[] _tags;
    private EnumPropertyTagFilter _filter;
    private Enum<?> _value;

    public EnumPropertyEditor(Class<? extends Enum> type, ResourceBundle bundle, String key) {
        _type = type;
        _tags = PropertyEditorTags.load(bundle, key);
    }

    public void setEnumPropertyTagFilter(EnumPropertyTagFilter filter) {
        _filter = filter;
    }

    public String[] getTags() {
        return _filter != null ? _filter.filterTags(_tags.clone()) : _tags.clone();
    }

    public Object getValue() {
        return _value;
    }

    public void setValue(Object value) {
        _value = (Enum<?>) value;
    }

    public String getAsText() {
        if (_value == null)
            return "";
        int o = _value.ordinal();
        return o < _tags.length ? _tags[o] : _value.name();
    }

    public void setAsText(String text) {
        Enum<?>[] constants = _type.getEnumConstants();
        for (int i = 0; i < constants.length; i++) {
            if ((i < _tags.length && _tags[i].equals(text)) || constants[i].name().equals(text)) {
                _value = constants[i];
                return;
            }
        }
        throw new IllegalArgumentException(text);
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
