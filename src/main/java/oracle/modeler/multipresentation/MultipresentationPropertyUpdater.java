package oracle.modeler.multipresentation;

import ilog.views.IlvGraphic;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.shape.config.BasePropertyUpdater;

/**
 * Applies the preferred presentation of a ModelerMultipresentationGraphic before the base property
 * update.
 */
public class MultipresentationPropertyUpdater extends BasePropertyUpdater {

    /**
     * Constructor for the class.
     * 
     * @param config
     *            Modeler project configuration
     * @param visDefs
     *            the definitions of the preferences that will control the visibility of
     *            node Properties
     * @param visIds
     *            the identifiers of individual property IDs that must be made visible
     */
    public MultipresentationPropertyUpdater(ModelerConfig config, PreferenceDefinition[] visDefs,
                                            String[] visIds) {
        super(config, visDefs, visIds);
    }

    /**
     * Set the MultipresentationGraphic's preferred presentation if a preference for it is
     * found
     * 
     * @param g
     *            the multipresentation graphic for which the properties are refreshed.
     */
    @Override
    public void updateProperties(IlvGraphic g) {
        PreferencesProvider prefProvider = getConfig().getExtension(PreferencesProvider.class);
        if (prefProvider != null) {
            // Whenever a preferences provider exists, the graphic must be a
            // ModelerMultipresentationGraphic, since it is cast below.
            assert (g instanceof ModelerMultipresentationGraphic) : (g != null ?
                "Expected ModelerMultipresentationGraphic but actual graphic class is " + g.getClass().getName() :
                "null");

            ModelerMultipresentationGraphic multiPresGraphic = (ModelerMultipresentationGraphic)g;
            PreferenceStore prefs = prefProvider.getPreferenceStore(g);

            PreferenceDefinition prefDef = multiPresGraphic.getMultipresentationPreference();
            if (prefDef != null) {
                // The stored value must be a non-null String or Enum. Its toString() is used as
                // the presentation tag.
                Object presentation = prefs.getPreferenceValue(prefDef);
                assert ((presentation instanceof String) ||
                    (presentation instanceof Enum<?>)) : (presentation != null ? presentation.getClass().getName() :
                    "null");
                // The presentation is set before the base update runs, so that update sees the new
                // current presentation.
                multiPresGraphic.setCurrentPresentation(presentation.toString(), true);
            }
        }
        // Without a provider, only the base update runs.
        super.updateProperties(g);
    }

}
