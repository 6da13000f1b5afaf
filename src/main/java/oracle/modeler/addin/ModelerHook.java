/*
 * Reads the modeler extension's hash structure on demand and turns its component, core-component,
 * diagram, component-group and preference-group entries into cached maps, each built on first
 * access and never rebuilt. The diagram and component caches feed a ConfigGraph, which selects the
 * components that apply to a diagram suffix. getConfigManager combines that selection, the
 * diagram's DiagramInfo and a model-type-to-config-path map into one ConfigManager per suffix. The
 * inner accessor given to each ConfigManager calls back into this instance for the graph,
 * content-set keys and domain lookups.
 */
package oracle.modeler.addin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ide.extension.ElementName;

import oracle.ide.ExtensionRegistry;
import oracle.ide.extension.HashStructureHook;
import oracle.javatools.data.HashStructure;
import oracle.modeler.config.ComponentConfigElement;
import oracle.modeler.config.ComponentReference;
import oracle.modeler.config.ComponentReferencesListConverter;
import oracle.modeler.config.ConfigElementCreator;
import oracle.modeler.config.ConfigGraph;
import oracle.modeler.config.ConfigManager;
import oracle.modeler.config.DiagramConfigElement;
import oracle.modeler.config.DiagramInfo;
import oracle.modeler.preference.PreferenceGroup;

/**
 * Singleton that provides access to modeler configuration data.
 */
public final class ModelerHook {

  /**
   * XML namespace of the extension element; ELEMENT pairs it with the "modeler" tag to look up the
   * hook in the extension registry.
   */
  public static final String MODELER_XMLNS = "http://xmlns.oracle.com/jdeveloper/modeler/1100/extension";

  public static final ElementName ELEMENT = new ElementName(MODELER_XMLNS, "modeler");

  public final static String GROUP_TAG = "component-group";

	/**
	 * Groups in first-seen order; entries sharing an id are merged into one group by
	 * initPreferenceGroups.
	 */
	private List<PreferenceGroup> m_preferenceGroups;

	// PreferenceGroup HashStructures mapped by id String
	private Map<String,PreferenceGroup> m_prefGroupsById;

  /**
   * Guarded by m_configManagerCreationLock so that each suffix gets a single ConfigManager.
   */
  private Map<String, ConfigManager> m_configManagers;  // key is suffix

  /**
   * Null until getComponents first runs; insertion-ordered so the declaration order of entries is
   * kept.
   */
  private Map<String, ComponentReference> m_components;
  
  private Object m_configManagerCreationLock = new Object();

  private Map<String, ComponentReference> m_coreComponents;

  /**
   * Keyed by diagram id; filled by getDiagrams.
   */
  private Map<String, DiagramConfigElement> m_diagrams;

  /**
   * Keyed by suffix and holds only diagrams whose suffix is non-empty.
   */
  private Map<String, DiagramInfo> m_diagramInfos;

  private Set<HashStructure> m_componentsGroups;

  private ConfigGraph m_configGraph;

  /**
   * Passed into every ConfigManager this hook creates.
   */
  private ConfigManager.InternalConfigAccessor m_configAccessor = new InternalConfigAccessorImpl();

  // Hook from which to get extension data
  private HashStructureHook _modelerHook;

  /**
   * Created on the first getHook call and reused afterwards.
   */
  private static ModelerHook SINGLETON_HOOK;

  /**
   * Maps an element reference creator domain to the id of the component declaring it.
   */
  private Map<String, String> m_elementReferenceCreatorDomainMap;

  /**
   * Only the hook is kept here; all data is read from its hash structure when a getter first needs
   * it.
   */
  ModelerHook(HashStructureHook hook) {
    _modelerHook = hook;
  }

  /**
   * Get the map of component ComponentReferences keyed by component id. Note that even though
   * we
   * call it a map, the components preserver the flat order in which they were declared in ide.xml
   * files.
   * 
   * @return map of components
   */
  Map<String, ComponentReference> getComponents() {
    if (m_components == null) {
      m_components = new LinkedHashMap<String, ComponentReference>();

      // getAsList may return null when no such entries exist, so the loop is guarded.
      List HSs = getHashStructure().getAsList("component");
      int seqNo = 0;
      if (HSs != null && HSs.size() > 0) {
        for (Object o : HSs) {
          HashStructure hs = (HashStructure) o;
          ComponentConfigElement comp = ConfigElementCreator.createComponent(hs);
			// A repeated id replaces the stored value but keeps the first position; for ids a, b,
			// a the order is a, b and a carries sequence number 2.
			m_components.put(comp.getId(), new ComponentReference(comp, seqNo++));
        }
      }
    }
    return m_components;
  }

  /**
   * Get the map of ComponentReferences for core components (keyed by id). Note that even though
   * we call it a map, the components preserver the flat order in which they were declared in
   * ide.xml files.
   * 
   * @return map of components
   */
  Map<String, ComponentReference> getCoreComponents() {
    if (m_coreComponents == null) {
      m_coreComponents = new LinkedHashMap<String, ComponentReference>();
      // Same parsing as getComponents, applied to the "core-component" entries into a separate
      // cache.
      List HSs = getHashStructure().getAsList("core-component");
      int seqNo = 0;
      if (HSs != null && HSs.size() > 0) {
        for (Object o : HSs) {
          HashStructure hs = (HashStructure) o;
          ComponentConfigElement comp = ConfigElementCreator.createComponent(hs);
          m_coreComponents.put(comp.getId(), new ComponentReference(comp, seqNo++));
        }
      }
    }
    return m_coreComponents;
  }


  /**
   * Collect the trigger entries of core components and then of components.
   * 
   * @param triggerKey key of the trigger entries
   * @return List of HashStructures
   */
  public List<HashStructure> getComponentTriggers(String triggerKey) {
    if (triggerKey == null) {
      throw new IllegalArgumentException("Missing trigger key");
    }
    ArrayList<HashStructure> triggers = new ArrayList<HashStructure>();
    // The first pass of the loop below walks the core components.
    Map<String, ComponentReference> components = this.getCoreComponents();  // get core components first
    
    // Now get the tags from the components
    ComponentReferencesListConverter converter = new ComponentReferencesListConverter();

    // Two passes: core components first, then components, so every core trigger precedes every
    // component trigger in the result.
    for (int i = 0; i < 2; ++i) {    
      List<HashStructure> listHS = converter.convertToHSList(components.values());
      for (HashStructure componentHS : listHS) {
        List<HashStructure> triggerHSs = componentHS.getAsList(triggerKey);
        if (triggerHSs != null && triggerHSs.size() > 0) {
          triggers.addAll(triggerHSs);
        }
      }
      // Switches the source for the second pass; after that pass the reassignment has no effect.
      components = this.getComponents();  // get components next
    }

    return triggers;
  }

  Map<String, DiagramConfigElement> getDiagrams() {
    if (m_diagrams == null) {
      m_diagrams = new LinkedHashMap<String, DiagramConfigElement>();
      List HSs = getHashStructure().getAsList("diagram");
      if (HSs != null && HSs.size() > 0) {
        for (Object o : HSs) {
          HashStructure hs = (HashStructure) o;
          DiagramConfigElement diag = ConfigElementCreator.createDiagram(hs);
          // A later diagram with the same id replaces the earlier one but keeps its original
          // position.
          m_diagrams.put(diag.getId(), diag);
        }
      }
    }
    return m_diagrams;
  }

  Set<HashStructure> getComponentsGroups() {
    if (m_componentsGroups == null) {
      // A HashSet, so iteration order is unspecified and equal hash structures collapse into one.
      m_componentsGroups = new HashSet<HashStructure>();
      List gHSs = getHashStructure().getAsList(GROUP_TAG);
      if (gHSs != null && gHSs.size() > 0) {
        for (Object o : gHSs) {
          HashStructure hs = (HashStructure) o;
          m_componentsGroups.add(hs);
        }
      }
    }
    return m_componentsGroups;
  }
  
  public Collection<DiagramInfo> getDiagramInfos() {
    if (m_diagramInfos == null) {
      // Built into a local map and assigned at the end, so the field is set only once the whole
      // map is built.
      Map<String, DiagramInfo> diagramInfo = new LinkedHashMap<String, DiagramInfo>();
      Collection<DiagramConfigElement> diagrams = getDiagrams().values();
      if (diagrams.size() > 0) {
        for (DiagramConfigElement dce : diagrams) {
          String suffix = dce.getSuffix();
          if (suffix != null && suffix.length() > 0) {
            // The content set is resolved against the full diagram map, allowing one diagram's
            // definition to depend on others.
            String contentSetKey = dce.resolveDiagramContentSet(getDiagrams());
            // Two diagrams with the same suffix leave only the later one.
            diagramInfo.put(suffix, new DiagramInfo(dce.getHashStructure(), contentSetKey));
          }
        }
      }
      m_diagramInfos = diagramInfo;
    }
    // Read-only view, so callers cannot alter the cache.
    return Collections.unmodifiableCollection(m_diagramInfos.values());
  }


  public DiagramInfo getDiagramInfo(String suffix) {
    // Called for its side effect of building m_diagramInfos; returns null for an unknown suffix.
    getDiagramInfos();
    return m_diagramInfos.get(suffix);
  }


  List<HashStructure> getComponentsForDiagram(String diagramSuffix) {
    ConfigGraph configGraph = getConfigGraph();  
    Collection<ComponentReference> components = configGraph.getComponentsForDiagram(diagramSuffix);
    return new ComponentReferencesListConverter().convertToHSList(components);
  }
  
  List<HashStructure> getCoreComponentsForDiagram(String diagramSuffix) {
    ConfigGraph configGraph = getConfigGraph();  
    Collection<ComponentReference> components = configGraph.getCoreComponentsForDiagram(diagramSuffix);
    return new ComponentReferencesListConverter().convertToHSList(components);
  }
  
  public ConfigManager getConfigManager(String diagramSuffix) {
    ConfigManager configManager = null;
    // Lookup and creation share the lock, so two threads asking for the same suffix cannot both
    // create a manager.
    synchronized (m_configManagerCreationLock) {
      if (m_configManagers == null) {
        m_configManagers = new HashMap<String, ConfigManager>();
      }
      configManager = m_configManagers.get(diagramSuffix);
      if (configManager == null) {
        DiagramInfo diagramInfo = getDiagramInfo(diagramSuffix);
        if (diagramInfo == null) {
          // A suffix with no non-empty diagram declaration is an error rather than a null result.
          throw new RuntimeException("No HashStructure for diagram suffix " + diagramSuffix);
        }
        List<HashStructure> coreComponentsHS = getCoreComponentsForDiagram(diagramSuffix);
        List<HashStructure> componentsHS = getComponentsForDiagram(diagramSuffix);
        // Built from the same component lists handed to the manager, so its paths refer to those
        // components.
        Map<String, String> erConfigMap = getERToConfigMapping(coreComponentsHS, componentsHS);
        configManager = ConfigManager.createConfigManager(diagramInfo, componentsHS, coreComponentsHS, erConfigMap, m_configAccessor);
        // Stored under the suffix reported by the DiagramInfo, which is the key later lookups must
        // match.
        m_configManagers.put(diagramInfo.getSuffix(), configManager);
      }
    }
    return configManager;
  }

  Map<String, String> getERToConfigMapping(String diagramSuffix) {
    List<HashStructure> coreComponentsHS = getCoreComponentsForDiagram(diagramSuffix);
    List<HashStructure> componentsHS = getComponentsForDiagram(diagramSuffix);
    return getERToConfigMapping(coreComponentsHS, componentsHS);
  }


  /**
   * Build the map of model object types to config paths.
   * @param coreComps
   * @param comps
   * @return Map(String modelType -> String configPath)
   */
  private Map<String, String> getERToConfigMapping(List<HashStructure> coreComps, List<HashStructure> comps) {
    // Core entries are added first, so a component mapping the same model type overrides the core
    // entry.
    HashMap<String,String> erToConfig = new HashMap<String,String>();
    addERToConfigs(coreComps, erToConfig);
    addERToConfigs(comps, erToConfig);
    return erToConfig;
  }

  /**
   * Iterate over a list of config items and add the ERToConfig mappings to the map.
   * @param list
   * @param map
   */
  private void addERToConfigs(List<HashStructure> list, Map<String,String> map) {
    for (HashStructure hs : list) {
      List<HashStructure> cChild = hs.getAsList("config");
      // Each top-level config path starts with "/" and the component id.
      addERToConfigsConfig(cChild, map, "/" + hs.getString("id"));
    }
  }

  /**
   * Iterate over a list of config items and add the ERToConfig mappings to the map.
   * @param list
   * @param map
   */
  private void addERToConfigsConfig(List<HashStructure> list, Map<String,String> map, String path) {
    if (list == null) {
      return;
    }

    // Example: component "uml" with config id "class" and no erType, holding a child config id
    // "attr" with erType "Attribute", yields "class" -> "/uml/class" and "Attribute" ->
    // "/uml/class/attr".
    for (HashStructure hs : list) {
      String erType = hs.getString("erType");
      String id = hs.getString("id");
      if (id != null) {
        String cId = path + "/" + id;
        if (erType == null) {
          erType = id;
        }
        map.put(erType, cId);
        
        // Recurse into children
        List<HashStructure> children = hs.getAsList("config");
        addERToConfigsConfig(children, map, cId);
      } else {
        // An entry without an id is reported, and neither it nor its children are mapped.
        System.err.println("id not set for " + hs.getString("class") + " in extension " + hs.getString("#__extension-id"));
      }
    }
  }

	/**
	 * Get a map between element reference creator domains and component ids.
	 * @return Map(String domain->String componentId)
	 */
  Map<String, String> getElementReferenceCreatorDomainMap() {
    if (m_elementReferenceCreatorDomainMap == null) {
      // build the map
      Map<String, String> map = new HashMap<String, String>();
      // Core components are scanned before components, so a later declaration of the same domain
      // wins.
      List<Map<String,ComponentReference>> comps = new ArrayList<Map<String,ComponentReference>>(2);
      comps.add(getCoreComponents());
      comps.add(getComponents());
      for (Map<String, ComponentReference> m : comps) {
        for (Map.Entry<String, ComponentReference> entry : m.entrySet()) {
          String compId = entry.getKey();
          ComponentReference compRef = entry.getValue();
          HashStructure compHS = compRef.getHashStructure();
          List creatorListHS = compHS.getAsList("elementReferenceCreator");
          if (creatorListHS != null) {
            for (Object o : creatorListHS) {
              HashStructure creatorHS = (HashStructure) o;
              String domain = creatorHS.getString("domain");
              if (domain != null) {
                map.put(domain, compId);
              } else {
                Logger logger = ExtensionRegistry.getExtensionRegistry().getLogger();
                // A creator without a domain is logged and skipped; the rest of the map is still
                // built.
                logger.log(Level.SEVERE, "no domain for elementReferenceCreator element in component" + compId);
              }
            }
          }
        }
      }
      m_elementReferenceCreatorDomainMap = map;
    }
    return m_elementReferenceCreatorDomainMap;
  }

  public ConfigGraph getConfigGraph() {
    // Built once; the first call forces parsing of the diagram, component, core-component and
    // group caches.
    if (m_configGraph == null) {
      Map<String, DiagramConfigElement> diagrams = getDiagrams();
      Map<String, ComponentReference> components = getComponents();
      Map<String, ComponentReference> coreComponents = getCoreComponents();
      Set<HashStructure> compGroups = getComponentsGroups();
      m_configGraph = new ConfigGraph(diagrams.values(), components.values(), coreComponents.values(), compGroups);
    }
    return m_configGraph;
  }

  /**
   * Instantiate preference groups. Because we can have duplicate preference-group entries
   * from different components, we need to handle that.
   */
  private void initPreferenceGroups() {
    if (m_preferenceGroups == null) {
      List groups = getHashStructure().getAsList("preference-group");
      // Without entries both collections are empty rather than null, so later lookups need no null
      // checks.
      if (groups == null) {
        m_preferenceGroups = new ArrayList<PreferenceGroup>(0);
        m_prefGroupsById = new HashMap<String,PreferenceGroup>();
        return;
      }
      m_preferenceGroups = new ArrayList<PreferenceGroup>(groups.size());
      // Capacity of size / 0.75 lets every group fit without rehashing at the default load factor;
      // for 6 groups this is 8.
      m_prefGroupsById = new HashMap<String,PreferenceGroup>((int)((float)groups.size() / 0.75F));  // set capacity according to load factor
      for (Object group : groups) {
        HashStructure groupHS = (HashStructure) group;
        String id = PreferenceGroup.getId(groupHS);
        // A group without an id is never looked up, so it always becomes a separate group.
        PreferenceGroup pg = id != null ? m_prefGroupsById.get(id) : null;
        if (pg == null) {
          pg = new PreferenceGroup();
          pg.init(groupHS);
          m_preferenceGroups.add(pg);
          if (id != null) {
            m_prefGroupsById.put(id, pg);
          }
        } else {
          // Group with this id already exists, add the children to it
          pg.initChildren(groupHS);
        }
      }
    }    
  }

  /**
   * 
   * @return preference groups
   */
  public Collection<PreferenceGroup> getPreferenceGroups() {
    // Fills the caches on the first call; later calls return the same groups.
    initPreferenceGroups();
    return Collections.unmodifiableCollection(m_preferenceGroups);
  }

  /**
   * Get the singleton hook instance
   * 
   * @return hook
   */
  public static ModelerHook getHook() {
    if (SINGLETON_HOOK == null) {
      SINGLETON_HOOK = new ModelerHook(getModelerHook());
    }
    return SINGLETON_HOOK;
  }

  private static HashStructureHook getModelerHook() {
    // Cast is required because the registry returns the hook as a general type.
    return (HashStructureHook) ExtensionRegistry.getExtensionRegistry().getHook(ELEMENT);
  }

  protected HashStructure getHashStructure() {
    return _modelerHook.getHashStructure();
  }

  /**
   * Inner class so every call is answered by the hook instance that created the ConfigManager.
   */
  public class InternalConfigAccessorImpl implements ConfigManager.InternalConfigAccessor {
    
    @Override
    public synchronized ConfigGraph getConfigGraph() {
      return ModelerHook.this.getConfigGraph();
    }
    
    @Override
    public String getContentSetKey(String diagramSuffix) {
      DiagramInfo dinfo = ModelerHook.this.getDiagramInfo(diagramSuffix);
      if (dinfo != null) {
        return dinfo.getContentSetKey();
      }
      // Unknown suffixes yield an empty key rather than null.
      return "";
    }
    
    /**
     * Find out which component the DIF element belongs to, using the domain
     * prefix before the ':'.
     * @param element
     * @return component id
     */
    @Override
    public String getComponentIdForDIFElement(String element) {
      // For "abc:Shape" the domain is "abc"; a string with no colon has no domain and yields null.
      int pos = element.indexOf(':');
      if (pos == -1) {
        return null;
      }
      String domain = element.substring(0, pos);
      Map<String,String> elementReferenceCreatorDomainMap = getElementReferenceCreatorDomainMap();
      // Null when no component declared this domain.
      return elementReferenceCreatorDomainMap.get(domain);
    }
    
  }

}
