// Stand-in for the host's oracle.diagram.framework.preference.propertyeditor.IntegerPropertyEditor:
// edits an Integer value as text.
package oracle.diagram.framework.preference.propertyeditor;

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
}
