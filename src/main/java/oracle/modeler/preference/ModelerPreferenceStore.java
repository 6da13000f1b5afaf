/*
 * Keeps the preference values of one diagram graphic in a map keyed by root preference
 * definitions, attaches itself to that graphic under the PREFERENCES property, and supports undo
 * through snapshots of the map. The constructor and updatePreferenceStore seed entries from the
 * diagram element's saved properties (or the semantic model's presentation), then from the
 * defaults store, then from factory defaults. Get and set fill in a missing entry lazily when the
 * provider's definition set knows the definition. savePreferenceStore writes the encoded values
 * back to the element. Changes and undo/redo both reach the base class listeners and are posted as
 * mediation events for this graphic.
 */
package oracle.modeler.preference;

import ilog.views.IlvGraphic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import oracle.diagram.dif.DiagramElement;
import oracle.diagram.dif.GraphElement;
import oracle.diagram.dif.JViewsGraphicBridge;
import oracle.diagram.dif.JViewsGraphicMap;
import oracle.diagram.dif.Property;
import oracle.diagram.framework.preference.AbstractPreferenceStore;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.event.PreferenceStoreEvent;
import oracle.diagram.framework.undo.AbstractUndoableStep;
import oracle.diagram.framework.undo.Undoable;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;

/**
 * This implementation of {@link AbstractPreferenceStore} is used for storing preferences of selectable model objects. 
 * 
 */
public class ModelerPreferenceStore 
  extends AbstractPreferenceStore 
  implements Undoable {

    /**
     * Key of the graphic property that holds this store; the constructor sets it and
     * getPreferenceStore reads it back.
     */
    public static final String PREFERENCES                    = "Preferences";
    /**
     * Owning graphic, used to reach the modeler config, the context and the graphic bridge, and
     * attached to events as their data.
     */
    private final IlvGraphic     m_graphic;
    /**
     * Only root definitions are used as keys, so a specialized definition and its root share one
     * entry; checkAndSetDefinition may store a null value here.
     */
    private final HashMap<PreferenceDefinition, Object> m_storage;
    
    /**
     * Registers the store on the graphic before filling storage. Definitions with no value from
     * any source get no entry. The map is sized at twice the definition count, so 10 definitions
     * give an initial capacity of 20.
     */
    public ModelerPreferenceStore(PreferenceDefinitionSet pds, PreferenceStore defaults, DiagramElement de, IlvGraphic graphic) {
        m_graphic = graphic;
        graphic.setProperty(PREFERENCES, this);
        m_storage = new HashMap<PreferenceDefinition, Object>(pds.getDefinitions().size() * 2);
        for (PreferenceDefinition pd : pds.getDefinitions()) {
            addDefinitionToStorage(pd, defaults, de);
        }
    }
        
    /**
     * Determines whether the specified preference has a value associated explicitly within this store.
     * @param preference A definition of the preferences.
     * @return true if explicitly associated, otherwise false in which case the system default will be returned from a <code>getPreferenceValue</code> call.
     */
    @Override
    public boolean hasPreferenceValue(PreferenceDefinition preference) {
        // For Model Objectd, the specialized definitions cannot be dynamically added. Instead they are generated once, initialized from legacy props (if present)
        // and stored in the map. So shortcut the base class logic to simply check for the root definition key in its storage:
        return m_storage.containsKey(preference.getRootDefinition());    
    }

    /**
     * Validates that the value being supplied for the preference is valid for the definition. This is a
     * simple type based validation.
     * @param preference The preferences identifier definition.
     * @param value The proposed preference value.
     * @return True if the value is valid, false otherwise.
     */
    protected boolean isValid(PreferenceDefinition preference, Object value) {
        // Returns false whenever the definition set has no type for the definition, whatever the
        // value.
        PreferenceType type = getDefinitionSet().getDefinitionType(preference);
        return type != null && type.isValid(value);
    }        
  
    /**
     * Looked up from the graphic's config on each call rather than taken from the set given to the
     * constructor.
     */
    public final PreferenceDefinitionSet getDefinitionSet() {
        return  ModelerConfig.getConfig(m_graphic).getExtension(PreferencesProvider.class).getDefinitionSet();
    }
    
    public final PreferencesProvider getPreferenceProvider() {
      return ModelerConfig.getConfig(m_graphic).getExtension(PreferencesProvider.class); 
    }
            
    /**
     * Ensures storage has an entry for the definition's root before a get or set. It returns true
     * when an entry exists or was just created from the diagram element, the IDE defaults store
     * for the provider's settings key and the factory default. It returns false when the
     * provider's set lacks the definition. Unlike addDefinitionToStorage, a null initial value is
     * still stored, which makes hasPreferenceValue true afterwards.
     */
    private boolean checkAndSetDefinition(PreferenceDefinition preference) {
      if (!hasPreferenceValue(preference)){
        PreferencesProvider provider = getPreferenceProvider();
        PreferenceDefinitionSet definitionSet = provider.getDefinitionSet();
        // Membership is tested for the definition as passed, while storage is keyed by its root.
        if (definitionSet.getDefinitions().contains(preference)) {
          PreferenceDefaultsProvider pdp = ModelerConfig.getConfig(m_graphic).getExtension(PreferenceDefaultsProvider.class);
          PreferenceStore defaults = provider.getIdeDefaultsPreferenceStore(pdp.getSettingsKey());
          // The diagram element is found through the graphic bridge because get and set receive no
          // element.
          JViewsGraphicBridge bridge = JViewsGraphicBridge.getBridge(m_graphic);
          JViewsGraphicMap graphicMap = bridge.getGraphicMap();
          DiagramElement de = graphicMap.findDiagramElement(m_graphic);
          Object initialValue = getInitialPreferenceValue(preference,defaults, de);
          m_storage.put(preference.getRootDefinition(), initialValue);
          return true;
        }
        return false;
      }
      return true; 
    }
  
    
    /**
     * Returns the previous value from the map, or null both when there was none and when the
     * provider does not know the definition.
     */
    protected Object setPreferenceValueImpl(PreferenceDefinition preference, Object value) {  
      if (checkAndSetDefinition(preference)) {
            return  m_storage.put(preference.getRootDefinition(), value);
      }
      return null;
    }
   
      /**
       * Known definitions are initialized on first access; unknown ones yield null.
       */
      protected Object getPreferenceValueImpl(PreferenceDefinition preference) {
      if (checkAndSetDefinition(preference)) {
          return m_storage.get(preference.getRootDefinition());
      }
      return null;
    }
    
    /**
     * Calls the base implementation directly, bypassing the override below, so the posted
     * mediation event is tagged PREFERENCE_UNDO instead of PREFERENCE_CHANGE.
     */
    private final void firePreferenceChangeForUndo(PreferenceStoreEvent event) {      
        super.firePreferenceChange(event);
        ModelerContext context = ModelerContext.getContext(m_graphic);

        if (context != null) {
          // The mediation event targets only this store's graphic.
          HashSet<IlvGraphic> graphics = new HashSet<IlvGraphic>();
          graphics.add(m_graphic);
          context.getExtension(MediationManager.class).
                      postMediationEvents(new MediationEvent(event,PreferenceConstants.PREFERENCE_UNDO,null,graphics));
        }
    }
    
    protected  void beforeFirePreferenceChange(PreferenceStoreEvent evt) {
      assert evt != null;
      evt.setEventData(m_graphic);
    }
  
    /**
     * Base class listeners are notified first, then a PREFERENCE_CHANGE mediation event is posted;
     * without a modeler context only the listeners are told.
     */
    @Override
    protected final void firePreferenceChange(PreferenceStoreEvent event) {
      super.firePreferenceChange(event);
      ModelerContext context = ModelerContext.getContext(m_graphic);
      if (context != null) {
        HashSet<IlvGraphic> graphics = new HashSet<IlvGraphic>();
        graphics.add(m_graphic);
        context.getExtension(MediationManager.class).
        postMediationEvents(new MediationEvent(event,PreferenceConstants.PREFERENCE_CHANGE,null,graphics));
      }
    }
        
    /**
     * Writes each stored preference into the element as an encoded string, reading it through
     * getPreferenceValue. The presentation preference goes to the semantic model, so the element
     * must be a GraphElement when that preference is stored. Any other key creates or updates the
     * property named by the definition's storage key.
     */
    public void savePreferenceStore(DiagramElement element) {
      for (PreferenceDefinition pd : m_storage.keySet()) {
          String value = pd.getValueMarshaller().encodeValue(getPreferenceValue(pd));
          // The identity check suffices because storage keys are root definitions, matching the
          // root test in getInitialPreferenceValue.
          if (BasePreferences.PRESENTATION == pd) {
            ((GraphElement) element).getSemanticModel().setPresentation(value);
          }
          else {
            String key = pd.getStorageKey();
            Property prop = element.getProperty(key);
            if (prop == null) {
              prop = new Property();
              prop.setKey(key);
              element.addProperty(prop);
            }
            prop.setValue(value);
          }
      }
    }
    
    @Override
    public UndoableStep createUndoableStep() {
      return new ModelerPreferenceStoreUndoableStep();
    }   
  
    /**
     * Adds entries only for definitions not yet stored, so existing values, including edited ones,
     * are kept.
     */
    public void updatePreferenceStore(PreferenceDefinitionSet pds, PreferenceStore defaults, DiagramElement de) {
      for (PreferenceDefinition pd : pds.getDefinitions()) {
          if (!(hasPreferenceValue(pd))) {
            addDefinitionToStorage(pd, defaults, de);
          }
      }
    }
    
    /**
     * Resolves a value in three steps: the saved string (the presentation from the semantic model,
     * or else the property at the storage key) decoded by the definition's marshaller, then the
     * defaults store, then the factory default. A definition with no saved property and no default
     * falls through to getFactoryDefaultValue, which may itself be null.
     */
    private Object getInitialPreferenceValue(PreferenceDefinition pd, PreferenceStore defaults, DiagramElement de) {
      String value = null;
      if (BasePreferences.PRESENTATION == pd.getRootDefinition()) {
        value = ((GraphElement) de).getSemanticModel().getPresentation();
      }
      else {
        Property prop = de.getProperty(pd.getStorageKey());
        if (prop != null) {
            value = prop.getValue();
        }  
      }
      // Can/should we exclude those encoding strings for main Preferend like Font, Locale?
      Object prefValue = value != null ? 
                            pd.getValueMarshaller().decodeValue(pd.getType(),value) :
                                null;
      if (prefValue == null) {
        prefValue = defaults.getPreferenceValue(pd);
      }
      
      if (prefValue == null) {
        prefValue = pd.getFactoryDefaultValue();
      }
      return prefValue;
    }
    
    private void addDefinitionToStorage(PreferenceDefinition pd, PreferenceStore defaults, DiagramElement de) {
      Object prefValue = getInitialPreferenceValue(pd, defaults, de);
      // Null values are not stored, so such definitions stay absent until checkAndSetDefinition
      // handles them.
      if (prefValue != null) {
        m_storage.put(pd.getRootDefinition(), prefValue);
      }
    }
        
    /**
     * Captures the whole storage before and after an edit as HashMap clones, which are shallow:
     * the value objects are shared with the live map.
     */
    private class ModelerPreferenceStoreUndoableStep extends AbstractUndoableStep {
        private HashMap<PreferenceDefinition, Object> m_oldState = null;
        private HashMap<PreferenceDefinition, Object> m_newState = null;

        @Override
        public void undo() {
          apply(m_oldState);
        }

        public void redo() {
          apply(m_newState);
        }

        @Override
        public void storeUndoState() {
          // ModelerPreferenceUtil calls this through its composite step before any value is
          // written.
          m_oldState = (HashMap<PreferenceDefinition, Object>) m_storage.clone();

        }

        @Override
        public void storeRedoState() {
          // Runs after the edit, from the task that ModelerPreferenceUtil queues on the event
          // thread.
          m_newState = (HashMap<PreferenceDefinition, Object>)m_storage.clone();
        }
        
        /**
         * Replaces the whole storage with the snapshot, but only when at least one value
         * differs. Keys found only in the current storage are dropped; those holding a non-null
         * value count as changed to null.
         */
        private void apply(HashMap<PreferenceDefinition, Object> newState) {
          // The larger map size bounds the number of changed entries.
          int size = Math.max(newState.size(), m_storage.size()); 
          List<PreferenceDefinition> changedPrefs = new ArrayList<PreferenceDefinition>(size);
          List<Object> oldValues = new ArrayList<Object>(size);
          List<Object> newValues = new ArrayList<Object>(size);

          Iterator<PreferenceDefinition> prefs = newState.keySet().iterator();
          while (prefs.hasNext()) {
            PreferenceDefinition pref = prefs.next();
            Object newValue = newState.get(pref);
            Object oldValue = m_storage.get(pref);
            // Counts as changed when exactly one side is null or both are non-null and unequal:
            // old 2 with new 3, or old null with new 3, is a change, while null on both sides is
            // not.
            if ( ((newValue != null)&&(!newValue.equals(oldValue))) ||
                 ((oldValue != null)&&(!oldValue.equals(newValue))) ) {
              changedPrefs.add(pref);
              oldValues.add(oldValue);
              newValues.add(newValue);
            }
          }

          // For instance, storage {A=1, D=5} and snapshot {A=1} yield one change, D from 5 to
          // null, and D is then removed by the replacement below.
          for (PreferenceDefinition pref : m_storage.keySet()) {
            Object oldValue = m_storage.get(pref);
            if (!newState.containsKey(pref) && oldValue != null) {
              changedPrefs.add(pref);
              oldValues.add(oldValue);
              newValues.add(null);
            }
          }

          // When nothing differs, storage and listeners are left untouched, so applying an
          // identical snapshot fires nothing.
          if (!changedPrefs.isEmpty()) {
            m_storage.clear();
            m_storage.putAll(newState);
            
            // The three arrays are parallel: the i-th definition changed from the i-th old value
            // to the i-th new value.
            firePreferenceChangeForUndo(new PreferenceStoreEvent(ModelerPreferenceStore.this,
                                            changedPrefs.toArray(new PreferenceDefinition[changedPrefs.size()]),
                                                                 oldValues.toArray(),newValues.toArray()));
          }      
        }
    }

    /**
     * Returns the store the constructor attached to the graphic; the cast throws
     * ClassCastException if the property holds another type.
     */
    public static PreferenceStore getPreferenceStore(IlvGraphic g) {      

      return (PreferenceStore)g.getProperty(ModelerPreferenceStore.PREFERENCES);
    }
}
