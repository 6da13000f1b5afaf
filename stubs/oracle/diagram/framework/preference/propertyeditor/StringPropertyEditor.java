// Stand-in for the host's oracle.diagram.framework.preference.propertyeditor.StringPropertyEditor:
// edits a String value as text.
package oracle.diagram.framework.preference.propertyeditor;

import oracle.bali.inspector.PropertyEditorFactory;

public class StringPropertyEditor extends PropertyEditorFactory {
    private Object _value;

    public StringPropertyEditor() {
    }

    public Object getValue() {
        return _value;
    }

    public void setValue(Object value) {
        _value = value;
    }

    public String getAsText() {
        return _value == null ? "" : _value.toString();
    }

    public void setAsText(String text) {
        _value = text;
    }
}
