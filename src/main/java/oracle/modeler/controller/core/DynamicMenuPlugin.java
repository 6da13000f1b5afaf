/*
 * Fills a diagram's main menu and context menu from the MenuExtension found through the diagram's
 * ModelerContext. Every constructed plugin makes sure that one static ContextMenuListener is
 * registered on the editors' shared context menu. When that menu is about to show, the listener
 * finds the active diagram of the view and hands the menu to that diagram's plugin. The extension
 * is looked up on each build, so a diagram without one gets no items.
 */
package oracle.modeler.controller.core;

import javax.swing.JMenu;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.context.DiagramView;
import oracle.diagram.framework.menu.DiagramMainMenuPlugin;
import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.Menubar;
import oracle.ide.editor.EditorManager;
import oracle.ide.view.View;
import oracle.modeler.config.ModelerContext;

/**
 * The diagram's menu plugin. It fills the menus from the MenuExtension of the diagram's config
 * tree, where configs register their items (StandardActionsConfig.initConfig):
 * <pre>
 * - the editor's context menu, when it shows for this diagram: every registered item whose
 *   controller reports it available for the context
 * - the diagram's main menu: the items registered as dynamic
 * </pre>
 * The MenuExtension itself is made by createMenuExtension and put on the root config before the
 * configs register their items.
 */
public class DynamicMenuPlugin implements DiagramMainMenuPlugin
{
    /** One listener on the editors' shared context menu serves every open diagram. */
    private static ContextMenuListener s_contextMenuListener;

    /**
     * The diagram whose config tree supplies the menu extension; never null.
     */
    private final DiagramContext m_context;

    public DynamicMenuPlugin(DiagramContext context)
    {
        if (context == null)
            throw new IllegalArgumentException("Missing context");
        m_context = context;
        // Every instance calls this, but only the first one registers the listener.
        registerContextMenuListener();
    }

    /**
     * @return a new, empty menu extension, for the root config of a diagram type
     */
    public static MenuExtension createMenuExtension()
    {
        return new MenuExtension();
    }

    /**
     * @return the menu extension of the diagram's config tree, or null
     */
    public MenuExtension getMenuExtension()
    {
        ModelerContext mc = ModelerContext.getContext(m_context);
        // Null when the diagram has no ModelerContext or that context carries no MenuExtension.
        return mc != null ? mc.getExtension(MenuExtension.class) : null;
    }

    /**
     * Adds the dynamic items to the diagram's main menu.
     */
    public void buildMainMenu(Menubar menubar, JMenu menu)
    {
        // Nothing is added when the diagram has no menu extension.
        MenuExtension extension = getMenuExtension();
        if (extension != null)
            extension.build(menubar, menu);
    }

    /**
     * Adds the available items to a context menu shown for this diagram.
     */
    public void buildContextMenu(ContextMenu contextMenu)
    {
        MenuExtension extension = getMenuExtension();
        if (extension != null)
            extension.build(contextMenu);
    }

    /**
     * Synchronized so that plugins created concurrently cannot both see a null listener and
     * register it twice.
     */
    private static synchronized void registerContextMenuListener()
    {
        if (s_contextMenuListener == null)
        {
            s_contextMenuListener = new DiagramContextMenuListener();
            EditorManager.getEditorManager().getContextMenu().addContextMenuListener(s_contextMenuListener);
        }
    }

    /**
     * Finds the diagram a context menu shows for and lets its plugin fill the menu.
     */
    private static class DiagramContextMenuListener implements ContextMenuListener
    {
        public void menuWillShow(ContextMenu contextMenu)
        {
            Context context = contextMenu.getContext();
            View view = context != null ? context.getView() : null;
            // Menus shown for views other than diagrams are left unchanged.
            if (!(view instanceof DiagramView))
                return;
            // The active manager view decides which diagram of the view fills the menu.
            DiagramContext dc = DiagramContext.getDiagramContext(((DiagramView)view).getActiveManagerView());
            Object plugin = dc != null ? dc.getPlugin(DiagramMainMenuPlugin.class) : null;
            // Diagrams whose main-menu plugin is some other DiagramMainMenuPlugin get no items
            // from here.
            if (plugin instanceof DynamicMenuPlugin)
                ((DynamicMenuPlugin)plugin).buildContextMenu(contextMenu);
        }

        public void menuWillHide(ContextMenu contextMenu)
        {
        }

        public boolean handleDefaultAction(Context context)
        {
            return false;
        }
    }
}
