/*
 * Stores a context as a named property of a manager graphic and recovers it by walking from any
 * graphic up its chain of graphic bags to the first graphic holding that property. The
 * manager-view, diagram-view and diagram-context overloads each narrow down to that walk, and
 * return null for null input.
 */
package oracle.modeler.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManagerView;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.context.DiagramView;
import oracle.ide.Context;
import oracle.modeler.util.ExtensionManager;

/**
 * The modeler's state for one open diagram node, shared by every editor on that node. It holds
 * the IDE context it was opened with and, as extensions, the services that the configs install
 * (graphic bridge, mediation, undo, grouper...). The config manager is its delegate, so that
 * config-wide extensions are found through it too. It is bound to the diagram's grapher with
 * setContext and found again from any graphic, view or diagram context with getContext.
 */
public class ModelerContext extends ExtensionManager {

  /**
   * Name under which setContext stores the context; getContext accepts only a ModelerContext under
   * it, so any other object found under this name is skipped and the walk continues upward.
   */
  private static final String CONTEXT_PROPERTY = "oracle.modeler.context";

  private final Context m_ideContext;

  public ModelerContext(Context ideContext, ConfigManager configManager) {
    m_ideContext = ideContext;
    setDelegate(configManager);
  }

  public Context getIdeContext() {
    return m_ideContext;
  }

  /**
   * Binds the context to a manager, so that its graphics and views find it.
   */
  public static void setContext(ModelerContext context, IlvGraphic manager) {
    manager.setProperty(CONTEXT_PROPERTY, context);
  }

  /**
   * The context bound to the graphic or to the nearest manager that holds it, or null.
   */
  public static ModelerContext getContext(IlvGraphic graphic) {
    IlvGraphic g = graphic;
    // Example: for a graphic inside a subgraph, the graphic, then the subgraph manager, then the
    // top manager are checked in turn; the loop ends with null once a bag chain runs out without
    // reaching a graphic.
    while (g != null) {
      Object context = g.getProperty(CONTEXT_PROPERTY);
      if (context instanceof ModelerContext) {
        return (ModelerContext)context;
      }
      // bags that are not graphics (a manager frame holding a title) are passed through
      IlvGraphicBag bag = g.getGraphicBag();
      while (bag != null && !(bag instanceof IlvGraphic)) {
        bag = bag.getGraphicBag();
      }
      g = (IlvGraphic)bag;
    }
    return null;
  }

  public static ModelerContext getContext(IlvManagerView view) {
    return view != null ? getContext(view.getManager()) : null;
  }

  public static ModelerContext getContext(DiagramView view) {
    return view != null ? getContext(view.getActiveManagerView()) : null;
  }

  public static ModelerContext getContext(DiagramContext context) {
    return context != null ? getContext(context.getManagerView()) : null;
  }
}
