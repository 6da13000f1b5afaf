/*
 * Supplies the default presentation handling for diagram graphics by reading and writing the
 * presentation preference through the PreferencesProvider extension. The allowed choices come from
 * the preference definition set, a graphic's current value comes from its own preference store,
 * and changes go through an undoable preference update over a whole group of graphics.
 */
package oracle.modeler.controller.presentation;

import ilog.views.IlvGraphic;

import java.util.Collection;
import java.util.Set;

import oracle.modeler.config.ModelerConfig;
import oracle.modeler.dif.Presentation;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.ModelerPreferenceUtil;
import oracle.modeler.preference.PreferenceType;
import oracle.modeler.preference.PreferencesProvider;

public class DefaultViewAsHandler implements ViewAsHandler {

    private ModelerConfig m_config;

    public DefaultViewAsHandler(ModelerConfig config) {
        if (config == null) {
            throw new IllegalArgumentException("Missing config");
        }
        m_config = config;
    }


    @Override
    public Set<Presentation> getPresentations() {
        // Uses the config given to the constructor, while getPresentation looks up the config of
        // the graphic itself, so the two lookups can reach different providers.
        PreferencesProvider pp = m_config.getExtension(PreferencesProvider.class);
        PreferenceType type = pp.getDefinitionSet().getDefinitionType(BasePreferences.PRESENTATION);
        // A null return, rather than an empty set, means no presentation preference is defined;
        // ViewAsController skips handlers that return null.
        if (type == null) {
            return null;
        }
        return type.getValues();
    }


    @Override
    public void setPresentation(Collection<IlvGraphic> graphics, Presentation presentation) {
        ModelerPreferenceUtil.setPreferenceWithUndo(graphics, BasePreferences.PRESENTATION, presentation);

    }


    @Override
    public Presentation getPresentation(IlvGraphic graphic) {
        ModelerConfig config = ModelerConfig.getConfig(graphic);
        PreferencesProvider pp = config.getExtension(PreferencesProvider.class);
        return (Presentation) pp.getPreferenceStore(graphic).getPreferenceValue(BasePreferences.PRESENTATION);
    }
}
