/*
 * Collects menu item and submenu definitions and later turns them into Swing menu entries, either
 * in a context menu or under a root menu of the menu bar. Each definition holds its parent
 * definition, looked up by id at registration, so a submenu must be registered before anything
 * placed in it. The context-menu build offers every registered item but skips those whose
 * controller reports them unavailable; the menu-bar build uses only items marked dynamic, in the
 * order they were marked. Submenus are created lazily, when the first item inside them is built.
 */
package oracle.modeler.controller.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.context.DiagramView;
import oracle.diagram.framework.action.ActionAvailability;
import oracle.diagram.framework.controller.modular.ModularControllerPlugin;
import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.MenuManager;
import oracle.ide.controller.Menubar;

public class MenuExtension
{
	/**
	 * Linked maps keep registration order, so the context menu is built in the order items were
	 * registered.
	 */
	private HashMap<Object, MenuDefinition> m_menuDefs = new LinkedHashMap<>();
    private HashMap<Object, ActionDefinition> m_itemDefs = new LinkedHashMap<>();
	/**
	 * Items chosen for the menu-bar build, in the order registerDynamic added them.
	 */
	private ArrayList<ActionDefinition> m_dynamicDefs = new ArrayList<>();

	MenuExtension() { }
	
	public void registerMenuItem(Object parentId, IdeAction action, float sectionId, float weight)
	{
		// The action itself is the key, so registering the same action twice throws; a null
		// parentId puts the item directly in the root menu.
		register(m_itemDefs, action, new ActionDefinition(getMenuDefinition(parentId), action, sectionId, weight));
	}

	public void registerSubmenu(Object parentId, Object id, String caption, Integer mnemonic, float sectionId, float weight)
	{
		register(m_menuDefs, id, new MenuDefinition(getMenuDefinition(parentId), caption, mnemonic, sectionId, weight));
	}

	private MenuDefinition getMenuDefinition(Object menuId)
	{
		// Null means the root menu; an unknown id fails now rather than when the menu is built.
		if (menuId == null) return null;
		
		MenuDefinition def = m_menuDefs.get(menuId);
		if (def == null)
			throw new IllegalArgumentException("No such menu: " + menuId);
		return def;
	}
	
	private <T> void register(HashMap<Object, T> defs, Object id, T def)
	{
		if (defs.put(id, def) != null)
			throw new IllegalStateException(id + " already in use");
	}
	
	/**
	 * Marks already registered items for the menu-bar build; an id with no registered item throws,
	 * and ids before it stay marked.
	 */
	public void registerDynamic(Object... ids)
	{
		for (Object id : ids)
		{
			ActionDefinition def = m_itemDefs.get(id);
			if (def == null)
				throw new IllegalArgumentException("No menu item for id");
			m_dynamicDefs.add(def);
		}
	}
	
	/**
	 * Unknown ids and ids that are not marked are ignored.
	 */
	public void unregisterDynamic(Object... ids)
	{
		for (Object id : ids)
		{
			ActionDefinition def = m_itemDefs.get(id);
			if (def != null && m_dynamicDefs.contains(def))
				m_dynamicDefs.remove(def);
		}
	}

    void build(ContextMenu contextMenu)
    {
        // Every registered item is offered, and ModelerContextMenu.build filters each by
        // availability.
        build(new ModelerContextMenu(contextMenu), m_itemDefs.values());
    }
    
	void build(Menubar mb, JMenu rootMenu)
	{
        build(new ModelerRootMenu((MenuManager) (Object) mb, rootMenu), m_dynamicDefs);
	}
	
	private void build(ModelerRootMenu menu, Collection<ActionDefinition> defs)
	{
        for (ActionDefinition def : defs)
            menu.build(def);
	}
	
    private class ActionDefinition
    {
        private MenuDefinition m_parent;
        private IdeAction m_action;
        private float m_sectionId;
        private float m_weight;

        public ActionDefinition(MenuDefinition parent, IdeAction action, float sectionId, float weight)
        {
            m_parent = parent;
            m_action = action;
            m_sectionId = sectionId;
            m_weight = weight;
        }
        
        /**
         * Asking the root for the parent menu creates that submenu, and its own parents, on first
         * use.
         */
        public void add(ModelerRootMenu rootMenu)
        {
            ModelerMenu parent = rootMenu.getMenu(m_parent);
            parent.createItem(m_action, m_sectionId, m_weight);
        }
        
        public boolean isAvailable(ModelerContextMenu menu)
        {
            return menu.isAvailable(m_action);
        }
    }

	private class MenuDefinition 
	{
		private MenuDefinition m_parent;
		private String m_caption;
		private Integer m_mnemonic;
		private float m_sectionId;
		private float m_weight;

		public MenuDefinition(MenuDefinition parent, String caption, Integer mnemonic, float sectionId, float weight)
		{
			m_parent = parent;
			m_caption = caption;
			m_mnemonic = mnemonic;
			m_sectionId = sectionId;
			m_weight = weight;
		}
		
		/**
		 * Returns the new JMenu so the root can wrap it as the parent of later items.
		 */
		public JMenu add(ModelerRootMenu rootMenu)
		{
			ModelerMenu parent = rootMenu.getMenu(m_parent);
			return parent.createMenu(m_caption, m_mnemonic, m_sectionId, m_weight);
		}
	}

	private class ModelerMenu
	{
		protected MenuManager m_manager;
		private JMenu m_menu;
		
		public ModelerMenu(MenuManager manager, JMenu menu)
		{
			m_manager = manager;
			m_menu = menu;
		}
		
		protected JMenu createMenu(String caption, Integer mnemonic, float sectionId, float weight)
		{
			JMenu submenu = m_manager.createSubMenu(caption, mnemonic, sectionId, weight);
			addItem(submenu, sectionId);
			return submenu;
		}
		
		protected void addItem(JMenuItem item, float sectionId)
		{
            m_manager.add(item, m_menu, sectionId);
		}
		
		public void createItem(IdeAction action, float sectionId, float weight)
		{
			JMenuItem item = m_manager.createMenuItem(action, weight);
            addItem(item, sectionId);
		}
	}
	
	private class ModelerRootMenu extends ModelerMenu
	{
		/**
		 * One wrapper per submenu definition for this build, so items sharing a parent go into the
		 * same JMenu.
		 */
		private HashMap<MenuDefinition, ModelerMenu> m_menus = new HashMap<>();
		
		public ModelerRootMenu(MenuManager manager, JMenu rootMenu)
		{
			super(manager, rootMenu);
		}
		
		public void build(ActionDefinition def)
		{
            def.add(this);
		}

		public ModelerMenu getMenu(MenuDefinition def)
		{
			if (def == null) 
				return this;
			
			ModelerMenu menu = m_menus.get(def);
			if (menu == null)
			{
				// def.add asks for its own parent first, so nested submenus are created from the
				// top down.
				menu = new ModelerMenu(m_manager, def.add(this));
				m_menus.put(def, menu);
			}
			
			return menu;
		}
	}
    
    private class ModelerContextMenu extends ModelerRootMenu
    {
        private Context m_context;
        private ModularControllerPlugin m_plugin;
        
        public ModelerContextMenu(ContextMenu contextMenu) 
        {
            // No JMenu here: items go straight into the context menu through the overridden
            // addItem.
            super(contextMenu, null);
            m_context = contextMenu.getContext();
            m_plugin = (ModularControllerPlugin) DiagramContext.getDiagramContext(((DiagramView) m_context.getView()).getActiveManagerView()).getPlugin(ModularControllerPlugin.class);
        }
 
        @Override
        public void build(ActionDefinition def)
        {   
            if (def.isAvailable(this))
                super.build(def);
        }
        
        public boolean isAvailable(IdeAction action)
        {
            // Controllers that do not implement ActionAvailability leave the action available; any
            // error thrown by the check hides the item and prints its stack trace.
            Controller controller = m_plugin.getHandler(action.getCommandId());
            boolean isAvailable = true;
            try
            {
                if (controller instanceof ActionAvailability)
                {
                    isAvailable = ((ActionAvailability) controller).isAvailable(action, m_context);
                }
            }
            catch (Throwable t)
            {
                isAvailable = false;
                t.printStackTrace();
            }
            return isAvailable;
        }
        
        @Override
        protected void addItem(JMenuItem item, float sectionId)
        {
            // Adds by section only, since there is no parent JMenu to add to.
            m_manager.add(item, sectionId);
        }
    }
    
}
