/*
 * Applies diagram-level preferences, namely auto-layout settings and page orientation, to a
 * diagram manager, then refreshes its views. updateProperties acts only when the config has a
 * PreferencesProvider: it calls updateManagerProperties, passes each manager view to the
 * ViewPropertyUpdater, and redraws. Each preference is applied only if the provider's definition
 * set contains it. When the context's undo manager has an open transaction, the state before and
 * after the change is wrapped in an undoable step and added to that transaction.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;

import java.awt.print.PageFormat;
import java.util.Enumeration;

import oracle.diagram.framework.undo.AbstractUndoableStep;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.config.ViewPropertyUpdater;
import oracle.modeler.controller.AutoLayoutProvider;
import oracle.modeler.controller.AutoLayoutProvider.LayoutType;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.print.DiagramPrintSettingsProvider;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Diagram specific graphic updater.
 */
public class DiagramPropertyUpdater implements GraphicPropertyUpdater {

    /**
     * Never null, because the constructor rejects a missing config.
     */
    private final ModelerConfig m_config;


    /**
     * Constructor.
     */
    public DiagramPropertyUpdater(ModelerConfig config) {
        if (config == null) {
            throw new IllegalArgumentException("Missing config");
        }

        m_config = config;
    }

    /**
     * @see GraphicPropertyUpdater#updateProperties(IlvGraphic)
     */
    public final void updateProperties(IlvGraphic graphic) {
        ModelerConfig config = getConfig();
        PreferencesProvider pp = config.getExtension(PreferencesProvider.class);

        if (pp != null) {
            // The graphic passed in must be the diagram manager itself; a graphic that is not a
            // manager fails this cast.
            IlvManager mgr = (IlvManager)graphic;
            updateManagerProperties(mgr, pp);

            // Assumes the config provides a ViewPropertyUpdater whenever the manager has views.
            ViewPropertyUpdater viewPropertyUpdater =
                config.getExtension(ViewPropertyUpdater.class);

            for (Enumeration views = mgr.getViews(); views.hasMoreElements();) {
                IlvManagerView view = (IlvManagerView)views.nextElement();
                viewPropertyUpdater.updateProperties(view);
            }

            mgr.reDraw();
        }
    }


    protected ModelerConfig getConfig() {
        return m_config;
    }


    /**
     * Update the given manager properties.
     *
     * @param mgr The manager to update.
     * @param pp  The preference provider to use in update process.
     */
    protected void updateManagerProperties(IlvManager mgr, PreferencesProvider pp) {

        ModelerContext mc = ModelerContext.getContext(mgr);
        ModelerUndoableStepManager usm =
            (mc != null) ? mc.getExtension(ModelerUndoableStepManager.class) : null;

        // Undo steps are recorded only inside a caller's open transaction; outside one, settings
        // change with no undo record.
        boolean undo = usm != null ? usm.hasTransaction() : false;

        // update auto layout settings
        AutoLayoutProvider alp = getConfig().getExtension(AutoLayoutProvider.class);
        if (alp != null) {

            UndoableStep undoStep = null;

            if (undo) {
                // The step snapshots all three layout settings together, even if only some are in
                // the definition set. The manager must be an IlvGrapher here.
                undoStep = new DiagramLayoutUndoableStep((IlvGrapher)mgr);
                undoStep.storeUndoState();
            }

            if (pp.getDefinitionSet().getDefinitions().contains(BasePreferences.DIAGRAM_LAYOUT)) {
                // The stored Integer is mapped to a LayoutType by Util.getLayoutType before it is
                // applied.
                alp.setDiagramLayout((IlvGrapher)mgr,
                                     AutoLayoutProvider.Util.getLayoutType((Integer)pp.getPreferenceStore(mgr).getPreferenceValue(BasePreferences.DIAGRAM_LAYOUT)));
            }

            if (pp.getDefinitionSet().getDefinitions().contains(BasePreferences.DIAGRAM_CONTAINER_LAYOUT)) {
                alp.setContainerLayout((IlvGrapher)mgr,
                                       AutoLayoutProvider.Util.getLayoutType((Integer)pp.getPreferenceStore(mgr).getPreferenceValue(BasePreferences.DIAGRAM_CONTAINER_LAYOUT)));
            }

            if (pp.getDefinitionSet().getDefinitions().contains(BasePreferences.DIAGRAM_MIN_LAYOUT_DISTANCE)) {
                Integer value =
                    (Integer)pp.getPreferenceStore(mgr).getPreferenceValue(BasePreferences.DIAGRAM_MIN_LAYOUT_DISTANCE);

                // A null distance leaves the current distance unchanged.
                if (value != null) {
                    alp.setMinimumLayoutDistance((IlvGrapher)mgr, value);
                }
            }

            // Redo state is captured after all three setters, so one step undoes or redoes them
            // together.
            if (undo) {
                undoStep.storeRedoState();
                usm.addUndoableStep(undoStep);
            }
        }

        // update page orientation
        DiagramPrintSettingsProvider dpsp =
            getConfig().getExtension(DiagramPrintSettingsProvider.class);

        if (dpsp != null) {
            if (pp.getDefinitionSet().getDefinitions().contains(BasePreferences.DIAGRAM_PAGE_ORIENTATION)) {
                Integer value =
                    (Integer)pp.getPreferenceStore(mgr).getPreferenceValue(BasePreferences.DIAGRAM_PAGE_ORIENTATION);

                if (value != null) {

                    // Unlike the layout step, this step is created only when an orientation value
                    // exists.
                    UndoableStep undoStep = null;

                    if (undo) {
                        undoStep = new OrientationUndoableStep(mgr);
                        undoStep.storeUndoState();
                    }

                    // A stored value of 1 maps to portrait and any other value to landscape; for
                    // example, 2 gives PageFormat.LANDSCAPE.
                    dpsp.setOrientation(mgr,
                                        value.intValue() == 1 ? PageFormat.PORTRAIT : PageFormat.LANDSCAPE);

                    if (undo) {
                        undoStep.storeRedoState();
                        usm.addUndoableStep(undoStep);
                    }
                }
            }
        }

    }


    /**
     * Undoable step for diagram page orientation.
     */
    private static class OrientationUndoableStep extends AbstractUndoableStep {
        private IlvManager _mgr;
        private int _oldOrientation;
        private int _newOrientation;

        public OrientationUndoableStep(IlvManager mgr) {
            _mgr = mgr;
        }

        @Override
        public void undo() {
            updateOrientation(_oldOrientation);
        }

        /**
         * @see UndoableStep#redo()
         */
        public void redo() {
            updateOrientation(_newOrientation);
        }

        public void storeRedoState() {
            super.storeRedoState();
            // Read after the setter has run, so redo reapplies the orientation just set.
            _newOrientation = getProvider().getOrientation(_mgr);
        }

        public void storeUndoState() {
            super.storeUndoState();
            // Read before the change, so undo restores the earlier orientation.
            _oldOrientation = getProvider().getOrientation(_mgr);
        }

        protected void updateOrientation(int orientation) {
            getProvider().setOrientation(_mgr, orientation);
        }

        /**
         * The provider is looked up again through the manager's config on every call rather than
         * held.
         */
        protected DiagramPrintSettingsProvider getProvider() {
            return
                ModelerConfig.getConfig(_mgr).getExtension(DiagramPrintSettingsProvider.class);
        }
    }

    /**
     * Undoable step that snapshots a grapher's diagram layout, container layout and minimum layout
     * distance.
     */
    private static class DiagramLayoutUndoableStep extends AbstractUndoableStep {

        private IlvGrapher _grapher;

        private LayoutType _oldDiagramLayoutType;
        private LayoutType _newDiagramLayoutType;

        private LayoutType _oldContainerLayoutType;
        private LayoutType _newContainerLayoutType;

        private int _oldMinSpacing;
        private int _newMinSpacing;


        public DiagramLayoutUndoableStep(IlvGrapher grapher) {
            _grapher = grapher;
        }

        /**
         * @see UndoableStep#redo()
         */
        public void redo() throws Exception {
            AutoLayoutProvider alp = getAutoLayoutProvider();
            // Redo and undo apply the settings in the same order: container layout, then diagram
            // layout, then distance.
            alp.setContainerLayout(_grapher, _newContainerLayoutType);
            alp.setDiagramLayout(_grapher, _newDiagramLayoutType);
            alp.setMinimumLayoutDistance(_grapher, _newMinSpacing);
        }

        /**
         * @see UndoableStep#undo()
         */
        @Override
        public void undo() throws Exception {

            AutoLayoutProvider alp = getAutoLayoutProvider();
            alp.setContainerLayout(_grapher, _oldContainerLayoutType);
            alp.setDiagramLayout(_grapher, _oldDiagramLayoutType);
            alp.setMinimumLayoutDistance(_grapher, _oldMinSpacing);
        }

        /**
         * @see UndoableStep#storeRedoState()
         */
        @Override
        public void storeRedoState() {
            // retrieve new properties
            AutoLayoutProvider alp = getAutoLayoutProvider();

            // Captures the values as they stand after updateManagerProperties has applied the
            // preferences.
            _newContainerLayoutType = alp.getContainerLayout(_grapher);
            _newDiagramLayoutType = alp.getDiagramLayout(_grapher);
            _newMinSpacing = alp.getMinimumLayoutDistance(_grapher);
        }

        /**
         * @see UndoableStep#storeUndoState()
         */
        @Override
        public void storeUndoState() {
            // retrieve old properties
            AutoLayoutProvider alp = getAutoLayoutProvider();

            // Captures the values as they stand before any preference is applied.
            _oldContainerLayoutType = alp.getContainerLayout(_grapher);
            _oldDiagramLayoutType = alp.getDiagramLayout(_grapher);
            _oldMinSpacing = alp.getMinimumLayoutDistance(_grapher);

        }

        protected AutoLayoutProvider getAutoLayoutProvider() {
            // The provider is fetched through the grapher's config on each call, so it must still
            // be registered when undo or redo runs.
            return ModelerConfig.getConfig(_grapher).getExtension(AutoLayoutProvider.class);
        }

    }
}
