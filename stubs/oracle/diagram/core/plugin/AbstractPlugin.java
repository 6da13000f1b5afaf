package oracle.diagram.core.plugin;

/**
 * Stand-in for the host's type: a plugin that remembers the manager it is attached to.
 * Holds only the members that oracle.modeler calls or overrides.
 */
public abstract class AbstractPlugin implements Plugin {
  private PluginManager m_pluginManager;

  public void attach(PluginManager pluginManager, Class<? extends Plugin> pluginType) {
    m_pluginManager = pluginManager;
  }

  public void detach(PluginManager pluginManager, Class<? extends Plugin> pluginType) {
    if (m_pluginManager == pluginManager) {
      m_pluginManager = null;
    }
  }
}
