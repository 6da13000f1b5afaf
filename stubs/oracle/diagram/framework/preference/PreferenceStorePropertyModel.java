// Stand-in for the host's oracle.diagram.framework.preference.PreferenceStorePropertyModel; holds
// only the members that oracle.modeler calls or overrides. One row a definition; the id column
// holds the definition, the name column its localized name, the value column the store's value and
// EDITOR_COLUMN the definition's property editor.
package oracle.diagram.framework.preference;

import java.util.HashMap;
import java.util.Map;

import oracle.bali.inspector.PropertyEditorFactory;
import oracle.bali.inspector.PropertyModel;

public class PreferenceStorePropertyModel extends PropertyModel {
    public static final int EDITOR_COLUMN = 3;

    private final String _displayName;
    private final PreferenceDefinition[] _preferences;
    private final PreferenceStore _store;
    private final Map<Class<?>, PropertyEditorFactory> _editors = new HashMap<Class<?>, PropertyEditorFactory>();

    public PreferenceStorePropertyModel(String displayName, PreferenceDefinition[] preferences, PreferenceStore store) {
        _displayName = displayName;
        _preferences = preferences != null ? preferences.clone() : new PreferenceDefinition[0];
        _store = store;
    }

    public int getRowCount() {
        return _preferences.length;
    }

    public int getColumnCount() {
        return 4;
    }

    public Object getValueAt(int rowIndex, int columnIndex) {
        PreferenceDefinition pd = _preferences[rowIndex];
        switch (columnIndex) {
        case COLUMN_ID:
            return pd;
        case COLUMN_NAME:
            return pd.getNLSName();
        case COLUMN_VALUE:
            return _store.getPreferenceValue(pd);
        case EDITOR_COLUMN:
            Class<?> c = pd.getPropertyEditorClass();
            if (c == null || !PropertyEditorFactory.class.isAssignableFrom(c))
                return null;
            return getPropertyEditorFactoryForClass(c.asSubclass(PropertyEditorFactory.class));
        default:
            return null;
        }
    }

    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        if (columnIndex == COLUMN_VALUE)
            setPreferenceValueInStore(_store, _preferences[rowIndex], value);
    }

    protected void setPreferenceValueInStore(PreferenceStore store, PreferenceDefinition preference, Object value) {
        store.setPreferenceValue(preference, value);
    }

    /** One editor instance per editor class, made with its no-argument constructor. */
    protected PropertyEditorFactory getPropertyEditorFactoryForClass(Class<? extends PropertyEditorFactory> clazz) {
        PropertyEditorFactory pef = _editors.get(clazz);
        if (pef == null) {
            try {
                pef = clazz.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create property editor " + clazz.getName(), e);
            }
            _editors.put(clazz, pef);
        }
        return pef;
    }
}
