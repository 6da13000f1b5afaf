/*
 * Builds the preference store of a graphic. A store already attached to the graphic is reused. A
 * graphic with a diagram element gets a new ModelerPreferenceStore over it, and any other graphic
 * gets only the defaults. Defaults are the IDE-wide values under the definition set's key,
 * overlaid by those under the settings key named by the graphic's PreferenceDefaultsProvider.
 * getDefaults turns a path no group declares into an empty store.
 */
package oracle.modeler.preference;

import ilog.views.IlvGraphic;

import oracle.diagram.dif.DiagramElement;
import oracle.diagram.dif.JViewsGraphicBridge;
import oracle.diagram.framework.preference.MapPreferenceStore;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.modeler.config.ModelerConfig;

/**
 * Base <code>PreferencesProvider</code>: subclasses supply the definition set; stores are
 * <code>ModelerPreferenceStore</code>s attached to their graphics, initialized from the values saved
 * on the diagram element and the IDE-wide defaults of <code>ModelerPreferences</code>.
 */
public abstract class AbstractPreferencesProvider implements PreferencesProvider {

    @Override
    public PreferenceStore getPreferenceStore(final IlvGraphic graphic) {
        // An attached store is returned as is, without rereading the diagram element or the
        // defaults.
        PreferenceStore ps = ModelerPreferenceStore.getPreferenceStore(graphic);
        if (ps != null) {
            return ps;
        }
        DiagramElement de = null;
        // A graphic with no bridge, or one whose graphic map finds no diagram element, falls to
        // the defaults branch below.
        JViewsGraphicBridge bridge = JViewsGraphicBridge.getBridge(graphic);
        if (bridge != null) {
            de = bridge.getGraphicMap().findDiagramElement(graphic);
        }
        String settingsKey = getSettingsKey(graphic);
        if (de == null) {
            // not (yet) part of a diagram: nothing saved to read and nowhere to attach to
            return settingsKey != null ? getIdeDefaultsPreferenceStore(settingsKey) : getIdeDefaultsPreferenceStore();
        }
        // Passes the settings key on, so the new store's defaults include the diagram's overlay.
        return createPreferenceStore(graphic, de, settingsKey);
    }

    @Override
    public PreferenceStore getIdeDefaultsPreferenceStore() {
        // Returns only the set's own key's defaults, with no diagram overlay.
        return getDefaults(getDefinitionSet().getKey());
    }

    @Override
    public PreferenceStore getIdeDefaultsPreferenceStore(final String settingsKey) {
        String ownKey = getDefinitionSet().getKey();
        // A null key or the set's own key gives the plain defaults, since overlaying a store on
        // itself would change nothing.
        if (settingsKey == null || settingsKey.equals(ownKey)) {
            return getIdeDefaultsPreferenceStore();
        }
        PreferenceStore settings = getDefaults(settingsKey);
        PreferenceStore own = getIdeDefaultsPreferenceStore();
        // The merged store is a new snapshot on each call, so later changes to either source store
        // do not show in it.
        MapPreferenceStore defaults = new MapPreferenceStore();
        // Only the set's definitions are copied, and per definition the settings value wins over
        // the own value. Example: a definition saved only under the own key takes the own value;
        // if the settings key also holds it, that value is taken instead. A definition in neither
        // store stays unset, so its factory default applies.
        for (PreferenceDefinition pd : getDefinitionSet().getDefinitions()) {
            if (settings.hasPreferenceValue(pd)) {
                defaults.setPreferenceValue(pd, settings.getPreferenceValue(pd));
            } else if (own.hasPreferenceValue(pd)) {
                defaults.setPreferenceValue(pd, own.getPreferenceValue(pd));
            }
        }
        return defaults;
    }

    @Override
    public PreferenceStore createPreferenceStore(final IlvGraphic graphic, final DiagramElement element) {
        return createPreferenceStore(graphic, element, null);
    }

    @Override
    public PreferenceStore createPreferenceStore(final IlvGraphic graphic, final DiagramElement element,
                                                 final String settingsKey) {
        // Same defaults choice as in getPreferenceStore, so a store built here directly matches
        // what that method would build for the graphic.
        PreferenceStore defaults =
            settingsKey != null ? getIdeDefaultsPreferenceStore(settingsKey) : getIdeDefaultsPreferenceStore();
        return new ModelerPreferenceStore(getDefinitionSet(), defaults, element, graphic);
    }

    /**
     * Returns the settings key named by the graphic's <code>PreferenceDefaultsProvider</code>, or
     * <code>null</code>.
     */
    protected String getSettingsKey(final IlvGraphic graphic) {
        ModelerConfig config = ModelerConfig.getConfig(graphic);
        // No config or no PreferenceDefaultsProvider gives null, which the callers treat as "only
        // the set's own defaults".
        PreferenceDefaultsProvider pdp = config != null ? config.getExtension(PreferenceDefaultsProvider.class) : null;
        return pdp != null ? pdp.getSettingsKey() : null;
    }

    /**
     * Returns the IDE-wide defaults stored under a preference item path. A path that no preference
     * group declares has no stored defaults: an empty store is returned and the factory defaults of
     * the definitions apply.
     */
    private static PreferenceStore getDefaults(final String path) {
        try {
            return ModelerPreferences.getDefaultPreferences(path);
        } catch (IllegalStateException | NullPointerException ex) {
            // no group declares the path, or no groups were set
            return new MapPreferenceStore();
        }
    }
}
