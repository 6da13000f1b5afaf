package oracle.diagram.core.plugin;

/**
 * Stand-in for the host's type: holds plugins by the class they are registered under.
 * Holds only the members that oracle.modeler calls.
 */
public interface PluginManager {
  void addPlugin(Class<? extends Plugin> pluginType, Plugin plugin);

  Plugin getPlugin(Class<?> pluginType);

  Plugin removePlugin(Class<? extends Plugin> pluginType);
}
