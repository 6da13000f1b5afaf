/*
 * Applies the toolbar's chosen fill color to the selected graphics, and keeps the toolbar in step
 * with the fill color of the selected graphic. canHandle walks the selection and finds each
 * graphic's preference store through its config's PreferencesProvider extension. It pushes the
 * first FILL_COLOR it finds into the toolbar plugin and makes the toolbar observe that store.
 * handle first checks that the diagram is writable, then reads the color back from the same
 * toolbar plugin and writes it to the whole selection as one undoable preference change.
 */
package oracle.modeler.controller;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;

import java.awt.Color;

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

public class FillColorController extends ModelerController {

    /**
     * Returns the preference store for the specified graphic.
     *
     * @param graphic the graphic for which the preference store is requested
     * @return the preference store for the specified graphic, or null if none is available
     */
    protected PreferenceStore getPreferenceStore(IlvGraphic graphic) {
        // A graphic with no config, or with a config that has no PreferencesProvider extension,
        // yields null, so callers skip it instead of failing.
        ModelerConfig config = ModelerConfig.getConfig(graphic);
        if (config != null) {
            PreferencesProvider provider = config.getExtension(PreferencesProvider.class);
            if (provider != null) {
                return provider.getPreferenceStore(graphic);
            }
        }
        return null;
    }

    @Override
    protected void handle(Context context, GraphicGrouper grouper) {
        // Returns before touching the selection, so nothing is changed or recorded for undo when
        // the diagram is not writable.
        if (!ReadOnlyUtil.checkWritable(getDiagramContext(context))) {
            return;
        }
        final IlvGraphicEnumeration sel = ContextUtil.getAllSelectedObjects(context);
        // The cast assumes the context's toolbar plugin is a ModelerToolbarPlugin; any other type
        // throws ClassCastException.
        final ModelerToolbarPlugin toolbarPlugin = (ModelerToolbarPlugin)ContextUtil.getToolbarPlugin(context);
        Color selectedColor = toolbarPlugin.getSelectedColor();
        // The color comes from the toolbar, not from a graphic, so the value last synced by
        // canHandle or picked by the user is applied to every graphic in the enumeration.
        ModelerPreferenceUtil.setPreferenceWithUndo(sel, Preferences.FILL_COLOR, selectedColor);
    }

    @Override
    protected boolean canHandle(Context context, GraphicGrouper grouper) {
        // Only a permanent read-only context disables the action here; the writability check
        // itself is left to handle.
        if (ReadOnlyUtil.isPermanentReadOnlyContext(getDiagramContext(context))) {
            return false;
        }
        final ModelerToolbarPlugin toolbarPlugin = (ModelerToolbarPlugin)ContextUtil.getToolbarPlugin(context);
        final IlvGraphicEnumeration sel = ContextUtil.getAllSelectedObjects(context);
        // Only the first graphic with a non-null fill color drives the toolbar: with selection [A
        // with no store, B red, C blue], the toolbar shows red, observes B's store and returns
        // true without reading C.
        while (sel.hasMoreElements()) {
            IlvGraphic graphic = sel.nextElement();
            PreferenceStore prefs = getPreferenceStore(graphic);
            if (prefs != null) {
                Object prefValue = prefs.getPreferenceValue(Preferences.FILL_COLOR);
                if (prefValue != null) {
                    Color shapeColor = (Color)prefValue;
                    toolbarPlugin.selectFillColor(shapeColor);
                    toolbarPlugin.observePreferenceStore(prefs);
                    return true;
                }
            }
        }

        // Reached for an empty selection or when no selected graphic has a fill color preference.
        return false;
    }
}
