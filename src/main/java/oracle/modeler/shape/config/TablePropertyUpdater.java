/*
 * Wraps another GraphicPropertyUpdater: after the wrapped updater runs, the graphic's extended
 * visual properties are refreshed from the preference store supplied by the config's
 * PreferencesProvider. Only MultiplexGraphic and ModelerMultipresentationGraphic carry such
 * properties; the private PropertyGraphic adapter gives both one interface and yields null for
 * anything else, which turns each step into a no-op. When an undo transaction is open, an
 * ExtendedPropertyUndoableStep snapshots every extended property before and after the update, so
 * the change can be undone and redone. The table names given at construction drive
 * findTableGraphics.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.diagram.framework.graphic.undo.AbstractApplyObjectUndoableStep;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.multipresentation.ModelerMultipresentationGraphic;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.shape.graphic.MultiplexGraphic;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * A property updater for table data.
 *
 */
public class TablePropertyUpdater implements GraphicPropertyUpdater
{

    /**
     * Create a new <code>TablePropertyUpdater</code>.
     *
     * @param config the ModelerConfig
     * @param propertyUpdater the corresponding GraphicPropertyUpdater
     * @param tableNames the table names
     */
    public TablePropertyUpdater(ModelerConfig config, GraphicPropertyUpdater propertyUpdater,
                                String ... tableNames) {
        // All three arguments are required up front, so later calls never check them for null; an
        // empty tableNames array is allowed.
        if (config == null)
            throw new IllegalArgumentException("ModelerConfig is null");
        if (propertyUpdater == null)
            throw new IllegalArgumentException("GraphicPropertyUpdater is null");
        if (tableNames == null)
            throw new IllegalArgumentException("Table names array is null");

        m_config = config;
        m_updater = propertyUpdater;
        // The varargs array is copied, so later changes to the caller's array don't alter the
        // names searched.
        m_tableNames = Arrays.copyOf(tableNames, tableNames.length);
    }

    public void updateProperties(IlvGraphic graphic) {
        // The wrapped updater runs before the extended properties are applied.
        m_updater.updateProperties(graphic);

        updateExtendedProperties(graphic);
    }

    protected List<IlvGraphic> findTableGraphics(IlvGraphic root) {

        // A non-property graphic yields a new empty list rather than null, so callers can iterate
        // directly.
        PropertyGraphic<? extends IlvGraphic> gt = PropertyGraphic.propertyGraphic(root);
        if (gt != null) {
            return gt.findNamedGraphics(m_tableNames);
        }

        return new ArrayList<IlvGraphic>();
    }

    private void updateExtendedProperties(IlvGraphic root) {
        PropertyGraphic<? extends IlvGraphic> pg = PropertyGraphic.propertyGraphic(root);
        // Nothing is done unless the root is a property graphic and the config supplies a
        // PreferencesProvider.
        if (pg != null) {
            ModelerUndoableStepManager usm =
                ModelerUndoableStepManager.getUndoableStepManager(root);
            // Get the preference store for the root graphic
            PreferencesProvider pp =
                m_config.getExtension(PreferencesProvider.class);
            if (pp != null) {
                PreferenceStore prefs =
                    pp.getPreferenceStore(root);

                UndoableStep extendedPropertyUndoableStep = null;
                // An undo step is recorded only inside an open transaction. Its undo state is
                // captured, and the step is registered, before any property changes, so the
                // snapshot holds the old values.
                if (usm != null && usm.hasTransaction()) {
                    extendedPropertyUndoableStep =
                            new ExtendedPropertyUndoableStep(root);
                    extendedPropertyUndoableStep.storeUndoState();
                    usm.addUndoableStep(extendedPropertyUndoableStep);
                }

                // Update the graphic's extended properties
                updateExtendedProperties(root, prefs);

                if (extendedPropertyUndoableStep != null) {
                    // The redo state is taken after the update, giving the new values to reapply
                    // on redo.
                    extendedPropertyUndoableStep.storeRedoState();
                }
            }
        }
    }

    /**
     * Only definitions for which the store has a value are applied; the others keep their current
     * value. For example, with definitions A and B and a store holding only A, just A is set.
     */
    protected void updateExtendedProperties(IlvGraphic graphic, PreferenceStore prefStore) {
        PropertyGraphic<? extends IlvGraphic> pg = PropertyGraphic.propertyGraphic(graphic);
        if (pg == null) {
            return;
        }

        PreferenceDefinition[] definitions =
            pg.getExtendedVisualPropertyDefinitions();
        for (PreferenceDefinition pd : definitions) {
            if (prefStore.hasPreferenceValue(pd)) {
                Object value = prefStore.getPreferenceValue(pd);
                pg.setExtendedVisualPropertyValue(pd, value);
            }
        }
    }

    /**
     * Adapter giving MultiplexGraphic and ModelerMultipresentationGraphic one interface for
     * extended visual properties and named-graphic lookup; each subclass forwards straight to its
     * wrapped graphic.
     */
    private abstract static class PropertyGraphic<T extends IlvGraphic>
    {
        public static PropertyGraphic<? extends IlvGraphic> propertyGraphic(IlvGraphic g) {

            // MultiplexGraphic is tested first, so a graphic of both types is handled as a
            // multiplex; any other graphic gets null.
            if (g instanceof MultiplexGraphic) {
                return new PropertyGraphicMultiPlex((MultiplexGraphic)g);
            }
            else if (g instanceof ModelerMultipresentationGraphic) {
                return new PropertyGraphicMultiPresentation((ModelerMultipresentationGraphic)g);
            }
            return null;
        }

        public PropertyGraphic(T graphic) {
            m_graphic = graphic;
        }

        public abstract void setExtendedVisualPropertyValue(PreferenceDefinition pd, Object newValue);

        public abstract PreferenceDefinition[] getExtendedVisualPropertyDefinitions();

        public abstract Object getExtendedVisualPropertyValue(PreferenceDefinition pd);

        public abstract List<IlvGraphic> findNamedGraphics(String ... names);

        protected T m_graphic;

        private static class PropertyGraphicMultiPresentation extends PropertyGraphic<ModelerMultipresentationGraphic>
        {
            public PropertyGraphicMultiPresentation(ModelerMultipresentationGraphic g) {
                super(g);
            }

            public void setExtendedVisualPropertyValue(PreferenceDefinition pd, Object newValue) {
                m_graphic.setExtendedVisualPropertyValue(pd, newValue);
            }

            public PreferenceDefinition[] getExtendedVisualPropertyDefinitions() {
                return m_graphic.getExtendedVisualPropertyDefinitions();
            }

            public Object getExtendedVisualPropertyValue(PreferenceDefinition pd) {
                return m_graphic.getExtendedVisualPropertyValue(pd);
            }

            public List<IlvGraphic> findNamedGraphics(String[] names) {
                return m_graphic.findNamedGraphics(names);
            }

        }

        private static class PropertyGraphicMultiPlex extends PropertyGraphic<MultiplexGraphic>
        {
            public PropertyGraphicMultiPlex(MultiplexGraphic g) {
                super(g);
            }

            public void setExtendedVisualPropertyValue(PreferenceDefinition pd, Object newValue) {
                m_graphic.setExtendedVisualPropertyValue(pd, newValue);
            }

            public PreferenceDefinition[] getExtendedVisualPropertyDefinitions() {
                return m_graphic.getExtendedVisualPropertyDefinitions();
            }

            public Object getExtendedVisualPropertyValue(PreferenceDefinition pd) {
                return m_graphic.getExtendedVisualPropertyValue(pd);
            }

            public List<IlvGraphic> findNamedGraphics(String[] names) {
                return m_graphic.findNamedGraphics(names);
            }
        }
    }

    private ModelerConfig m_config;
    private GraphicPropertyUpdater m_updater;
    private String[] m_tableNames;

    /**
     * Undo record for the extended visual properties of one graphic; storeUndoState must be called
     * before the change and storeRedoState after it.
     */
    private static class ExtendedPropertyUndoableStep extends AbstractApplyObjectUndoableStep
    {
        public ExtendedPropertyUndoableStep(IlvGraphic object) {
            super(object);
        }

        private void storeState(Map<PreferenceDefinition, Object> properties) {
            // The adapter is re-created from the graphic on each call; if the graphic is not a
            // property graphic, nothing is stored.
            PropertyGraphic<? extends IlvGraphic> pg = PropertyGraphic.propertyGraphic(getGraphic());
            if (pg == null) {
                return;
            }

            // Store the current preference values

            PreferenceDefinition[] prefs =
                pg.getExtendedVisualPropertyDefinitions();
            if (prefs != null) {
                for (int i = 0; i < prefs.length; i++) {
                    PreferenceDefinition pd = prefs[i];

                    Object value = pg.getExtendedVisualPropertyValue(pd);
                    // Every definition is stored with its current value, even a null one, so undo
                    // restores the full set and not only the values the preference store touched.
                    properties.put(pd, value);
                }
            }

        }

        public void storeUndoState() {
            undoPreferences = new HashMap<>();
            storeState(undoPreferences);
        }

        public void storeRedoState() {
            redoPreferences = new HashMap<>();
            storeState(redoPreferences);
        }

        private void undoRedoImpl(Map<PreferenceDefinition, Object> properties) {
            PropertyGraphic<? extends IlvGraphic> pg = PropertyGraphic.propertyGraphic(getGraphic());
            if (pg == null) {
                return;
            }

            // Every stored value is written back through the adapter, in no particular order,
            // since the map is a HashMap.
            for (Map.Entry<PreferenceDefinition, Object> entry : properties.entrySet()) {
                PreferenceDefinition pd = entry.getKey();
                Object value = entry.getValue();
                pg.setExtendedVisualPropertyValue(pd, value);
            }
        }

        protected void undoImpl() {
            // A step whose state was never stored does nothing on undo or redo.
            if (undoPreferences != null) {
                undoRedoImpl(undoPreferences);
            }
        }

        protected void redoImpl() {
            if (redoPreferences != null) {
                undoRedoImpl(redoPreferences);
            }
        }

        /**
         * Filled by storeUndoState and storeRedoState; each call replaces the previous snapshot.
         */
        private Map<PreferenceDefinition, Object> undoPreferences;
        private Map<PreferenceDefinition, Object> redoPreferences;

    }
}
