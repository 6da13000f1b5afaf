/*
 * Stores each link's line style as the EDGE_TYPE value in the link's preference store, which it
 * reaches through the config's PreferencesProvider. setStyle writes the value undoably inside an
 * open transaction and directly otherwise. getStyle reads it back as an index into Style.values(),
 * so the EdgeType preference values are taken to be those indexes.
 */
package oracle.modeler.controller;

import ilog.views.IlvLinkImage;

import oracle.diagram.framework.preference.PreferenceStore;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.ModelerPreferenceUtil;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.shape.config.GraphicPropertyUpdater;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Keeps a link's line style in its edge type preference (BasePreferences.EDGE_TYPE), which the
 * link's property updater applies to the link.
 */
public class LineStyleHandlerImpl implements LineStyleHandler
{
    private final ModelerConfig m_config;

    /**
     * @param config the link config whose PreferencesProvider holds the links' preferences
     */
    public LineStyleHandlerImpl(ModelerConfig config)
    {
        m_config = config;
    }

    @Override
    public void setStyle(IlvLinkImage link, Style style)
    {
        // Any style other than RECTILINEAR, null included, is stored as oblique.
        Object value = (style == Style.RECTILINEAR) ? BasePreferences.EdgeType.RECTILINEAR.getPreferenceValue()
                                                    : BasePreferences.EdgeType.OBLIQUE.getPreferenceValue();
        // Recorded only inside an open transaction (Line Style's). A caller without one, such as
        // straightening, records the link in a step of its own: the style is applied at once so
        // that its step holds it.
        ModelerUndoableStepManager usm = ModelerUndoableStepManager.getUndoableStepManager(link);
        PreferencesProvider pp = m_config.getExtension(PreferencesProvider.class);
        // With neither a transaction nor a PreferencesProvider, the call changes nothing.
        if (usm != null && usm.hasTransaction())
            ModelerPreferenceUtil.setPreferenceWithUndo(link, BasePreferences.EDGE_TYPE, value);
        else if (pp != null)
        {
            pp.getPreferenceStore(link).setPreferenceValue(BasePreferences.EDGE_TYPE, value);
            // The direct write only changes the stored value; this call applies it to the link
            // right away.
            m_config.getExtension(GraphicPropertyUpdater.class).updateProperties(link);
        }
    }

    @Override
    public Style getStyle(IlvLinkImage link)
    {
        PreferencesProvider pp = m_config.getExtension(PreferencesProvider.class);
        if (pp == null)
            return null;
        PreferenceStore prefs = pp.getPreferenceStore(link);
        Object value = prefs != null ? prefs.getPreferenceValue(BasePreferences.EDGE_TYPE) : null;
        if (value instanceof Integer)
        {
            int i = ((Integer)value).intValue();
            Style[] styles = Style.values();
            // Example: a stored 1 gives RECTILINEAR, while 2 or -1 gives null rather than an
            // exception.
            return (i >= 0 && i < styles.length) ? styles[i] : null;
        }
        // Also null when the store is missing or the value is not an Integer.
        return null;
    }
}
