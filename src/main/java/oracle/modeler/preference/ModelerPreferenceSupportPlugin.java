/*
 * Connects the framework's preference lookup to the modeler. Each request finds the graphic's
 * config and asks that config's PreferencesProvider. No state is kept, so attach and detach do
 * nothing and every lookup is made afresh.
 */
package oracle.modeler.preference;

import ilog.views.IlvGraphic;

import oracle.diagram.core.plugin.Plugin;
import oracle.diagram.core.plugin.PluginManager;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.PreferenceSupportPlugin;
import oracle.modeler.config.ModelerConfig;

/**
 * The diagram's preference support: gives the preference store of a graphic through the
 * <code>PreferencesProvider</code> of the graphic's config.
 */
public class ModelerPreferenceSupportPlugin implements PreferenceSupportPlugin {

    public ModelerPreferenceSupportPlugin() {
    }

    public void attach(PluginManager pluginManager, Class<? extends Plugin> pluginType) {
    }

    public void detach(PluginManager pluginManager, Class<? extends Plugin> pluginType) {
    }

    /**
     * @param graphic a graphic of the diagram.
     * @return the graphic's store, or <code>null</code> if its config has no preferences.
     */
    public PreferenceStore getPreferenceStore(final IlvGraphic graphic) {
        ModelerConfig config = ModelerConfig.getConfig(graphic);
        // Either the config or the extension may be missing, and either ends the chain with null
        // rather than throwing.
        PreferencesProvider pp = config != null ? config.getExtension(PreferencesProvider.class) : null;
        return pp != null ? pp.getPreferenceStore(graphic) : null;
    }
}
