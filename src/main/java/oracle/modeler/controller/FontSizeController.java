package oracle.modeler.controller;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;

import java.awt.Font;

import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.Preferences;
import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.controller.core.ModelerController;
import oracle.modeler.preference.ModelerPreferenceUtil;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.util.ContextUtil;

public class FontSizeController extends ModelerController {
    /**
     * Returns the preference store for the specified graphic.
     *
     * @param graphic the graphic for which the preference store is requested
     * @return the preference store for the specified graphic, or null if none is available
     */
    protected PreferenceStore getPreferenceStore(IlvGraphic graphic) {
        // Returns null when the graphic has no config or its config has no PreferencesProvider
        // extension.
        ModelerConfig config = ModelerConfig.getConfig(graphic);
        if (config != null) {
            PreferencesProvider provider = config.getExtension(PreferencesProvider.class);
            if (provider != null) {
                return provider.getPreferenceStore(graphic);
            }
        }
        return null;
    }

    /**
     * Returns the font of the specified graphic.
     *
     * @param provider the preferences provider to use
     * @param graphic the graphic for which the font is requested
     * @return the font of the specified graphic
     */
    protected Font getGraphicFont(PreferencesProvider provider, IlvGraphic graphic) {
        // Assumes the provider has a store for this graphic and that its FONT value is a Font. A
        // missing store throws NullPointerException.
        return (Font)provider.getPreferenceStore(graphic).getPreferenceValue(Preferences.FONT);
    }

    @Override
    protected void handle(Context context, GraphicGrouper grouper) {
        // Stops before any change when the diagram is not writable.
        if (!ReadOnlyUtil.checkWritable(getDiagramContext(context))) {
            return;
        }
        final IlvGraphicEnumeration sel = ContextUtil.getAllSelectedObjects(context);
        final ModelerToolbarPlugin toolbarPlugin = (ModelerToolbarPlugin)ContextUtil.getToolbarPlugin(context);
        int newFontSize = toolbarPlugin.getSelectedFontSize();
        // There is no separate size key. The size is written into the FONT preference of every
        // selected graphic, with undo support.
        ModelerPreferenceUtil.setFontSizeWithUndo(sel, Preferences.FONT, newFontSize);
    }

    @Override
    protected boolean canHandle(Context context, GraphicGrouper grouper) {
        // Only a permanently read-only diagram disables the action here. Other read-only cases are
        // left to checkWritable in handle.
        if (ReadOnlyUtil.isPermanentReadOnlyContext(getDiagramContext(context))) {
            return false;
        }
        final IlvGraphicEnumeration sel = ContextUtil.getAllSelectedObjects(context);
        final ModelerToolbarPlugin toolbarPlugin = (ModelerToolbarPlugin)ContextUtil.getToolbarPlugin(context);
        int currentFontSize = toolbarPlugin.getSelectedFontSize();
        // This check also syncs the toolbar. It uses the first selected graphic that has a FONT
        // value and ignores the rest.
        while (sel.hasMoreElements()) {
            IlvGraphic graphic = sel.nextElement();
            PreferenceStore prefs = getPreferenceStore(graphic);
            if (prefs != null) {
                Object prefValue = prefs.getPreferenceValue(Preferences.FONT);
                if (prefValue != null) {
                    int shapeFontSize = ((Font)prefValue).getSize();
                    // Sizes are compared as ints. For example, a shape at 12 with the toolbar at
                    // 10 sets the toolbar to 12.
                    if (shapeFontSize != currentFontSize) {
                        toolbarPlugin.setSelectedFontSize(shapeFontSize);
                    }
                    // The toolbar observes the store even when the size already matched.
                    toolbarPlugin.observePreferenceStore(prefs);
                    return true;
                }
            }
        }
        return false;
    }
}
