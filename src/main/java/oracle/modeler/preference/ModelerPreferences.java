package oracle.modeler.preference;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.logging.Level;

import javax.ide.util.MetaClass;

import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.PreferenceStoreHashStructureAdapter;
import oracle.ide.ExtensionRegistry;
import oracle.ide.config.Preferences;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.PropertyStorage;

/**
 * An abstract representation of the set of Modeler Preferences and their categorization into Preference Groups.
 * <p>
 * This class provides functionality to
 * <dl>
 * <li>lazily initialize the content of the root <code>Preference</code> object with some default values based on a preference group definition;</li>
 * <li>register and overlay default preferences for a specific group with a <code>HashStructure</code> provided as argument;</li>
 * <li>persist preference values in a <code>Preferences</code> or <code>HashStructure</code> object.</li>
 * </dl>
 */
public final class ModelerPreferences {

    private ModelerPreferences() {
    }

    /**
     * Sets the <code>Preference</code> groups to be managed.
     * <p>
     * <strong>This method must be called once only!</strong>
     * </p>
     *
     * @param groups a collection of <code>PreferenceGroup</code>.
     */
    public static void setPreferenceGroups(final Collection<PreferenceGroup> groups) {
        // The groups can be set only once. A second call throws even when it passes the same
        // groups.
        if (GROUPS != null) {
            throw new IllegalStateException("Error: groups already initialized");
        }

        // The groups are copied, so later changes to the caller's collection are not seen here.
        GROUPS = new ArrayList<>(groups.size());
        GROUPS.addAll(groups);
    }

    /**
     * Returns a preference store initialized with default values for a preference group specified by an identifier.
     *
     * @param path an identifier for a preference item (see <code>PreferenceItem#getPath</code>).
     * @return a preference store.
     */
    public static PreferenceStore getDefaultPreferences(final String path) {
        // This only sets a flag. setPreferenceGroups must already have run, because GROUPS stays
        // null until then.
        initializeGroups();

        // --- find the group that contains the preference item with the given path ---
        PreferenceGroup pathGroup = null;
        // Groups are searched in GROUPS order, so a path that appears in two groups resolves to
        // the earlier group.
        for (PreferenceGroup group : GROUPS) {
            for (PreferenceItem item : group.getItems()) {
                if (path.equals(item.getPath())) {
                    pathGroup = group;
                    break;
                }
            }

            if (pathGroup != null) {
                break;
            }
        }

        // An unknown path is an error rather than an empty store.
        if (pathGroup == null) {
            throw new IllegalStateException("PreferenceGroup not found for path: " + path);
        }

        // --- initialize the root application preferences with default value overlay for the given group ---
        Collection<PreferenceGroup> preferenceGroups = new HashSet<>();
        preferenceGroups.add(pathGroup);
        // Only the matching group's defaults are loaded into the IDE-wide preferences, not those
        // of every group.
        initPreferenceDefaults(Preferences.getPreferences(), preferenceGroups);

        // --- extract the HashStructure for the given preference item path and return a default value store for it ---
        HashStructure rootHS = Preferences.getPreferences().getProperties();
        HashStructure prefHS = rootHS.getOrCreateHashStructure(DIAGRAM_HASHSTRUCTURE_NAME);

        // The step above creates structures only for non-IMPORT items of an initialized group. An
        // IMPORT path gets no structure from it.
        return new PreferenceStoreHashStructureAdapter(prefHS.getHashStructure(path));
    }

    /**
     * Returns the preference store containing all preference values for a diagram, initialized with default values.
     *
     * @param storage a preference managed object.
     * @param path a preference item identifier.
     * @return a preference store.
     */
    public static PreferenceStore getPreferences(final PropertyStorage storage, final String path) {
        // Defaults are loaded into the IDE-wide preferences for all groups. The storage argument
        // itself is not seeded.
        initializePreferences();
        return new PreferenceStoreHashStructureAdapter(getPreferences(storage).getHashStructure(path));
    }

    /**
     * Returns the <code>HashStructure</code> containing all preference values for a diagram.
     *
     * @param storage a preference managed object.
     * @return a <code>HashStructure</code>, not <code>null</code>.
     */
    public static HashStructure getPreferences(final PropertyStorage storage) {
        // Defaults for all groups go into the IDE-wide preferences. The storage only gets the
        // "modeler-settings" child created.
        initializePreferences();
        HashStructure rootHS = storage.getProperties();
        return rootHS.getOrCreateHashStructure(DIAGRAM_HASHSTRUCTURE_NAME);
    }

    /**
     * Pre-populates a <code>HashStructure</code> with default values for all preference groups.
     *
     * @param hs a not <code>null</code> <code>HashStructure</code>.
     */
    public static void initWithPreferenceDefaults(final HashStructure hs) {
        initializeGroups();
        // Every managed group is processed, unlike the single-group callers.
        initPreferenceDefaults(hs, GROUPS);
    }

    /**
     * Copies preference values for a specified collection of groups, to a <code>HashStructure</code>.
     * <p>
     * Copied preference values can be used to initialize a <code>PreferenceStore</code>, for example
     * a stack of hash structures used to generate a preference store for a preference dialog.
     *
     * @param group a preference group containing preference items.
     * @param storage a not <code>null<code/> <code>PropertyStorage</code>.
     * @param hs a not <code>null</code> <code>HashStructure</code>.
     */
    public static void copyPreferencesAndInitWithDefaults(final PreferenceGroup group, final PropertyStorage storage,
        final HashStructure hs) {
        HashSet<PreferenceGroup> preferenceGroups = new HashSet<>();
        preferenceGroups.add(group);

        // --- make sure that the IDE model preferences for a specific diagram type are initialized with default values ---
        initializeGroups();
        // The IDE-wide preferences are seeded first, then the storage is copied, then gaps are
        // filled. That last step runs after the copy so it sees the copied entries, including the
        // group marker.
        initPreferenceDefaults(Preferences.getPreferences(), preferenceGroups);

        HashStructure rootHS = storage.getProperties();
        HashStructure prefHS = rootHS.getOrCreateHashStructure(DIAGRAM_HASHSTRUCTURE_NAME);

        // the whole HashStructure is copied, so the target may receive more entries than required
        prefHS.copyTo(hs);

        // --- in case the HashStructure above didn't contain an entry, the
        // resulting structure needs to be finally populated with defaults ---
        initPreferenceDefaults(hs, preferenceGroups);
    }

    /**
     * Persists all preference values of a set of preference items in a collection of groups, to a managed object.
     *
     * @param group a preference group containing preference items.
     * @param storage a not <code>null<code/> <code>PropertyStorage</code>.
     * @param hs a not <code>null</code> <code>HashStructure</code>.
     */
    public static void persistPreferences(final PreferenceGroup group, final PropertyStorage storage,
        final HashStructure hs) {
        HashSet<PreferenceGroup> preferenceGroups = new HashSet<>();
        preferenceGroups.add(group);

        // --- make sure that the IDE model preferences for a specific diagram type are initialized with default values ---
        initializeGroups();
        initPreferenceDefaults(Preferences.getPreferences(), preferenceGroups);

        HashStructure rootHS = storage.getProperties();
        HashStructure prefHS = rootHS.getOrCreateHashStructure(DIAGRAM_HASHSTRUCTURE_NAME);

        // This copies in the opposite direction to copyPreferencesAndInitWithDefaults: from hs
        // into the storage.
        hs.copyTo(prefHS);
    }

    /**
     * Returns the property name for a certain group with id.
     * This property is used to identify whether the hash structure for a group have been successfully initialized with default values.
     *
     * @param group a not <code>null</code> <code>PreferenceGroup</code>.
     * @return a property name.
     * @throws IllegalStateException if the group has no id.
     */
    private static String getPreferenceGroupInitProperty(final PreferenceGroup group) {
        // The id forms the marker key. For example, id "class" gives
        // "oracle.modeler.preference.initialized_group.class".
        if (group.getId() == null) {
            throw new IllegalStateException("no id for PreferenceGroup");
        }

        return INIT_GROUP_PROPERTY + group.getId();
    }

    /**
     * Returns the <code>PreferenceGroup</code> with the specified identifier or <code>null</code>.
     *
     * @param id a not <code>null</code> string.
     * @return a <code>PreferenceGroup</code>.
     */
    public static PreferenceGroup getPreferenceGroup(final String id) {
        // Returns null when no group has the id. This needs GROUPS to have been set.
        for (PreferenceGroup group : GROUPS) {
            if (id.equals(group.getId())) {
                return group;
            }
        }

        return null;
    }

    /**
     * Marks the preference groups as initialized.
     */
    private static synchronized void initializeGroups() {
        // Synchronized so the flag is written under the class lock. It loads nothing itself.
        if (!GROUPS_INITIALIZED) {
            GROUPS_INITIALIZED = true;
        }
    }

    /**
     * Initializes all preferences.
     */
    private static void initializePreferences() {
        initializeGroups();
        // All managed groups are processed.
        initPreferenceDefaults(Preferences.getPreferences(), GROUPS);
    }

    /**
     * Loads any default preference values that aren't already defined, for a set of preference groups into the
     * IDE preferences storage.
     *
     * @param preferences a not <code>null</code> <code>Preferences</code>.
     * @param preferenceGroups a collection of not <code>null</code> <code>PreferenceGroup</code>.
     */
    private static void initPreferenceDefaults(final Preferences preferences,
                                               final Collection<PreferenceGroup> preferenceGroups) {
        HashStructure rootHS = preferences.getProperties();
        // Defaults go under the same "modeler-settings" child that the getters read.
        HashStructure hs = rootHS.getOrCreateHashStructure(DIAGRAM_HASHSTRUCTURE_NAME);
        initPreferenceDefaults(hs, preferenceGroups);
    }

    /**
     * Loads any default preference values that aren't already defined, for a set of preference groups into the
     * passed <code>HashStructure</code>.
     *
     * @param hs a not <code>null</code> <code>HashStructure</code>.
     * @param preferenceGroups a collection of not <code>null</code> <code>PreferenceGroup</code>.
     */
    private static void initPreferenceDefaults(final HashStructure hs,
                                               final Collection<PreferenceGroup> preferenceGroups) {
        // --- make sure any lazy initialization occurred ---
        initializeGroups();

        // --- process default preference initialization for each preference group ---
        for (PreferenceGroup group : preferenceGroups) {
            String prop = getPreferenceGroupInitProperty(group);
            LinkedList<PreferenceItem> uninitializedItems = new LinkedList<>();
            // A missing marker reads as false, so the first pass treats the group as new. In that
            // case the marker is written before the initializer is created. A group whose
            // initializer is missing or fails is therefore still marked, and later passes retry
            // only items that have no structure.
            boolean initialized = hs.getBoolean(prop, false);

            if (initialized) {
                // --- discover any items that haven't had their default values set yet ---
                for (PreferenceItem item : group.getItems()) {
                    // IMPORT items never receive defaults.
                    if (!PreferenceItem.Type.IMPORT.equals(item.getType()) &&
                        hs.getHashStructure(item.getPath()) == null) {
                        uninitializedItems.add(item);
                        initialized = false;
                    }
                }

                // The marker is set and every item has a structure, so the whole group is skipped.
                if (initialized) {
                    continue;
                }
            } else {
                // --- mark group as initialized ---
                hs.putBoolean(prop, true);
                // set the key status of the marker property
                hs.setKeyStatus(prop, 2);
            }

            // --- initialize the preference group ---
            MetaClass initClass = group.getDefaultsMetaClass();
            // A group without an initializer is logged and skipped. The remaining groups are still
            // processed.
            if (initClass == null) {
                ExtensionRegistry.getOracleRegistry().getLogger()
                    .log(Level.SEVERE, "No preference defaults initializer found for group: " + group.getName());
                continue;
            }

            GroupDefaultsInitializer defaultsInitializer;
            try {
                // Any instantiation failure is logged and the group is skipped.
                defaultsInitializer = (GroupDefaultsInitializer) initClass.newInstance();
            } catch (Exception ex) {
                ExtensionRegistry.getOracleRegistry().getLogger()
                    .log(Level.SEVERE, initClass.getClassName() + " could not be instantiated");
                continue;
            }

            // An empty list means a first-time pass, so every item is processed. Otherwise only
            // the listed items are. For example, with items A, B and C, where only B lacks a
            // structure, only B is passed to ensureDefaults.
            for (PreferenceItem item : group.getItems()) {
                if (!PreferenceItem.Type.IMPORT.equals(item.getType()) &&
                    ((uninitializedItems.isEmpty() || uninitializedItems.contains(item)) &&
                     !initPreferenceDefaults(hs, defaultsInitializer, item))) {
                    // A false result is logged and does not stop the remaining items.
                    ExtensionRegistry.getOracleRegistry().getLogger()
                        .log(Level.SEVERE, "Modeler preference defaults not initialized for: " + item.getPath());
                }
            }
        }
    }

    /**
     * Ensures the default values of a single preference item.
     *
     * @param hs a not <code>null</code> <code>HashStructure</code>.
     * @param defaultsInitializer a not <code>null</code> <code>GroupDefaultsInitializer</code>.
     * @param item a not <code>null</code> <code>PreferenceItem</code>.
     * @return <code>true</code> if default values ensured, otherwise <code>false</code>
     */
    private static boolean initPreferenceDefaults(final HashStructure hs,
                                                  final GroupDefaultsInitializer defaultsInitializer,
                                                  final PreferenceItem item) {
        // The item's structure is created even if ensureDefaults later returns false. After that
        // the item no longer counts as uninitialized.
        HashStructure itemHS = hs.getOrCreateHashStructure(item.getPath());
        PreferenceStore storage = new PreferenceStoreHashStructureAdapter(itemHS);
        return defaultsInitializer.ensureDefaults(storage, item.getPath());
    }

    /**
     * This is the child structure name used both in the IDE-wide preferences and in each storage.
     */
    private static final String DIAGRAM_HASHSTRUCTURE_NAME = "modeler-settings";
    private static final String INIT_GROUP_PROPERTY = "oracle.modeler.preference.initialized_group.";
    /**
     * Null until setPreferenceGroups is called.
     */
    private static Collection<PreferenceGroup> GROUPS;
    private static boolean GROUPS_INITIALIZED;
}
