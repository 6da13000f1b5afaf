/*
 * Adds line width, edge type and edge-crossing preferences on top of BasePropertyUpdater's font
 * and colours. For a link that is an EdgeVisualProperty, it starts from the link's current values
 * and replaces each one that has a stored preference. It stops when nothing changed; otherwise it
 * records an undoable step if a transaction is open, applies the values and redraws the link. The
 * nested step keeps the three values before and after, and its undo and redo both go through
 * apply.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

import oracle.diagram.framework.graphic.undo.AbstractApplyObjectUndoableStep;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.Preferences;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.shape.preference.EdgeVisualProperty;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Property updater for edges. Besides the font and colours applied by BasePropertyUpdater, it
 * applies the line width, the edge type (the link style) and the edge crossing preferences to
 * links that are EdgeVisualProperty.
 */
public class EdgePropertyUpdater extends BasePropertyUpdater {

    /**
     * The visibility definitions and ids are passed on to BasePropertyUpdater unchanged.
     */
    public EdgePropertyUpdater(ModelerConfig config, PreferenceDefinition[] visDefs, String[] visIds) {
        super(config, visDefs, visIds);
    }

    @Override
    public void updateProperties(IlvGraphic graphic) {
        // Base properties are applied first, even when the edge-specific part below is skipped.
        super.updateProperties(graphic);

        PreferencesProvider pp = getConfig().getExtension(PreferencesProvider.class);
        // Without a PreferencesProvider, or for a graphic that is not an EdgeVisualProperty, only
        // the base properties apply.
        if (pp == null || !(graphic instanceof EdgeVisualProperty)) {
            return;
        }
        PreferenceStore prefs = pp.getPreferenceStore(graphic);
        EdgeVisualProperty evp = (EdgeVisualProperty)graphic;
        // Starting from the current values means any preference without a stored value keeps what
        // the link has now.
        float width = evp.getLinkWidth();
        int style = evp.getLinkStyle();
        int crossings = evp.getLinkCrossingsMode();
        if (prefs.hasPreferenceValue(Preferences.LINE_WIDTH)) {
            // Any Number is accepted: an Integer 2 becomes a width of 2.0f.
            width = ((Number)prefs.getPreferenceValue(Preferences.LINE_WIDTH)).floatValue();
        }
        // The edge type values are the link style constants: 0 oblique, 1 rectilinear.
        if (prefs.hasPreferenceValue(BasePreferences.EDGE_TYPE)) {
            style = ((Number)prefs.getPreferenceValue(BasePreferences.EDGE_TYPE)).intValue();
        }
        if (prefs.hasPreferenceValue(BasePreferences.EDGE_CROSSING_TYPE)) {
            crossings = ((Number)prefs.getPreferenceValue(BasePreferences.EDGE_CROSSING_TYPE)).intValue();
        }
        // When all three values already match, no undo step is recorded and no redraw happens.
        if (width == evp.getLinkWidth() && style == evp.getLinkStyle() && crossings == evp.getLinkCrossingsMode()) {
            return;
        }
        // The step is recorded only inside an open transaction, with the values before and after.
        ModelerUndoableStepManager usm = ModelerUndoableStepManager.getUndoableStepManager(graphic);
        EdgePropertiesUndoableStep step = null;
        // Outside a transaction the change is applied without an undo step.
        if (usm != null && usm.hasTransaction()) {
            step = new EdgePropertiesUndoableStep(graphic);
            // The old values are captured before apply runs, and the step is registered before the
            // change it records.
            step.storeUndoState();
            usm.addUndoableStep(step);
        }
        apply(evp, width, style, crossings);
        if (step != null) {
            // The new values are read back from the link after apply, so redo restores exactly
            // what was set.
            step.storeRedoState();
        }
        IlvManager mgr = ManagerUtil.getManager(graphic);
        // Only a graphic that is managed by its manager is redrawn.
        if (mgr != null && mgr.isManaged(graphic)) {
            mgr.reDrawObj(graphic);
        }
    }

    /**
     * Shared by the update and by undo and redo, so all three set the same properties in the same
     * order.
     */
    private static void apply(EdgeVisualProperty evp, float width, int style, int crossings) {
        evp.setLinkWidth(width);
        evp.setLinkStyle(style);
        evp.setLinkCrossingsMode(crossings);
    }

    /**
     * Records the line width, style and crossings mode of an edge before and after a change.
     */
    private static class EdgePropertiesUndoableStep extends AbstractApplyObjectUndoableStep {
        /**
         * Each property is kept as an old and new pair: old values for undo, new ones for redo.
         */
        private float m_oldWidth, m_newWidth;
        private int m_oldStyle, m_newStyle;
        private int m_oldCrossings, m_newCrossings;

        public EdgePropertiesUndoableStep(IlvGraphic g) {
            // The graphic must have a managed ancestor, whose graphic bag is cast to IlvManager.
            super(g, (IlvManager)ManagerUtil.getManagedAncestor(g).getGraphicBag(), ManagerUtil.getManagedAncestor(g));
        }

        protected void undoImpl() {
            // Undo reapplies the values captured by storeUndoState.
            apply((EdgeVisualProperty)getGraphic(), m_oldWidth, m_oldStyle, m_oldCrossings);
        }

        protected void redoImpl() {
            // Redo reapplies the values captured by storeRedoState.
            apply((EdgeVisualProperty)getGraphic(), m_newWidth, m_newStyle, m_newCrossings);
        }

        @Override
        public void storeUndoState() {
            // Reads the link's current width, style and crossings mode as the values undo returns
            // to.
            EdgeVisualProperty evp = (EdgeVisualProperty)getGraphic();
            m_oldWidth = evp.getLinkWidth();
            m_oldStyle = evp.getLinkStyle();
            m_oldCrossings = evp.getLinkCrossingsMode();
        }

        @Override
        public void storeRedoState() {
            // Reads the same three values after the change as the values redo returns to.
            EdgeVisualProperty evp = (EdgeVisualProperty)getGraphic();
            m_newWidth = evp.getLinkWidth();
            m_newStyle = evp.getLinkStyle();
            m_newCrossings = evp.getLinkCrossingsMode();
        }
    }
}
