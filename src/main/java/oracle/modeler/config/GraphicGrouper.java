/*
 * Indexes the graphics of the context's IlvManager by each graphic's ModelerConfig, with one map
 * per GroupType: all objects, the main selection, the sub-selected children, and their managed
 * parents. The maps are filled lazily on the first query. After that, the content, selection and
 * sub-selection listeners that initialise attaches to the manager keep them current. The two
 * sub-selection maps are rebuilt from scratch on the next query after needSelectionSnapshot. When
 * the context drops its manager, the maps are cleared and the listeners detached, so the next
 * query rebuilds against the current manager.
 */
package oracle.modeler.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.event.ManagerContentChangedEvent;
import ilog.views.event.ManagerContentChangedListener;
import ilog.views.event.ManagerSelectionChangedEvent;
import ilog.views.event.ManagerSelectionListener;
import ilog.views.event.ObjectInsertedEvent;
import ilog.views.event.ObjectRemovedEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;

import oracle.bm.javatools.util.MultiCollection;
import oracle.bm.javatools.util.MultivaluedMap;
import oracle.diagram.core.util.AccessibilityPredicate;
import oracle.diagram.framework.graphic.GraphicUtils;
import oracle.diagram.framework.selection.SubSelectionChangedEvent;
import oracle.diagram.framework.selection.SubSelectionListener;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.modeler.util.ExtensionManager;
import oracle.modeler.util.ExtensionManagerListener;

/**
 * Groups the IlvManager content per
 * -  ModelerConfig
 * -  GroupType (whole manager, main selection, sub selection)
 */
public class GraphicGrouper {
  
  /**
   * SUBSELECTION maps a parent's config to its sub-selected children; SUBSELECTION_PARENT maps
   * that same config to the parents themselves.
   */
  public enum GroupType {
    ALL, MAIN_SELECTION, SUBSELECTION_PARENT, SUBSELECTION
  }

  private ModelerContext m_context;
  private ConfigManager m_manager;
  private EnumMap<GroupType, MultivaluedMap<ModelerConfig, IlvGraphic>> m_maps = 
                               new EnumMap<GroupType, MultivaluedMap<ModelerConfig, IlvGraphic>>(GroupType.class);
  /**
   * Starts true so the first sub-selection query takes a snapshot.
   */
  private boolean m_needSnapshot = true;

  /**
   * Only removal of the IlvManager extension is handled: it clears the maps and unhooks the
   * listeners from the removed manager.
   */
  private ExtensionManagerListener m_contextListener = new ExtensionManagerListener() {
    public void extensionAdded(ExtensionManager source, Class type, Object extension) {

    }

    public void extensionRemoved(ExtensionManager source, Class type, Object extension) {
      if (type == IlvManager.class) {
        managerChanged((IlvManager)extension, null);
      }

    }
  };


  private ChildSelectionListener               m_listener;
  private ContentListener                      m_mgrContentListener;
  private ManagerSelectionListener             m_mgrSelectionListener;

  //used to only pick up graphics that are accessible (i.e., not objects editors's  artifacts)
  private final AccessibilityPredicate accessibilityVerifier = new AccessibilityPredicate();
  
  public GraphicGrouper(ModelerContext context) {
    if(context == null){
      throw new IllegalArgumentException("Missing context");
    }

    m_context = context;
    m_manager = context.getExtension(ConfigManager.class);

    // Registered here and removed again in deinstall.
    m_context.addExtensionManagerListener(IlvManager.class, m_contextListener);
  }

  public ModelerContext getContext() {
    return m_context;
  }

  public ConfigManager getConfigManager() {
    return m_manager;
  }

  /**
   * Marks the sub-selection maps stale; getMap rebuilds them on the next SUBSELECTION or
   * SUBSELECTION_PARENT query.
   */
  public void needSelectionSnapshot() {
    m_needSnapshot = true;
  }

  /**
   * Runs on every getMap call but builds only when m_maps is empty. It creates one map per group,
   * fills ALL and MAIN_SELECTION from the manager with true passed to both enumerations, and then
   * attaches the listeners. The sub-selection maps stay empty until the snapshot in getMap.
   */
  private void initialise() {
    if (m_maps.size() == 0) {
      for (GroupType gt : GroupType.values()) {
        m_maps.put(gt, new MultivaluedMap<ModelerConfig, IlvGraphic>(HashMap.class, HashSet.class));
      }

      IlvManager m = m_context.getExtension(IlvManager.class);
      initMap(GroupType.ALL, m.getObjects(true));
      initMap(GroupType.MAIN_SELECTION, m.getSelectedObjects(true));
      managerChanged(null, m);
    }
  }

  /**
   * Either argument may be null. A non-null old manager has all maps cleared and a snapshot
   * requested before its listeners are removed. A non-null new manager gets the listeners, which
   * are created once and reused across managers.
   */
  private void managerChanged(IlvManager oldManager, IlvManager newManager) {
    if (oldManager != null) {
      m_maps.clear();
      m_needSnapshot = true;

      if (m_mgrContentListener != null) {
        oldManager.removeManagerTreeContentChangedListener(m_mgrContentListener);
      }

      if (m_mgrSelectionListener != null) {
        oldManager.removeManagerTreeSelectionListener(m_mgrSelectionListener);
      }

      if (m_listener != null) {
        SubSelectionManager subSelectionManager = SubSelectionManager.getInstance();
        subSelectionManager.removeSubSelectionListener(oldManager, m_listener);
      }
    }

    if (newManager != null) {
      if (m_mgrContentListener == null) {
        m_mgrContentListener = new ContentListener();
      }
      newManager.addManagerTreeContentChangedListener(m_mgrContentListener);

      if (m_mgrSelectionListener == null) {
        m_mgrSelectionListener = new MainSelectionListener();
      }
      newManager.addManagerTreeSelectionListener(m_mgrSelectionListener);

      if (m_listener == null) {
        m_listener = new ChildSelectionListener();
      }
      SubSelectionManager subSelectionManager = SubSelectionManager.getInstance();
      subSelectionManager.addSubSelectionListener(newManager, m_listener);
    }
  }

  /**
   * Removes the context listener and detaches the sub-selection listener from the context's
   * current manager.
   */
  public void deinstall(){
    if(m_context != null)
      m_context.removeExtensionManagerListener(IlvManager.class, m_contextListener);
    
    if (m_listener != null) {
      SubSelectionManager subSelectionManager = SubSelectionManager.getInstance();

      IlvManager m = m_context.getExtension(IlvManager.class);

      subSelectionManager.removeSubSelectionListener(m, m_listener);
    }
  }

  /**
   * Only accessible graphics that have a config are indexed; all others are skipped.
   */
  private void initMap(GroupType group, IlvGraphicEnumeration e) {
    MultivaluedMap<ModelerConfig, IlvGraphic> map = m_maps.get(group);
    while (e.hasMoreElements()) {
      IlvGraphic g = e.nextElement();
      if(accessibilityVerifier.evaluate(g)){//pick up only the accessible graphics
        ModelerConfig config = ModelerConfig.getConfig(g);
             
               if(config != null){
          map.put(config, g);
        }
      }
    }
  }

  /**
   * Used for listener updates; a graphic with no config is ignored.
   */
  private void putGraphic(GroupType group, IlvGraphic g) {
    ModelerConfig config = ModelerConfig.getConfig(g);
    if(config != null)
      m_maps.get(group).put(config, g);
  }

  private void removeGraphic(GroupType group, IlvGraphic g) {
    ModelerConfig config = ModelerConfig.getConfig(g);
    if(config != null)
      m_maps.get(group).remove(config, g);
  }

  /**
   * Always makes sure the maps are initialised first. For a sub-selection group with a pending
   * snapshot, both sub-selection maps are cleared and refilled from the manager's current
   * sub-selected objects. Each object is filed under its managed parent's config, and children
   * whose parent is missing or has no config are skipped. Other groups return their
   * listener-maintained map unchanged.
   */
  private MultivaluedMap<ModelerConfig, IlvGraphic> getMap(GroupType group) {
    initialise();
    
    if ((group == GroupType.SUBSELECTION || group == GroupType.SUBSELECTION_PARENT)
        && m_needSnapshot) {
      m_needSnapshot = false;
      m_maps.get(GroupType.SUBSELECTION_PARENT).clear();
      m_maps.get(GroupType.SUBSELECTION).clear();

      IlvManager m = m_context.getExtension(IlvManager.class);
      
      MultivaluedMap<ModelerConfig, IlvGraphic> parentMap =
        m_maps.get(GroupType.SUBSELECTION_PARENT);
      MultivaluedMap<ModelerConfig, IlvGraphic> submap = m_maps.get(GroupType.SUBSELECTION);
      IlvGraphicEnumeration graphics = SubSelectionManager.getInstance().getSelectedSubObjects(m);
      while (graphics.hasMoreElements()) {
        IlvGraphic graphic = graphics.nextElement();
        IlvGraphic parent = GraphicUtils.getManagedParent(graphic);
        if(parent != null){
          ModelerConfig config = ModelerConfig.getConfig(parent);

          if(config != null){
            // Parent and child both go under the parent's config, so a node with two sub-selected
            // children is put twice under that config in the parent map and once per child in the
            // child map.
            parentMap.put(config, parent);
            submap.put(config, graphic);
          }
        }
      }
    }

    return m_maps.get(group);
  }

  /**
   * Never returns null: a config with no graphics in the group gives an empty set.
   */
  public Collection<IlvGraphic> getConfigGraphics(ModelerConfig config, GroupType group) {
    Collection<IlvGraphic> graphics = getMap(group).get(config);
    if (graphics == null) {
      return Collections.emptySet();
    }

    return graphics;
  }


  /**
   * Asks the config manager for every extension of the given class and joins the per-extension
   * results into one MultiCollection.
   */
  public Collection<IlvGraphic> getExtensionClassGraphics(Class<?> extensionClass, GroupType group) {
    Collection<?> extensions = m_manager.getExtensionsByClass(extensionClass);
    ArrayList<Collection<IlvGraphic>> collections = new ArrayList<>(extensions.size());
    for (Object extension : extensions) {
      collections.add(getExtensionGraphics(extension, group));
    }
    return new MultiCollection<IlvGraphic>(collections);
  }

  /**
   * Gathers the graphics of every config registered for the extension; configs with no graphics in
   * the group are left out rather than added as empty.
   */
  public Collection<IlvGraphic> getExtensionGraphics(Object extension, GroupType group) {
    MultivaluedMap<ModelerConfig, IlvGraphic> map = getMap(group);
    Collection<ModelerConfig> configs = m_manager.getConfigsByExtension(extension);
    ArrayList<Collection<IlvGraphic>> collections = new ArrayList<>(configs.size());
    for (ModelerConfig config : configs) {
      Collection<IlvGraphic> graphics = map.get(config);
      if (graphics != null) {
        collections.add(graphics);
      }
    }
    return new MultiCollection<IlvGraphic>(collections);
  }

  /**
   * Goes through getMap, so initialisation and any pending sub-selection snapshot happen before
   * the count.
   */
  public int getGraphicCount(GroupType group){
    return getMap(group).size();
  }
  /**
   * Keeps ALL in step with objects inserted into or removed from the manager; other event types
   * are ignored.
   */
  private class ContentListener implements ManagerContentChangedListener {
    public void contentsChanged(ManagerContentChangedEvent e) {
      switch(e.getType()) {
      case 1: // object inserted
        putGraphic(GroupType.ALL, ((ObjectInsertedEvent)e).getGraphicObject());
        break;
      case 2: // object removed
        removeGraphic(GroupType.ALL, ((ObjectRemovedEvent)e).getGraphicObject());
        break;
      default:
        break;
      }
    }
  }

  /**
   * Keeps MAIN_SELECTION in step with selection and deselection events; other event types are
   * ignored.
   */
  private class MainSelectionListener implements ManagerSelectionListener {

    public void selectionChanged(ManagerSelectionChangedEvent e) {
      IlvGraphic g = e.getGraphic();
      switch (e.getType()) {
      case 1: // object selected
        putGraphic(GroupType.MAIN_SELECTION, g);
        break;
      case 2: // object deselected
        removeGraphic(GroupType.MAIN_SELECTION, g);
        break;
      default:
        break;
      }
    }
  }

  /**
   * Updates the sub-selection maps incrementally between snapshots, taking the event's container
   * as the parent.
   */
  private class ChildSelectionListener implements SubSelectionListener {

    public void selectionChanged(SubSelectionChangedEvent e) {
      if (SubSelectionChangedEvent.EventType.OBJECT_SELECTED == e.getType()) {
        selectionAdded(e);
      } else if (SubSelectionChangedEvent.EventType.OBJECT_DESELECTED == e.getType()) {
        selectionRemoved(e);
      }
    }

    private void selectionAdded(SubSelectionChangedEvent e) {
      IlvGraphic selected = e.getGraphic();
      IlvGraphic parent = e.getContainer();

      ModelerConfig config = ModelerConfig.getConfig(parent);
      if(config != null){
        MultivaluedMap<ModelerConfig, IlvGraphic> parentMap =
          m_maps.get(GroupType.SUBSELECTION_PARENT);
        MultivaluedMap<ModelerConfig, IlvGraphic> submap = m_maps.get(GroupType.SUBSELECTION);

        parentMap.put(config, parent);
        submap.put(config, selected);
      }
    }

    /**
     * The child is removed first, so the parent stays listed only while another sub-selected child
     * of it remains under the same config.
     */
    private void selectionRemoved(SubSelectionChangedEvent e) {
      IlvGraphic selected = e.getGraphic();
      IlvGraphic parent = e.getContainer();

      ModelerConfig config = ModelerConfig.getConfig(parent);
      if(config != null){
      MultivaluedMap<ModelerConfig, IlvGraphic> parentMap =
        m_maps.get(GroupType.SUBSELECTION_PARENT);
      MultivaluedMap<ModelerConfig, IlvGraphic> submap = m_maps.get(GroupType.SUBSELECTION);

        submap.remove(config, selected);
        if (!hasSubSelectedChild(config, parent)) {
          parentMap.remove(config, parent);
        }
      }
    }

    /**
     * Compares each child's managed parent by identity, because several parents can share one
     * config and the config alone cannot tell them apart.
     */
    private boolean hasSubSelectedChild(ModelerConfig config, IlvGraphic parent) {
      Collection<IlvGraphic> children = m_maps.get(GroupType.SUBSELECTION).get(config);
      if (children != null) {
        for (IlvGraphic child : children) {
          if (GraphicUtils.getManagedParent(child) == parent) {
            return true;
          }
        }
      }
      return false;
    }

  }

}
