package oracle.diagram.core.plugin;

/**
 * Stand-in for the host's type: a feature installed into a diagram's plugin manager under an
 * interface class. Holds only the members that oracle.modeler calls or implements.
 */
public interface Plugin {
  void attach(PluginManager pluginManager, Class<? extends Plugin> pluginType);

  void detach(PluginManager pluginManager, Class<? extends Plugin> pluginType);
}
