package oracle.modeler.preference;

import ilog.views.IlvGraphic;

import oracle.diagram.dif.DiagramElement;
import oracle.diagram.framework.preference.PreferenceStore;

/**
 * Config extension that manages the preferences of the graphics of a config: which preferences they
 * support, where their default values come from, and the store holding each graphic's values.
 */
public interface PreferencesProvider {

    /**
     * @return the supported preferences, under the key (preference item path) of their settings.
     */
    PreferenceDefinitionSet getDefinitionSet();

    /**
     * Returns the store holding the preference values of a graphic, creating it on first use from the
     * graphic's diagram element and the default values.
     *
     * @param graphic a graphic of this provider's config.
     * @return the graphic's store.
     */
    PreferenceStore getPreferenceStore(IlvGraphic graphic);

    /**
     * @return the IDE-wide default values of this provider's own settings.
     */
    PreferenceStore getIdeDefaultsPreferenceStore();

    /**
     * Returns the IDE-wide default values that apply within the specified settings (the preference
     * item of a diagram), falling back to this provider's own settings.
     *
     * @param settingsKey the path of a preference item.
     * @return a store of default values.
     */
    PreferenceStore getIdeDefaultsPreferenceStore(String settingsKey);

    /**
     * Creates the store of a graphic from the values saved on its element and this provider's own
     * defaults, and attaches it to the graphic.
     */
    PreferenceStore createPreferenceStore(IlvGraphic graphic, DiagramElement element);

    /**
     * Creates the store of a graphic from the values saved on its element and the defaults of the
     * specified settings, and attaches it to the graphic.
     */
    PreferenceStore createPreferenceStore(IlvGraphic graphic, DiagramElement element, String settingsKey);
}
