/*
 * Acts as the root ModelerConfig (id "/") for one diagram type: it creates component child configs
 * lazily from HashStructure descriptions and indexes the extensions they carry.
 * createConfigManager builds unmodifiable id-keyed maps of regular and core components, then calls
 * init. The initConfig and initChildren overrides index the manager's own extensions, add a
 * DiagramConfig child, and create the core components and the diagram suffix's initial components.
 * Later, getConfig or the initialiseComponent methods create any missing component together with
 * the components the ConfigGraph lists for it. They install the new configs into every recorded
 * ModelerContext and DiagramContext and add their extensions to the class and config indexes, with
 * a reentrant read/write lock serialising this against lookups.
 */
package oracle.modeler.config;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ide.extension.Extension;
import javax.swing.Icon;

import oracle.bm.javatools.util.MultivaluedMap;
import oracle.diagram.core.context.DiagramContext;
import oracle.ide.ExtensionRegistry;
import oracle.ide.feedback.FeedbackManager;
import oracle.javatools.data.HashStructure;

public class ConfigManager
  extends ModelerConfig {
  
  /**
   * Key under which a component HashStructure holds the id of the IDE extension that declared it;
   * isComponentExtensionFullyLoaded reads it.
   */
  private static final String EXTENSION_ID_KEY = "#__extension-id";

  /**
   * Index filled by ConfigManagerVisitor that maps each extension class to the extension objects
   * found on visited configs; getExtensionsByClass reads it.
   */
  private MultivaluedMap<Class<?>, Object>    m_extensionsByClass =
      new MultivaluedMap<Class<?>, Object>(HashMap.class, HashSet.class);

  /**
   * Reverse index from each extension object to the configs that carry it, filled in the same
   * visit as m_extensionsByClass.
   */
  private MultivaluedMap<Object, ModelerConfig> m_configsByExtension =
    new MultivaluedMap<Object, ModelerConfig>(HashMap.class, HashSet.class);

  /**
   * Ids of components whose child config has been created, mapped to their HashStructure. An id is
   * added only after createChildFromHS succeeds, so a failed creation is retried on a later
   * request.
   */
  private final Map<String, HashStructure> m_initialisedComponents =
    new LinkedHashMap<String, HashStructure>();
  
  private DiagramConfig                       m_diagramConfig;

  /**
   * Contexts this manager has been installed into. _initialiseComponents installs each newly
   * created config into all of them, so late components catch up with earlier installs.
   */
  private Set<ModelerContext>                 m_modelerContexts =
    new LinkedHashSet<ModelerContext>();
  private Set<DiagramContext>                 m_diagramContexts =
    new LinkedHashSet<DiagramContext>();
  
  /**
   * getConfig, the initialiseComponents entry points and install/deinstall take the write lock,
   * while plain lookups take the read lock. Being reentrant, the write lock may be re-entered by
   * the thread holding it.
   */
  private final ReadWriteLock m_lazyInitialisationLock = new ReentrantReadWriteLock();
  private final Lock m_lazyInitialisationWriteLock = m_lazyInitialisationLock.writeLock();
  private final Lock m_lazyInitialisationReadLock = m_lazyInitialisationLock.readLock();
  
  /**
   * The only way to build a manager: it constructs one and then initialises it from the diagram's
   * HashStructure, so callers receive a manager whose core and initial components already exist.
   */
  public static ConfigManager createConfigManager(DiagramInfo diagramInfo,
                                                  List componentsHS,
                                                  List coreComponentsHS,
                                                  Map<String, String> erToConfigId,
                                                  InternalConfigAccessor configAccessor) {
    ConfigManager cm = new ConfigManager(diagramInfo,
                                         componentsHS,
                                         coreComponentsHS,
                                         erToConfigId,
                                         configAccessor);
    cm.init(diagramInfo.getHashStructure());
    return cm;
  }


  /**
   * Keys each component HashStructure by its "id" string and drops entries whose id is null or
   * empty. Insertion order is kept; for a repeated id the later structure wins but the key keeps
   * its first position, e.g. ids a, b, a give order a, b with the second a's value.
   */
  private static Map<String, HashStructure> buildMap(List componentsHS) {
    Map<String, HashStructure> map = new LinkedHashMap<String, HashStructure>();
    for (Object o : componentsHS) {
      HashStructure hs = (HashStructure)o;
      String key = hs.getString("id");
      if (key != null && !key.isEmpty()) {
        map.put(key, hs);
      }
    }
    return Collections.unmodifiableMap(map);
    }
    
  private final Map<String, HashStructure> m_components;
  private final Map<String, HashStructure> m_coreComponents;
  private final Map<String, String> m_erToConfigId;

  private final DiagramInfo m_diagramInfo;
  private final InternalConfigAccessor m_configAccessor;
    
  /**
   * Private so that createConfigManager runs init only after these maps are built.
   */
  private ConfigManager(DiagramInfo diagramInfo, 
                        List componentsHS, List coreComponentsHS,
                        Map<String, String> erToConfigId,
                        InternalConfigAccessor configAccessor) {
    this.m_diagramInfo = diagramInfo;
    this.m_components = buildMap(componentsHS);
    this.m_coreComponents = buildMap(coreComponentsHS);
    this.m_erToConfigId = Collections.unmodifiableMap(erToConfigId);
    this.m_configAccessor = configAccessor;
  }

  /**
   * Root id; getConfig returns this manager for "/".
   */
  public String getId() {
    return "/";
  }
  
  public ModelerConfig getDiagramConfig() {
    m_lazyInitialisationReadLock.lock();
    try {
      return m_diagramConfig;
    } finally {
      m_lazyInitialisationReadLock.unlock();
    }
  }


  /**
   * Registers the manager as its own ConfigManager extension before visiting, so the visit indexes
   * it in m_extensionsByClass alongside the other extensions on this config.
   */
  protected void initConfig() {
    super.initConfig();
    putExtension(ConfigManager.class, this);
    visit(new ConfigManagerVisitor());
  }
  
  /**
   * Creates the child config for one component HashStructure. Returns null when the id is missing
   * or empty, or is in neither component map (both cases logged). Also returns null when the
   * component was already created, or when creation throws (logged, and the id stays unrecorded).
   * Because the id is recorded on success, a structure listed twice in one batch yields only one
   * config.
   */
  private ModelerConfig initialiseComponent(HashStructure componentHS) {
    String id = componentHS.getString("id");
    ModelerConfig config=null;
    if (id == null || id.isEmpty()) {
      ExtensionRegistry.getExtensionRegistry().getLogger().log(Level.SEVERE,
                                                         "id attribute not specified");
      return null;
    }

    if (m_components.containsKey(id) || m_coreComponents.containsKey(id)) {
      if (!_isComponentInitialised(id)) {
        try {
          ModelerConfig mc = createChildFromHS(componentHS, ModelerConfig.class);
          m_initialisedComponents.put(id, componentHS);
          config = mc;
        } catch (Exception e) {
          ExtensionRegistry.getExtensionRegistry().getLogger().log(Level.SEVERE,
                                                             e.getMessage());
        }

      }
    } else {
      ExtensionRegistry.getExtensionRegistry().getLogger().log(Level.SEVERE,
                                                         "Component " + id +
                                                         " cannot be part of Config Manager " +
                                                         m_diagramInfo.getSuffix());
    }
    return config;
  }

  /**
   * Determine whether the specified component's
   * ModelerExtension has been fully loaded
   * @param componentId the id of the component
   * @return true if the component's extension has been fully loaded, 
   *         false otherwise (if the component has no extension, or if 
   *         the extension has not been fully loaded)
   */
    public boolean isComponentExtensionFullyLoaded(String componentId) {
        HashStructure componentHS = getComponentHashStructure(componentId);
        if (componentHS != null) {
            String extensionId = componentHS.getString(EXTENSION_ID_KEY);
            if (extensionId != null) {
                ExtensionRegistry extensionRegistry = ExtensionRegistry.getExtensionRegistry();
                Extension extension = extensionRegistry.findExtension(extensionId);
                if (extension != null) {
                    return extensionRegistry.isFullyLoaded(extension);
                }
            }
        }
        return false;
    }

  /**
   * Turns the ConfigGraph's list of components to initialise for componentId into their
   * HashStructures. Throws IllegalArgumentException for a null or empty id, and
   * IllegalStateException when the id is in neither component map.
   */
  private Collection<HashStructure> getAllInitialisableComponents(String componentId) {
    if (componentId == null || componentId.isEmpty()) {
      throw new IllegalArgumentException("Invalid Component Id");
    }
    HashStructure componentHS = getComponentHashStructure(componentId);
    if (componentHS == null) {
      throw new IllegalStateException("Component " + componentId +
                                      " cannot be added to config manager " +
                                      m_diagramInfo.getSuffix());

    }
    ConfigGraph configGraph = m_configAccessor.getConfigGraph();
    Collection<ComponentReference> componentRefs =
      configGraph.getInitialisableComponentsForComponent(componentId);
    Collection<HashStructure> components = new ArrayList<HashStructure>(componentRefs.size());
    for (ComponentReference componentRef : componentRefs) {
      components.add(componentRef.getHashStructure());
    }
    return components;
  }
  
  /*
   * Initialise all components which have a path to 
   * the specified component  
   */
  public void initialiseComponent(String componentId){
    Collection<HashStructure> allComponent = getAllInitialisableComponents(componentId);
    // Throws the same exceptions as getAllInitialisableComponents; components already created are
    // skipped inside initialiseComponent(HashStructure).
    initialiseComponents(allComponent.toArray(new HashStructure[allComponent.size()]));
  }

  public void initialiseComponents(Collection<HashStructure> components) {
    // The created configs are discarded here; the varargs form returns them.
    initialiseComponents(components.toArray(new HashStructure[components.size()]));
  }


  /**
   * Returns the configs created and installed in this call, in input order, and holds the write
   * lock so no reader sees a half-updated index.
   */
  public Collection<ModelerConfig> initialiseComponents(HashStructure... components) {
    m_lazyInitialisationWriteLock.lock();
    try {
      return _initialiseComponents(components);
    } finally {
      m_lazyInitialisationWriteLock.unlock();
    }
  }

  /**
   * Callers must hold the write lock or be running initChildren. m_diagramConfig must already be
   * set, because it is re-initialised here.
   */
  private Collection<ModelerConfig> _initialiseComponents(HashStructure... components) {
    Set<ModelerConfig> addedConfigs = new LinkedHashSet<ModelerConfig>();
    for (HashStructure hs : components) {
      ModelerConfig config = initialiseComponent(hs);
      if (config !=null) {
        addedConfigs.add(config);
      }
    }
    // Runs even when nothing new was created, so the diagram config recombines the
    // DiagramExtension contributions of all current children; its resulting extensions are then
    // indexed.
    m_diagramConfig.init();
    m_diagramConfig.visit(new ConfigManagerVisitor());
    // New configs are installed into each recorded ModelerContext first, and a config that fails
    // in any of them is dropped from the set. Only the survivors go on to the DiagramContexts, and
    // failures are reported through FeedbackManager rather than thrown.
    if (addedConfigs.size() > 0) {
      Set<ModelerConfig> failedConfig = new HashSet<ModelerConfig>();
      for (ModelerContext modelerContext : m_modelerContexts) {
        failedConfig.addAll(install(new ModelerContextInstaller(), modelerContext, addedConfigs.iterator(), true));
      }
      if (failedConfig !=null && failedConfig.size() > 0) {
        addedConfigs.removeAll(failedConfig); 
        failedConfig = new HashSet<ModelerConfig>();
      }
      for (DiagramContext diagramContext : m_diagramContexts) {
        failedConfig.addAll(install(new DiagramContextInstaller(), diagramContext, addedConfigs.iterator(), true));
      }
      if (failedConfig !=null && failedConfig.size() > 0) {
        addedConfigs.removeAll(failedConfig); 
        failedConfig = null;
      }
    }
    // Only configs that installed everywhere get their extensions indexed; failed ones remain
    // children and stay marked initialised.
    if (addedConfigs.size() > 0) {
      visitConfigs(addedConfigs);     
    }
    return addedConfigs;
  }
  
  /**
   * For a group id, only the first component returned by the group's set is initialised, along
   * with whatever the ConfigGraph lists for it. Any other id is treated as a component id and may
   * throw as initialiseComponent(String) does.
   */
  public void initialiseComponentsOrGroup(String id){
    ConfigGraph graph = m_configAccessor.getConfigGraph();
    
    Map<String, HashStructure> allGroups = graph.getAllGroups();
    if (allGroups.containsKey(id)){
      Set<String> componentsInGroup = graph.getComponentsInGroup(id);
      if (componentsInGroup.size()>0) {
        initialiseComponent(componentsInGroup.iterator().next());
      }
    } else {
      // TODO: verify the id is a component
      initialiseComponent(id);
    }
  }
  
  /**
   * Indexes the extensions of each given config with one shared visitor.
   */
  private void visitConfigs(Collection<ModelerConfig> configs) {
    ConfigVisitor visitor = new ConfigManagerVisitor();
    for (ModelerConfig config : configs) {
      config.visit(visitor);
    }
  }
   
    /**
     * Asks the ConfigGraph which components this diagram suffix contains from the start.
     */
    private Collection<HashStructure> getInitialComponents() {
      ConfigGraph configGraph = m_configAccessor.getConfigGraph();
      String suffix = m_diagramInfo.getSuffix();
      // for this suffix determine which components are initial
      return configGraph.getContainedComponentForDiagram(suffix);
    }
    
    /**
     * Order matters: the manager's own extensions are indexed first, and the DiagramConfig child
     * is created and assigned before _initialiseComponents runs, because that method calls
     * m_diagramConfig.init(). Core components are listed ahead of the suffix's initial ones, and
     * an id present in both is created once. No lock is taken here.
     */
    protected void initChildren() {
      Collection<HashStructure> componentsList = new LinkedList<HashStructure>();
      visit(new ConfigManagerVisitor());
      m_diagramConfig = new DiagramConfig(m_diagramInfo);
      addChild(m_diagramConfig);
      componentsList.addAll(m_coreComponents.values());
      componentsList.addAll(getInitialComponents());
      _initialiseComponents(componentsList.toArray(new HashStructure[componentsList.size()]));
    }
  
  /**
   * Records every extension entry of a visited config in both indexes; instances are handed to
   * visit on the manager, on the diagram config and on each newly added config.
   */
  private class ConfigManagerVisitor implements ConfigVisitor {
    
    public boolean preChildren(ModelerConfig config) {
      Set<Map.Entry<Class<?>, Object>> extensions = config.getExtensions();
      for (Map.Entry<Class<?>, Object> entry : extensions) {
        Class<?> key = entry.getKey();
        Object extension = entry.getValue();
        m_extensionsByClass.put(key, extension);
        m_configsByExtension.put(extension, config);
      }
      return false;
    }

    public boolean postChildren(ModelerConfig config) {
      return false;
    }
  }
  
  /**
   * Read-locked lookup that returns an empty set when no extension of that class has been indexed.
   */
  public <T> Collection<T> getExtensionsByClass(Class<T> key) {
    m_lazyInitialisationReadLock.lock();
    try {
      Collection<T> extensions = m_extensionsByClass.get(key);
      if (extensions != null) {
        return extensions;
      }
      return Collections.emptySet();
    } finally {
      m_lazyInitialisationReadLock.unlock();
    }
  }
  
  /**
   * Read-locked lookup of the configs carrying the given extension object; returns an empty set
   * when there are none.
   */
  public Collection<ModelerConfig> getConfigsByExtension(Object extension) {
    m_lazyInitialisationReadLock.lock();
    try {
      Collection<ModelerConfig> configs = m_configsByExtension.get(extension);
      if (configs != null) {
        return configs;
      }
      return Collections.emptySet();
    } finally {
      m_lazyInitialisationReadLock.unlock();
    }
  }
 
  public String getFileBasename() {
    return m_diagramInfo.getFileBasename();
  }

  public String getName() {
    return m_diagramInfo.getName();
  }

  public String getDescription() {
    return m_diagramInfo.getDescription();
  }

  public Icon getIcon() {
    return m_diagramInfo.getIcon();
  }

  public String getSuffix() {
    return m_diagramInfo.getSuffix();
  }

  public String[] getTechnologyKeys() {
    return m_diagramInfo.getTechnologyKeys();
  }

  public DiagramInfo getDiagramInfo() {
    return m_diagramInfo;
  }

  public String getContentSetKey() {
    return m_diagramInfo.getContentSetKey();
  }

  /**
   * Unlike the no-argument form, resolves the key for any suffix through the accessor.
   */
  public String getContentSetKey(String suffix) {
    return m_configAccessor.getContentSetKey(suffix);
  }

  /**
   * Only regular components are considered, never core ones; a component counts as published when
   * it has a "published-as" child structure.
   */
  public List<HashStructure> getPublishedComponents() {
    List<HashStructure> published = new ArrayList<HashStructure>();
    Collection<HashStructure> comps = m_components.values();
    for (HashStructure hs : comps) {
      HashStructure publishHS = hs.getHashStructure("published-as");
      if (publishHS != null) {
        published.add(hs);
      }
    }
    return published;
  }

  /**
   * Groups come from the ConfigGraph for this manager's suffix and are kept only if they have a
   * "published-as" child structure.
   */
  public List<HashStructure> getPublishedGroups() {
    List<HashStructure> published = new ArrayList<HashStructure>();
    ConfigGraph graph = m_configAccessor.getConfigGraph();
    Collection<HashStructure> groups = graph.getGroupsForDiagram(getSuffix());
    for (HashStructure hs : groups) {
      HashStructure publishHS = hs.getHashStructure("published-as");
      if (publishHS != null) {
        published.add(hs);
      }
    }
    return published;
  }

  /**
   * Returns the first path segment of a full id, e.g. "/erd/table" gives "erd" and "/erd" gives
   * "erd". Ids not starting with "/" throw IllegalArgumentException.
   */
  public String getComponentId(String fullConfigId) {
    if (!fullConfigId.startsWith("/")) {
      throw new IllegalArgumentException("Not a Full Config id");
    }
    int pos = fullConfigId.indexOf('/', 1);
    return fullConfigId.substring(1, pos == -1 ? fullConfigId.length() : pos);
  }

  public String getConfigIdForElementReference(String refType) {
    return m_erToConfigId.get(refType);
  }

  /**
   * Maps an element reference type to a full config id and resolves it with getConfig, which may
   * create components; returns null when the type is unmapped.
   */
  public ModelerConfig getConfigFromRefType(String refType) {
    String fullId = getConfigIdForElementReference(refType);
    if (fullId != null)
      return getConfig(fullId);
    else
      return null;
  }

  /**
   * "/" returns this manager; otherwise the component id is the text before the next slash, after
   * skipping a leading one, e.g. "/erd/table" and "erd/table" both give "erd". The check and any
   * creation run under the write lock so two threads cannot create the same component. An id
   * unknown to both component maps makes getAllInitialisableComponents throw.
   */
  public ModelerConfig getConfig(String id) {
      boolean isFullId = id.startsWith("/");
      // if simple top level id of manager return 
      if (isFullId && id.length() == 1) {
        return this;
      }
      int pos = isFullId? 1:0;
      int nextSlashPos = id.indexOf('/', 1);
      String compId = id.substring(pos, nextSlashPos == -1 ? id.length() : nextSlashPos);
      m_lazyInitialisationWriteLock.lock();
      try {
        if (!_isComponentInitialised(compId)) {
          Collection<HashStructure> allComponent = getAllInitialisableComponents(compId);
          _initialiseComponents(allComponent.toArray(new HashStructure[allComponent.size()]));
        }
        return super.getConfig(id);
      } finally {
        m_lazyInitialisationWriteLock.unlock();
      }
  }
  
  @Deprecated
  public Collection<HashStructure> getAllDependentComponentHS(String componentId) {
    ConfigGraph configGraph = m_configAccessor.getConfigGraph();
    return configGraph.getDependsHSForComponent(componentId);
  }
  
  /**
   * Installs every existing child into the context with failures rethrown, and records the context
   * only if all succeed; a context already recorded is ignored. A thrown failure leaves earlier
   * children installed and the context unrecorded.
   */
  public void install(ModelerContext context) {
    m_lazyInitialisationWriteLock.lock();
    try {
      if (!m_modelerContexts.contains(context)) {
        install(new ModelerContextInstaller(), context, children(), false);
        m_modelerContexts.add(context);
      }
    } finally {
      m_lazyInitialisationWriteLock.unlock();
    }
  }

  /**
   * Removal from the recorded set follows super.deinstall, so if that throws the context stays
   * recorded.
   */
  public void deinstall(ModelerContext context) {
    m_lazyInitialisationWriteLock.lock();
    try {
      super.deinstall(context);
      m_modelerContexts.remove(context);
    } finally {
      m_lazyInitialisationWriteLock.unlock();
    }
  }

  /**
   * Same rules as install(ModelerContext), applied to diagram contexts.
   */
  public void install(DiagramContext context) {
    m_lazyInitialisationWriteLock.lock();
    try {
      if (!m_diagramContexts.contains(context)) {
        install(new DiagramContextInstaller(), context, children(), false);
        m_diagramContexts.add(context);
      }
    } finally {
      m_lazyInitialisationWriteLock.unlock();
    }
  }

  public void deinstall(DiagramContext context) {
    m_lazyInitialisationWriteLock.lock();
    try {
      super.deinstall(context);
      m_diagramContexts.remove(context);
    } finally {
      m_lazyInitialisationWriteLock.unlock();
    }
  }


  /**
   * Installs each config from the iterator into the context. With consumeAndReportExceptions true,
   * failures are logged, reported through FeedbackManager and collected while the loop continues.
   * With false, the first failure is logged and rethrown, with a checked exception wrapped in
   * RuntimeException, so the returned set is then always empty.
   */
  private <T> Set<ModelerConfig> install(ConfigInstaller<T> installer, T context, Iterator<ModelerConfig> configs, boolean consumeAndReportExceptions) {
    Set<ModelerConfig> failedConfigs = new HashSet<ModelerConfig>();
    while (configs.hasNext()) {
      ModelerConfig config = configs.next();
      try {
        installer.install(config, context);
      } catch (Exception e) {
        failedConfigs.add(config);
        ExtensionRegistry registry = ExtensionRegistry.getExtensionRegistry();
        Logger logger = registry.getLogger();
        logger.log(Level.SEVERE, "Config" + config.getFullId() + " Failed to Install");
        if (consumeAndReportExceptions) {
          FeedbackManager.reportException(e);
        } else {
          if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
          } else {
            throw new RuntimeException(e);
          }
        }
      }
    }
    return failedConfigs;
  }

  /**
   * Lets the private install loop treat ModelerContext and DiagramContext alike.
   */
  private interface ConfigInstaller<T> {

    void install(ModelerConfig config, T contex);
 
    void deinstall(ModelerConfig config, T contex);
  }

  private static class ModelerContextInstaller
    implements ConfigInstaller<ModelerContext> {

    public void install(ModelerConfig config, ModelerContext modelerContext) {
      config.install(modelerContext);
    }


    public void deinstall(ModelerConfig config, ModelerContext modelerContext) {
      config.deinstall(modelerContext);
    }
  }
  
  private static class DiagramContextInstaller
    implements ConfigInstaller<DiagramContext> {

    public void install(ModelerConfig config, DiagramContext diagramContext) {
      config.install(diagramContext);
    }


    public void deinstall(ModelerConfig config, DiagramContext diagramContext) {
      config.deinstall(diagramContext);
    }
  }

  /**
   * Read-locked form of _isComponentInitialised for outside callers.
   */
  public boolean isComponentInitialised(String componentId){
    m_lazyInitialisationReadLock.lock();
    try {
      return _isComponentInitialised(componentId);
    } finally {
      m_lazyInitialisationReadLock.unlock();
    }
  }

  /**
   * True once the component's config has been created.
   */
  private boolean _isComponentInitialised(String componentId) {
    return m_initialisedComponents.containsKey(componentId);
  }
  
  /**
   * A regular component shadows a core component with the same id; returns null when neither map
   * has it.
   */
  public HashStructure getComponentHashStructure(String componentId) {
    if (m_components.containsKey(componentId)) {
      return  m_components.get(componentId);
    }
    if (m_coreComponents.containsKey(componentId)) {
      return  m_coreComponents.get(componentId);
    }
    return null;
  }

  public String getComponentIdForDIFElement(String element) {
    if (element == null) {
      throw new IllegalArgumentException("Element is null");
    }
    // get the component for the element
    return m_configAccessor.getComponentIdForDIFElement(element);
  }
  
  /**
   * Scans core components first, then regular ones (the loop swaps maps after the first pass),
   * collecting every HashStructure element of the list under triggerKey and skipping other element
   * types.
   */
  public List<HashStructure> getComponentTriggers(String triggerKey) {
    if (triggerKey == null)
      throw new IllegalArgumentException("Missing trigger key");
    ArrayList<HashStructure> triggers = new ArrayList<HashStructure>();
    Map<String, HashStructure> components = m_coreComponents;
    for (int i = 0 ; i < 2 ; i++) {
      for (HashStructure component : components.values()) {
        List l = component.getAsList(triggerKey);
        if (l != null) {
          for (Object o : l) {
            if (o instanceof HashStructure)
              triggers.add((HashStructure)o);
          }
        }
      }
      components = m_components;
    }
    return triggers;
  }
  
  /**
   * Every component gets an entry, empty when it has no triggers. Core components are processed
   * first, so an id present in both maps ends up with the regular component's list.
   */
  public Map<String, List<HashStructure>> getTriggersByComponent(String triggerKey) {
    if (triggerKey == null)
      throw new IllegalArgumentException("Missing trigger key");
    Map<String,List<HashStructure>> map = new HashMap<String, List<HashStructure>>();
    Map<String, HashStructure> components = m_coreComponents;
    for (int i = 0 ; i < 2 ; i++) {
      for (Map.Entry<String,HashStructure> componentEntry : components.entrySet()) {
        String componentId = componentEntry.getKey();
        HashStructure componentHS = componentEntry.getValue();
        List<HashStructure> triggers = new ArrayList<HashStructure>();
        map.put(componentId, triggers);
        List l = componentHS.getAsList(triggerKey);
        if (l != null) {
          for (Object o1 : l) {
            if (o1 instanceof HashStructure)
              triggers.add((HashStructure)o1);
          }
        }
      }
      components = m_components;
    }
    return map;
  }

  /**
   * Supplies what the manager does not hold itself: content set keys per suffix, the ConfigGraph,
   * and the component owning a DIF element.
   */
  public interface InternalConfigAccessor {
    String getContentSetKey(String suffix);
    ConfigGraph getConfigGraph();
    String getComponentIdForDIFElement(String element);
  }
  
}
