/*
 * Applies preference values to a node graphic: font, font color, fill color and line color go
 * through its VisualProperty setters, then sub-shape components named by id are shown or hidden
 * according to boolean visibility preferences. The constructor pairs each id with the definition
 * at the same index and loads them into a ComponentVisibilityController, which updateProperties
 * consults on every call. When the node's undo manager has an open transaction, one step records
 * the visual properties and a second records sub-shape visibility, each capturing state before and
 * after its changes so the update can be undone.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;
import ilog.views.graphic.composite.IlvCompositeGraphic;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.diagram.framework.graphic.undo.AbstractApplyObjectUndoableStep;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.Preferences;
import oracle.diagram.framework.preference.VisualProperty;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.undo.ModelerUndoableStepManager;
import oracle.modeler.undo.VisualPropertyUndoableStep;

/**
 * Base visual property updater implementation.
 *
 * Updates a node with settings from the
 * preferences. The properties include changing the font,
 * font color, fill color and line color and
 * showing/hiding subshapes based on the preferences.
 */
public class BasePropertyUpdater implements GraphicPropertyUpdater{
    
    private final ModelerConfig m_config;
    /**
     * Parallel to m_visIds: the definition at index i controls the component whose id is at index
     * i; the constructor enforces equal lengths, which the undo step's loops rely on.
     */
    private final PreferenceDefinition[] m_visDefs;
    private final String[] m_visIds;
    private ComponentVisibilityController m_visController;

    /**
     * Internal helper class to set component visibility in a
     * graphic. The rule is to set the component visibility
     * based on the preference(s) associated with it. A
     * sub shape can have many preferences determining its
     * availability. A single visibility toggle can alternatively
     * set the visibility of multiple sub shape components.
     */
    private static class ComponentVisibilityController {
        
        /**
         * Maps a component id to every preference that governs it; an id given twice in the
         * constructor arrays collects both definitions under one key.
         */
        private HashMap<String, List<PreferenceDefinition>> m_idToPrefs;

        public ComponentVisibilityController() {
            m_idToPrefs = new HashMap<String, List<PreferenceDefinition>>();
        }
        
        public void add(String componentId, PreferenceDefinition pref) {
            List<PreferenceDefinition> prefList = m_idToPrefs.get (componentId);
            
            if (prefList == null) {
                prefList = new ArrayList<PreferenceDefinition> ();
                m_idToPrefs.put (componentId, prefList);
            }
            prefList.add (pref);
        }
    
        public void processVisibility(IlvGraphic g, PreferencesProvider pp) {
            PreferenceStore prefs = pp.getPreferenceStore(g);
            
            // Each component is fetched by id from g, so g must be an IlvGraphicBag; ids with no
            // matching component are skipped.
            for (String id : m_idToPrefs.keySet()) {
                IlvGraphic compo = ((IlvGraphicBag)g).getObject (id);
                
                if (compo != null) {
                    List<PreferenceDefinition> visPrefs = m_idToPrefs.get (id);

                    boolean changed = processComponentVisibility (compo, prefs, visPrefs);

                    if (changed) {
                        IlvGraphicBag gbag = compo.getGraphicBag();
                        // Climbs from the changed component towards g and stops at the first
                        // enclosing composite graphic, which is invalidated so its layout accounts
                        // for the shown or hidden child.
                        while (gbag != null && gbag != g && gbag instanceof IlvGraphicBag && 
                               !(gbag instanceof IlvCompositeGraphic)) {
                            gbag = gbag.getGraphicBag();
                        }
                        
                        if (gbag instanceof IlvCompositeGraphic) {
                            ((IlvCompositeGraphic)gbag).invalidate (true);
                        }
                    }
                }
            }
        }
        
        private boolean processComponentVisibility(IlvGraphic compo,
                    PreferenceStore pStore, List<PreferenceDefinition> prefs) {
            boolean wasVisible = compo.isVisible();
            boolean setVisible = false;

            // Visibility is an OR over the preferences: with values false and true the component
            // is shown, and with an empty list it is hidden.
            for (PreferenceDefinition pref : prefs) {
                if ((Boolean)pStore.getPreferenceValue (pref)) {
                    setVisible = true;
                }
            }

            // Reports a change only when visibility actually flips, so unchanged components cause
            // no invalidation.
            if (wasVisible != setVisible) {
                compo.setVisible(setVisible);
                return true;
            }
            return false;
        }
    }
    
    public BasePropertyUpdater(ModelerConfig config, PreferenceDefinition[] visDefs, String[] visIds) {
        super();
        
        if (config == null)
            throw new IllegalArgumentException ("Missing config");
        
        m_config = config;
        
        // Null arrays become empty, giving a controller with no components to manage.
        m_visDefs = visDefs==null ? new PreferenceDefinition[0] : visDefs;
        m_visIds = visIds==null?new String[0]:visIds;
        
        if (m_visDefs.length != m_visIds.length) {
            throw new IllegalArgumentException ("Shape visibility definitions and identifiers unmatched");
        }
        
        buildControllerSet (m_visIds, m_visDefs);
    }
    
    private void buildControllerSet(String[] visIds, PreferenceDefinition[] visDefs) {
        m_visController = new ComponentVisibilityController();
        // The index i walks visDefs in step with the ids, so id k is paired with definition k.
        int i = 0;
        for (String visId : visIds) {
            PreferenceDefinition pref = visDefs[i++];
            m_visController.add (visId, pref);
        }

    }
    
    public void updateProperties(IlvGraphic graphic) {
        ModelerConfig config=getConfig();
        PreferencesProvider pp=config.getExtension(PreferencesProvider.class);
        // Without a PreferencesProvider nothing is changed, recorded or redrawn; otherwise the
        // graphic must implement VisualProperty, since it is cast unconditionally.
        if (pp != null) {
            PreferenceStore prefs = pp.getPreferenceStore(graphic);
            VisualProperty vp = (VisualProperty)graphic;
            
            ModelerUndoableStepManager usm = ModelerUndoableStepManager.getUndoableStepManager( graphic ); 
            UndoableStep vpUndoStep = null;
            // Undo steps are only made inside an open transaction; the old state is captured here,
            // before any setter runs.
            if ( usm  != null && usm.hasTransaction() ) {
                vpUndoStep = new VisualPropertyUndoableStep(graphic);
                vpUndoStep.storeUndoState();
                usm.addUndoableStep(vpUndoStep);
            }
            //set Font and Font Color
            if (prefs.hasPreferenceValue(Preferences.FONT))
                vp.setShapeFont((Font)prefs.getPreferenceValue(Preferences.FONT));

            // Each property is set only when the store has a value for it, so absent preferences
            // leave the current look in place.
            if (prefs.hasPreferenceValue(Preferences.FONT_COLOR))
                vp.setShapeFontColor(
                        (Color)prefs.getPreferenceValue(Preferences.FONT_COLOR));

            //set Fill Color
            PreferenceDefinition fillColorPref = getShapeFillColorPreference();
            // The fill preference comes from the overridable getShapeFillColorPreference, letting
            // subclasses read a different definition.
            if (prefs.hasPreferenceValue(fillColorPref)) {
                vp.setShapeFillColor(
                    (Color)prefs.getPreferenceValue(fillColorPref));
            }

            //set Line Color
            if (prefs.hasPreferenceValue(Preferences.LINE_COLOR))
                vp.setShapeLineColor(
                        (Color)prefs.getPreferenceValue(Preferences.LINE_COLOR));
            
            // The redo state is taken after all four setters so redo reapplies the whole batch.
            if ( vpUndoStep != null ) {
                vpUndoStep.storeRedoState();
            }
            UndoableStep svUndoStep = null;
            // Sub-shape visibility is recorded in a separate step whose undo state is captured
            // before processVisibility changes anything.
            if ( usm  != null && usm.hasTransaction() ) {
                svUndoStep = new SubshapeVisibilityUndoableStep(graphic);
                usm.addUndoableStep(svUndoStep);        
                svUndoStep.storeUndoState();
            }
            m_visController.processVisibility(graphic, pp);
            if ( svUndoStep != null ) {
                svUndoStep.storeRedoState();
            }
            
            IlvManager mgr = ManagerUtil.getManager(graphic);
            // Redraws only when the graphic is managed directly by its manager.
            if ( mgr != null && mgr.isManaged(graphic) ) {
                mgr.reDrawObj(graphic);
            }
        }
    }
    
 
    protected ModelerConfig getConfig() {
        return m_config;
    }

    protected PreferenceDefinition getShapeFillColorPreference() {
        return Preferences.FILL_COLOR;
    }

    /**
     * Its constructor passes the node's top managed ancestor and that ancestor's containing
     * manager to the base step; apply and captureState look components up by id in getGraphic().
     */
    private class SubshapeVisibilityUndoableStep extends  AbstractApplyObjectUndoableStep {
        private Boolean[] m_oldViz = null;
        private Boolean[] m_newViz = null;
        
        public SubshapeVisibilityUndoableStep(IlvGraphic g) {
            super(g,
                  (IlvManager)ManagerUtil.getManagedAncestor(g).getGraphicBag(), // Get the parent manager
                  ManagerUtil.getManagedAncestor(g));                            // Get a top level manageable graphic as the argument
            
        }
        
        protected void undoImpl() {
            apply(m_oldViz);
        }

        protected void redoImpl() {
            apply(m_newViz);
        }

        private void apply(Boolean[] state) {
            for (int i = m_visDefs.length - 1; i >= 0; i--) {
                IlvGraphic g = ((IlvGraphicBag)getGraphic()).getObject(m_visIds[i]);
                // A null entry means the component was missing at capture time, so that component
                // is left untouched on undo or redo.
                if ( g != null && state[i] != null) {
                    g.setVisible(state[i]);
                }
            }
        }

        private Boolean[] captureState() {
            // Entries are indexed like m_visIds, holding TRUE, FALSE or null for a missing
            // component.
            Boolean[] result = new Boolean[m_visDefs.length];
            for (int i = m_visDefs.length - 1; i >= 0; i--) {
                IlvGraphic g = ((IlvGraphicBag)getGraphic()).getObject(m_visIds[i]);
                if ( g != null ) {  
                    result[i] =  g.isVisible() ? Boolean.TRUE : Boolean.FALSE; 
                } 
                else {
                    result[i] = null;
                }
            }
            return  result;
        }

        
        @Override
        public void storeUndoState() {
            m_oldViz = captureState();
        }
        
        @Override
        public void storeRedoState() {
            m_newViz = captureState(); 
        }
    }
}
