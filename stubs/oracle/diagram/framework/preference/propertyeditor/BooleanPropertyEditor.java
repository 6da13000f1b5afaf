// Stand-in for the host's oracle.diagram.framework.preference.propertyeditor.BooleanPropertyEditor:
// edits a Boolean value, shown as "true" or "false".
package oracle.diagram.framework.preference.propertyeditor;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

import oracle.bali.inspector.PropertyEditorFactory;

public class BooleanPropertyEditor extends PropertyEditorFactory {
    private Boolean _value;

    public BooleanPropertyEditor() {
    }

    public Object getValue() {
        return _value;
    }

    public void setValue(Object value) {
        _value = (Boolean) value;
    }

    public String[] getTags() {
        return new String[] { Boolean.TRUE.toString(), Boolean.FALSE.toString() };
    }

    public String getAsText() {
        return _value == null ? "" : _value.toString();
    }

    public void setAsText(String text) {
        _value = Boolean.valueOf(text.trim());
    }

    /** A check box; ticking it changes the value. */
    public Component createEditor(Object value) {
        setValue(value);
        final JCheckBox box = new JCheckBox();
        box.setSelected(Boolean.TRUE.equals(_value));
        box.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                _value = Boolean.valueOf(box.isSelected());
            }
        });
        return box;
    }
}
