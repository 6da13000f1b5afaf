package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

import oracle.diagram.framework.graphic.undo.AbstractApplyObjectUndoableStep;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.Preferences;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.shape.preference.EdgeVisualProperty;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Property updater for edges. Besides the font and colours applied by BasePropertyUpdater, it
 * applies the line width preference to links that are EdgeVisualProperty.
 */
public class EdgePropertyUpdater extends BasePropertyUpdater {

    public EdgePropertyUpdater(ModelerConfig config, PreferenceDefinition[] visDefs, String[] visIds) {
        super(config, visDefs, visIds);
    }

    @Override
    public void updateProperties(IlvGraphic graphic) {
        super.updateProperties(graphic);

        PreferencesProvider pp = getConfig().getExtension(PreferencesProvider.class);
        if (pp == null || !(graphic instanceof EdgeVisualProperty)) {
            return;
        }
        PreferenceStore prefs = pp.getPreferenceStore(graphic);
        if (!prefs.hasPreferenceValue(Preferences.LINE_WIDTH)) {
            return;
        }
        EdgeVisualProperty evp = (EdgeVisualProperty)graphic;
        float width = ((Number)prefs.getPreferenceValue(Preferences.LINE_WIDTH)).floatValue();
        if (width == evp.getLinkWidth()) {
            return;
        }
        // The step is recorded only inside an open transaction, with the width before and after.
        ModelerUndoableStepManager usm = ModelerUndoableStepManager.getUndoableStepManager(graphic);
        LinkWidthUndoableStep step = null;
        if (usm != null && usm.hasTransaction()) {
            step = new LinkWidthUndoableStep(graphic);
            step.storeUndoState();
            usm.addUndoableStep(step);
        }
        evp.setLinkWidth(width);
        if (step != null) {
            step.storeRedoState();
        }
        IlvManager mgr = ManagerUtil.getManager(graphic);
        if (mgr != null && mgr.isManaged(graphic)) {
            mgr.reDrawObj(graphic);
        }
    }

    /**
     * Records the link width of an edge before and after a change.
     */
    private static class LinkWidthUndoableStep extends AbstractApplyObjectUndoableStep {
        private float m_oldWidth;
        private float m_newWidth;

        public LinkWidthUndoableStep(IlvGraphic g) {
            super(g, (IlvManager)ManagerUtil.getManagedAncestor(g).getGraphicBag(), ManagerUtil.getManagedAncestor(g));
        }

        protected void undoImpl() {
            ((EdgeVisualProperty)getGraphic()).setLinkWidth(m_oldWidth);
        }

        protected void redoImpl() {
            ((EdgeVisualProperty)getGraphic()).setLinkWidth(m_newWidth);
        }

        @Override
        public void storeUndoState() {
            m_oldWidth = ((EdgeVisualProperty)getGraphic()).getLinkWidth();
        }

        @Override
        public void storeRedoState() {
            m_newWidth = ((EdgeVisualProperty)getGraphic()).getLinkWidth();
        }
    }
}
