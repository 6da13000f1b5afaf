package oracle.diagram.core.plugin;

import ilog.views.IlvGraphic;
import ilog.views.IlvManagerView;

import oracle.diagram.core.context.DiagramContext;

/**
 * Stand-in for the host's type: plugin look-up helpers. Holds only the members that
 * oracle.modeler calls.
 */
public final class PluginUtil {
  private PluginUtil() {
  }

  /** The plugin registered for the view's diagram, or null. */
  public static Plugin getPlugin(IlvManagerView view, Class<?> pluginType) {
    DiagramContext dc = DiagramContext.getDiagramContext(view);
    return dc == null ? null : dc.getPlugin(pluginType);
  }

  /**
   * The plugin for a graphic: the graphic itself when it implements the plugin type, else the one
   * the diagram's request router gives for the graphic, else the one registered in the diagram's
   * context.
   */
  public static Plugin getPlugin(DiagramContext dc, IlvGraphic g, Class<?> pluginType) {
    if (g instanceof Plugin && pluginType.isInstance(g)) {
      return (Plugin) g;
    }
    RequestRouterPlugin router = dc == null ? null : (RequestRouterPlugin) dc.getPlugin(RequestRouterPlugin.class);
    Plugin routed = router == null ? null : router.getPlugin(g, pluginType);
    return routed != null || dc == null ? routed : dc.getPlugin(pluginType);
  }
}
