/*
 * Builds and holds a tree of configuration nodes from HashStructure metadata. init stores the
 * structure and may register a resource bundle as an extension. It then runs initConfig and
 * initChildren; initChildren turns each entry of the "config" list into a child through
 * createChildFromHS, and addChild parents that child, initializes it recursively and indexes it by
 * id. Nodes can then be found by slash-separated id paths, by a full id built from their
 * ancestors, or from a graphic that carries a config under GRAPHIC_PROPERTY. install, deinstall
 * and visit walk the children in the order they were created.
 */
package oracle.modeler.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.SwingUtilities;

import oracle.bm.util.ResourcePicker;
import oracle.diagram.core.context.DiagramContext;
import oracle.ide.ExtensionRegistry;
import oracle.ide.extension.LazyClassAdapter;
import oracle.ide.feedback.FeedbackManager;
import oracle.ide.model.Project;
import oracle.ide.model.TechnologyRegistry;
import oracle.ide.model.TechnologyScopeConfiguration;
import oracle.javatools.data.HashStructure;
import oracle.javatools.util.TranslationControl;
import oracle.modeler.util.ExtensionManager;

/**
 * Base class for all config elements of metadata file such as ModelerConfig<br>
 * This class is responsible to process a 'config' which is given as
 * HashStructure
 */
public class ModelerConfig extends ExtensionManager
  {
    /**
     * Property key under which setConfig stores a config on a graphic and getConfig(IlvGraphic)
     * reads it back.
     */
    public static final String GRAPHIC_PROPERTY = "oracle.modeler.shape";
    
    /**
     * Null until init runs; putExtension and getId depend on it being set.
     */
    protected HashStructure m_initHS;
    /**
     * Cache for getFullId, filled on the first call.
     */
    private String m_fullId;
    
    /**
     * Children in creation order; install, deinstall, visit and getConfigByType all walk them in
     * this order.
     */
    private final ArrayList<ModelerConfig> m_children = new ArrayList<ModelerConfig>();
    /**
     * Direct children keyed by id; if two children share an id, the later one replaces the earlier
     * one here while both stay in m_children.
     */
    private final HashMap<String, ModelerConfig> m_configsById = new HashMap<String, ModelerConfig> (100);

    /**
     * Rejects extensions until init has stored the structure; init assigns m_initHS first so that
     * its own resource bundle registration passes this check.
     */
    public <T> T putExtension(Class<T> key, T extension)
      {
        if (m_initHS == null)
          throw new IllegalStateException("Cannot add extensions during construction");
        return super.putExtension(key, extension);
      }

    public void init(HashStructure hs)
      {
        m_initHS = hs;
        // When "rsbundle-class" is set, the bundle is loaded with this class's loader and wrapped
        // in a ResourcePicker together with the ResourceBundle extension already visible here,
        // then registered under both types.
        String rb = m_initHS.getString("rsbundle-class");
        if (rb != null)
          {
            ResourcePicker rp = new ResourcePicker(ResourceBundle.getBundle(rb, Locale.getDefault(), getClass().getClassLoader(), TranslationControl.getClassFormatTranslationControl()), getExtension(ResourceBundle.class));
            putExtension(ResourceBundle.class, rp);
            putExtension(ResourcePicker.class, rp);
          }
        // Failures in initConfig or initChildren are printed and reported rather than rethrown, so
        // the caller's addChild still completes and the config stays in its parent's tree even if
        // it is only partly initialized.
        try
          {
            initConfig();
            initChildren();
          }
        catch (Exception e)
          {
            e.printStackTrace();
            FeedbackManager.getFeedbackManager();
            FeedbackManager.reportException(e);
          }
      }         
    
    /**
     * Initializes the children, see createChildrenFromHS
     */    
    protected void initChildren()
      {       
        createChildrenFromHS ("config", ModelerConfig.class);
      }    
    
    /**
     * Initializes this config. By default, no action is taken.
     */
    protected void initConfig()
      {  
      }

    /**
     * Defaults to the id.
     */
    public String getType()
      {
        return getId();
      }
    
    /**
     * Returns this shape's id.
     * @return shape id
     */
    public String getId()
      {
        return m_initHS.getString("id");
      }

    /**
     * Joins ancestor ids with "/": root "model", child "shapes" and grandchild "box" give
     * "model/shapes/box"; a parent full id that already ends in "/" gets no extra separator. The
     * result is cached, which relies on the parent being fixed, and setParentConfig allows it to
     * be set only once.
     */
    public final String getFullId()
      {
        if (m_fullId == null)
          {
            ModelerConfig parent = getParentConfig();
            StringBuilder fullId = new StringBuilder(32);
            if (parent != null)
              {
                String parentFullId = parent.getFullId();
                fullId.append(parentFullId);
                if (!parentFullId.endsWith("/"))
                  fullId.append("/");
              }
            fullId.append(getId());
            m_fullId = fullId.toString();
          }
        return m_fullId;
      }
    
    /**
     * Matches type against child ids, not against getType: direct children first, then depth-first
     * through each child in order, returning the first hit or null.
     */
    public ModelerConfig getConfigByType(String type)
      {
        ModelerConfig mc = m_configsById.get(type);
        if (mc == null)
          {
            for (ModelerConfig child : m_children)
              {
                mc = child.getConfigByType(type);
                if (mc != null)
                  return mc;
              }
            return null;
          }
        return mc;
      }
    
    /**
     * Splits on "/" with optional blanks around it and drops a leading empty segment. A leading
     * "/" resolves from the root, whose children hold the first segment: "/shapes/box" finds the
     * root's child "shapes", then its child "box", and "/" alone returns the root. Without a
     * leading slash, resolution starts among this config's children. A null path throws.
     */
    public ModelerConfig getConfig(String id_path)
      {
        if (id_path == null)
          throw new IllegalArgumentException("config id is null");
        ModelerConfig startConfig = null;        
        String _id = id_path.trim();
        String []path = _id.split("\\p{Blank}*/\\p{Blank}*");
        if (path.length > 0 && path[0].length() == 0)
          {
            String []tmp = path;
            path = new String[path.length-1];
            System.arraycopy(tmp, 1, path, 0, path.length);
          }
        if (_id.startsWith("/"))
          {
            startConfig = getRootConfig();
            if (path.length == 0)
              return startConfig;
          }
        else
          startConfig = this;
        if (path.length > 0)        
          return startConfig.getConfig (path, 0);
        else
          return null;
      }
    
    /**
     * Each step looks only among the direct children of the current node; a missing segment ends
     * the lookup with null.
     */
    private ModelerConfig getConfig(String []path, int pathPos)
      {
        ModelerConfig config = null;
        int lastIndex = path.length-1;
        if (pathPos <= lastIndex)
        config = m_configsById.get(path[pathPos]);
        if (config != null && pathPos < lastIndex)
          config = config.getConfig(path, pathPos+1);
        return config;
      }
        
    /**
     * The parent is stored as the ExtensionManager delegate and may be set only once.
     */
    void setParentConfig(ModelerConfig parent)
      {
        if (getDelegate() != null)
          throw new IllegalStateException("Parent already set");
        setDelegate (parent);
      }
    
    public ModelerConfig getParentConfig()
      {
        return (ModelerConfig)getDelegate();
      }

    /**
     * Climbs parent links until it reaches a config with no parent.
     */
    public ModelerConfig getRootConfig()
      {
        ModelerConfig parent = getParentConfig();
        return parent == null ? this : parent.getRootConfig();
      }

    /**
     * Traverses this config and all of its children by calling
     * ConfigVisitor.preChildren() and ConfigVisitor.postChildren().
     * A callee stops traversal if a visitor returns true.
     * @param visitor
     * @return true if visitor returns true
     */
    public boolean visit(ConfigVisitor visitor)
      {
        // Short-circuits: if preChildren returns true, neither the children nor postChildren are
        // visited, and a child returning true stops the remaining siblings and this node's
        // postChildren.
        return preChildrenVisit(visitor) || visitChildren(visitor) || postChildrenVisit(visitor);
      }
        
    protected boolean preChildrenVisit(ConfigVisitor visitor)
      {
        return visitor.preChildren(this);
      }
    
    protected boolean postChildrenVisit(ConfigVisitor visitor)
      {
        return visitor.postChildren(this);
      }

    public void setConfig(IlvGraphic graphic)
      {
        graphic.setProperty(GRAPHIC_PROPERTY, this);
      }
    
    /**
     * Get and set to tech scope with this <code>ModelerConfig</code>'s resulting extension id
     */
    public void processTechScopes(DiagramContext context)
      {
        // Resolves the technologies grouped with this config's extension id; when a project is
        // open and any are found, the project's technology scope is updated later on the Swing
        // event thread.
        String extensionId = m_initHS.getString("#__extension-id");
        List<String> ids = new ArrayList<String>();
        ids.add(extensionId);
        final Collection<String> techScopes = TechnologyRegistry.getInstance().getTechnologiesOfGroupByMemberExtension(ids);
        final Project project = ModelerContext.getContext(context).getIdeContext().getProject();        
        if (project != null)
          {
            if (!techScopes.isEmpty()) 
              SwingUtilities.invokeLater(new Runnable(){
              public void run()
                {
                  TechnologyScopeConfiguration.getInstance(project).updateTechnologyScope(techScopes.toArray(new String[techScopes.size()]));
                }
              });                   
          }
      }
    
    public static ModelerConfig getConfig(IlvGraphic graphic)
      {
        return (ModelerConfig)graphic.getProperty(GRAPHIC_PROPERTY);
      }
    
    /**
     * Returns the graphic with a config set as property or an ancestor
     * which has a config set as property.
     * @return an IlvGraphic or null
     */
    public static IlvGraphic getNearestConfigGraphic(IlvGraphic graphic)
      {
        // Starting from the given graphic, checks each enclosing graphic in turn; bags that are
        // not graphics themselves are skipped while climbing, and running out of bags returns
        // null.
        IlvGraphic g = graphic;
        do
          {
            ModelerConfig config = ModelerConfig.getConfig(g);
            if (config != null)
              {
                return g;
              }
            IlvGraphicBag bag = g.getGraphicBag();
            while (bag != null)
              {
                if (bag instanceof IlvGraphic)
                  {
                    g = (IlvGraphic)bag;
                    break;
                  }
                bag = bag.getGraphicBag();
              }
            if (bag == null)
              return null;
          }
        while(true);        
      }
        
    /**
     * Uses the same climb as getNearestConfigGraphic, returning the config instead of the graphic.
     */
    public static ModelerConfig getNearestConfig(IlvGraphic graphic)
      {
        IlvGraphic g = getNearestConfigGraphic(graphic);
        if (g != null)
          return getConfig(g);
        return null;
      }
    
    /**
     * The wrapper disallows remove, so callers cannot drop a child from m_children while it stays
     * in m_configsById.
     */
    protected Iterator<ModelerConfig>children()
      {
        final Iterator<ModelerConfig> baseIterator = m_children.iterator();
        
        class ConfigIterator implements Iterator<ModelerConfig> {
            private Iterator<ModelerConfig> _baseIterator;
            
            ConfigIterator(Iterator<ModelerConfig> baseIterator) {
                this._baseIterator = baseIterator;
            }
            
            public boolean hasNext() {
                return this._baseIterator.hasNext();
            }

            public ModelerConfig next() {
                return this._baseIterator.next();
            }

            public void remove() {
                throw new UnsupportedOperationException();
            }            
        }        
        return new ConfigIterator(baseIterator);
      }    
    
    public HashStructure getHashStructure()
      {
        return m_initHS;
      }
    
    /**
     * Installs children in order with no guard, so an exception from one child stops the rest and
     * propagates.
     */
    public void install(DiagramContext context)
      {
        for (ModelerConfig child : m_children)
          child.install(context);
      }
    
    /**
     * Each child's exception is reported and the loop continues, so one failing child does not
     * leave later ones installed.
     */
    public void deinstall(DiagramContext context)
      {
        for (ModelerConfig child : m_children)
          {
            try
              {
                child.deinstall(context);
              }
            catch (Exception e)
              {
                FeedbackManager.reportException(e);
              }           
          }
      }
    
    /**
     * Same order as the DiagramContext variant, and exceptions propagate the same way.
     */
    public void install(ModelerContext context)
      {
        for (ModelerConfig child : m_children)
          child.install(context);
      }
    
    public void deinstall(ModelerContext context)
      {
        for (ModelerConfig child : m_children)
          {
            try
              {
                child.deinstall(context);
              }
            catch (Exception e)
              {
                FeedbackManager.reportException(e);
              }
          }
      }
    
    protected boolean visitChildren(ConfigVisitor visitor)
      {
        for (ModelerConfig child : m_children)
          {
            if (child.visit(visitor))
              return true;
          }
        return false;
      }

    /**
     * A missing key leaves the config with no children from that key.
     */
    protected final void createChildrenFromHS(String configKey, Class<? extends ModelerConfig>defaultClass)
      {
        List configs = m_initHS.getAsList(configKey);
        if (configs == null)
          return;
        createChildrenFromHS(configs, defaultClass);
      }

    /**
     * Every entry is cast to HashStructure; a child that fails to be created is logged and
     * skipped, so its siblings are still built.
     */
    protected void createChildrenFromHS(Collection configs, Class<? extends ModelerConfig>defaultClass)
      {
        for (Object config : configs)
         {
           HashStructure hs = (HashStructure)config;
           try
             {
               createChildFromHS(hs, defaultClass);
             }
           catch (Exception e)
             {
               ExtensionRegistry.getExtensionRegistry().getLogger().log(Level.SEVERE, e.getMessage());
               continue;
             }
          }
      }

    /**
     * Creates a ModelerConfig instance based on a HashStructure<br>
     * The returned config is added as a child.<br>
     * If 'class' is not specified and defaultClass is not null then an instance
     * of defaultClass is created.<br>
     * @param hs HashStructure
     * @param defaultClass default class
     * @return the created ModelerConfig
     * @throws Exception if hs has no id or the config could not be instantiated
     */
    protected ModelerConfig createChildFromHS(HashStructure hs, Class<? extends ModelerConfig> defaultClass) throws Exception
      {
        // LazyClassAdapter is asked for an instance named by the "class" attribute, typed by
        // defaultClass, or by ModelerConfig when there is none. If it returns null and there is no
        // default class, creation fails. Otherwise the "class" name is loaded with Class.forName,
        // unless it is absent or equals the default, and the class is instantiated through its
        // no-argument constructor.
        String id = hs.getString("id");
        if (id == null || id.isEmpty())
          {
            ExtensionRegistry.getExtensionRegistry().getLogger().log(Level.SEVERE, "HashStructure config with no id specified");
            throw new Exception("HashStructure config with no id specified");
          }
                
        LazyClassAdapter lca = LazyClassAdapter.getInstance(hs);
        Class<? extends ModelerConfig> lazyClass = defaultClass == null ? ModelerConfig.class : defaultClass;
        
        ModelerConfig mc = (ModelerConfig)lca.createInstance(lazyClass, "class");
        if (mc == null)
          {
            if (defaultClass == null)
              {
                String msg = hs.getString("class") + " could not be instantiated";
                ExtensionRegistry.getExtensionRegistry().getLogger().log(Level.SEVERE, msg);
                throw new Exception(msg);
              }
            String classStr = hs.getString("class");
            Class<? extends ModelerConfig> classToUse;
            if (classStr == null || classStr.equals(defaultClass.getName()))
              classToUse = defaultClass;
            else              
              classToUse = (Class<? extends ModelerConfig>) Class.forName(classStr);              
            mc = classToUse.newInstance();
          }
        addChild(mc, hs);
        return mc;
      }

    /**
     * The parent is set before init so that getParentConfig, getRootConfig and getFullId work
     * while the child builds its own subtree; the id is read after init because getId reads the
     * structure that init stores.
     */
    private void addChild(ModelerConfig child, HashStructure hs)
      {
        child.setParentConfig(this);
        m_children.add(child);
        if (hs != null)
          child.init(hs);
        String id = child.getId();
        if (id != null)
          m_configsById.put(id, child);
      }

    /**
     * Adds a child without initializing it from a HashStructure
     */
    protected void addChild(ModelerConfig child)
      {
        // With no structure, init is skipped, so the child's m_initHS stays null and its
        // putExtension calls throw.
        addChild(child, null);
      }   
  }
