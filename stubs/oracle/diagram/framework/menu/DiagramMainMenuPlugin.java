// Stand-in for the host's oracle.diagram.framework.menu.DiagramMainMenuPlugin: fills the IDE's main
// menu for a diagram. It keeps no state when attached to a diagram.
package oracle.diagram.framework.menu;

import javax.swing.JMenu;

import oracle.diagram.core.plugin.Plugin;
import oracle.diagram.core.plugin.PluginManager;
import oracle.ide.controller.Menubar;

public interface DiagramMainMenuPlugin extends Plugin {
    void buildMainMenu(Menubar menubar, JMenu menu);

    default void attach(PluginManager pluginManager, Class<? extends Plugin> pluginType) {
    }

    default void detach(PluginManager pluginManager, Class<? extends Plugin> pluginType) {
    }
}
