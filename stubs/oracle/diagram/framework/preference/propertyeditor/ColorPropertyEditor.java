// Stand-in for the host's oracle.diagram.framework.preference.propertyeditor.ColorPropertyEditor:
// edits a Color value, as text "r,g,b".
package oracle.diagram.framework.preference.propertyeditor;

import java.awt.Color;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JColorChooser;

import oracle.bali.inspector.PropertyEditorFactory;

public class ColorPropertyEditor extends PropertyEditorFactory {
    private Color _value;

    public ColorPropertyEditor() {
    }

    public Object getValue() {
        return _value;
    }

    public void setValue(Object value) {
        _value = (Color) value;
    }

    public String getAsText() {
        return _value == null ? "" : _value.getRed() + "," + _value.getGreen() + "," + _value.getBlue();
    }

    public void setAsText(String text) {
        String[] p = text.split(",");
        _value = new Color(Integer.parseInt(p[0].trim()), Integer.parseInt(p[1].trim()), Integer.parseInt(p[2].trim()));
    }

    /** A button showing the color; pressing it opens a color chooser whose choice becomes the value. */
    public Component createEditor(Object value) {
        setValue(value);
        final JButton button = new JButton(getAsText());
        button.setBackground(_value);
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Color c = JColorChooser.showDialog(button, null, _value);
                if (c != null) {
                    _value = c;
                    button.setBackground(c);
                    button.setText(getAsText());
                }
            }
        });
        return button;
    }
}
