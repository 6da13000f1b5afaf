/*
 * Fills a preference item's store with factory defaults for the definitions a subclass names for
 * the item's path. Values already present are left as they are.
 */
package oracle.modeler.preference;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;

/**
 * <code>GroupDefaultsInitializer</code> that gives each preference of an item its factory default
 * value, the definitions of an item being named by the subclass.
 */
public abstract class DefinitionsDefaultsInitializer implements GroupDefaultsInitializer {

    /**
     * @param path the path of a preference item.
     * @return the definitions of the item, or <code>null</code> for an unknown item.
     */
    protected abstract PreferenceDefinition[] getDefinitions(String path);

    @Override
    public boolean ensureDefaults(final PreferenceStore store, final String path) {
        PreferenceDefinition[] defs = getDefinitions(path);
        // Null marks the path as unknown: the store is left untouched and false is returned.
        if (defs == null) {
            return false;
        }
        for (PreferenceDefinition pd : defs) {
            // Only missing values are set, so repeated calls change nothing, and saved or user-set
            // values survive.
            if (!store.hasPreferenceValue(pd)) {
                store.setPreferenceValue(pd, pd.getFactoryDefaultValue());
            }
        }
        return true;
    }
}
