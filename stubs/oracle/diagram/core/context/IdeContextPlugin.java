package oracle.diagram.core.context;

import oracle.diagram.core.plugin.AbstractPlugin;
import oracle.ide.Context;

/**
 * Stand-in for the host's type: gives a diagram's IDE context. Holds only the members that
 * oracle.modeler calls.
 */
public class IdeContextPlugin extends AbstractPlugin {
  private final DiagramContext m_diagramContext;

  public IdeContextPlugin(DiagramContext diagramContext) {
    m_diagramContext = diagramContext;
  }

  public Context getContext() {
    return m_diagramContext.getIdeContext();
  }
}
