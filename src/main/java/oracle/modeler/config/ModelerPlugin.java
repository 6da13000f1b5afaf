/*
 * Wraps one ModelerContext as a DiagramContext plugin, so code holding only a view can reach it
 * through the view's diagram context and query its extensions directly.
 */
package oracle.modeler.config;

import ilog.views.IlvManagerView;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.AbstractPlugin;

/**
 * Makes the ModelerContext of a diagram reachable from its DiagramContext and views.
 */
public class ModelerPlugin extends AbstractPlugin {

  private final ModelerContext m_context;

  public ModelerPlugin(ModelerContext context) {
    m_context = context;
  }

  public static ModelerPlugin getPlugin(IlvManagerView view) {
    DiagramContext dc = DiagramContext.getDiagramContext(view);
    // Returns null when the view has no diagram context; the cast requires that the plugin
    // registered under ModelerPlugin.class is of this type.
    return dc != null ? (ModelerPlugin)dc.getPlugin(ModelerPlugin.class) : null;
  }

  public ModelerContext getModelerContext() {
    return m_context;
  }

  public <T> T getExtension(Class<T> key) {
    return m_context.getExtension(key);
  }
}
