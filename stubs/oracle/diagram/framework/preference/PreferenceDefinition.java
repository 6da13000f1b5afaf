// Stand-in for the host's oracle.diagram.framework.preference.PreferenceDefinition; holds only the
// members that oracle.modeler calls. A definition names one preference: its storage key, its
// localized name, its group, editor, type and factory default. A definition made "as" another one
// shares that one's root, so stores keyed by root keep one value for both.
package oracle.diagram.framework.preference;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.bali.inspector.PropertyGroup;

public class PreferenceDefinition {
    private final String _storageKey;
    private final ResourceBundle _bundle;
    private final String _nlsKey;
    private final PropertyGroup _group;
    private final Class<?> _editorClass;
    private final Object _defaultValue;
    private final Class<?> _type;
    private final ValueMarshaller _marshaller;
    private final PreferenceDefinition _root;

    PreferenceDefinition(String storageKey, ResourceBundle bundle, String nlsKey, PropertyGroup group,
                         Class<?> editorClass, Object defaultValue, Class<?> type, ValueMarshaller marshaller) {
        _storageKey = storageKey;
        _bundle = bundle;
        _nlsKey = nlsKey;
        _group = group;
        _editorClass = editorClass;
        _defaultValue = defaultValue;
        _type = type;
        _marshaller = marshaller != null ? marshaller : DefaultValueMarshaller.INSTANCE;
        _root = null;
    }

    PreferenceDefinition(PreferenceDefinition base, Object defaultValue) {
        PreferenceDefinition root = base.getRootDefinition();
        _storageKey = root._storageKey;
        _bundle = root._bundle;
        _nlsKey = root._nlsKey;
        _group = root._group;
        _editorClass = root._editorClass;
        _defaultValue = defaultValue;
        _type = root._type;
        _marshaller = root._marshaller;
        _root = root;
    }

    public PreferenceDefinition getRootDefinition() {
        return _root != null ? _root : this;
    }

    public Object getFactoryDefaultValue() {
        return _defaultValue;
    }

    public String getStorageKey() {
        return _storageKey;
    }

    public String getNLSName() {
        String name = lookup(".name.text");
        return name != null ? name : _storageKey;
    }

    private String lookup(String suffix) {
        if (_bundle == null || _nlsKey == null)
            return null;
        try {
            return _bundle.getString(_nlsKey + suffix);
        } catch (MissingResourceException e) {
            return null;
        }
    }

    public Class<?> getPropertyEditorClass() {
        return _editorClass;
    }

    public Class getType() {
        return _type;
    }

    public ValueMarshaller getValueMarshaller() {
        return _marshaller;
    }

    @Override
    public String toString() {
        return _storageKey + (_root != null ? "=" + _defaultValue : "");
    }
}
