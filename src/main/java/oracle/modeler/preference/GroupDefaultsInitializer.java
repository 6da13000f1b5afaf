package oracle.modeler.preference;

import oracle.diagram.framework.preference.PreferenceStore;

/**
 * Initializes the default preference values of the items of a <code>PreferenceGroup</code>.
 * <p>
 * A group names its initializer class in its <code>defaults-class</code> key; the class is created
 * through its public no-argument constructor the first time the group's defaults are needed.
 */
public interface GroupDefaultsInitializer {

    /**
     * Puts the default value of every preference of the item with the specified path into the store,
     * leaving values already present untouched.
     *
     * @param store the store of the preference item, not <code>null</code>.
     * @param path the path of the preference item (see <code>PreferenceItem#getPath</code>).
     * @return <code>true</code> if the defaults of the item are in place, <code>false</code> if the
     * initializer does not know the item.
     */
    boolean ensureDefaults(PreferenceStore store, String path);
}
