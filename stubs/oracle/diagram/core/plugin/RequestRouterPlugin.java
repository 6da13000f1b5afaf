package oracle.diagram.core.plugin;

import ilog.views.IlvGraphic;

import oracle.diagram.core.context.DiagramContext;

/**
 * Stand-in for the host's type: the plugin through which a diagram routes requests to its
 * plugins. Holds only the members that oracle.modeler calls or overrides.
 */
public class RequestRouterPlugin extends AbstractPlugin {
  private final DiagramContext m_context;

  public RequestRouterPlugin(DiagramContext context) {
    m_context = context;
  }

  public DiagramContext getDiagramContext() {
    return m_context;
  }

  /** The plugin of the type that serves requests about the graphic, or null: this router routes none. */
  public Plugin getPlugin(IlvGraphic graphic, Class<?> pluginType) {
    return null;
  }
}
