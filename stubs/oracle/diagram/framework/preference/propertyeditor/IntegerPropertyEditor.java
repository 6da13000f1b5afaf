// Stand-in for the host's oracle.diagram.framework.preference.propertyeditor.IntegerPropertyEditor:
// edits an Integer value as text.
package oracle.diagram.framework.preference.propertyeditor;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextField;

import oracle.bali.inspector.PropertyEditorFactory;

public class IntegerPropertyEditor extends PropertyEditorFactory {
    private Integer _value;

    public IntegerPropertyEditor() {
    }

    public Object getValue() {
        return _value;
    }

    public void setValue(Object value) {
        _value = (Integer) value;
    }

    public String getAsText() {
        return _value == null ? "" : _value.toString();
    }

    public void setAsText(String text) {
        _value = Integer.valueOf(text.trim());
    }

    /** A text field showing the value; the value changes as the text is committed. */
    public Component createEditor(Object value) {
        setValue(value);
        final JTextField field = new JTextField(getAsText());
        field.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                setAsText(field.getText());
            }
        });
        return field;
    }
}
