package oracle.diagram.framework.editor;

import oracle.diagram.framework.controller.modular.ModularControllerPlugin;
import oracle.ide.controller.Controller;

import ilog.views.IlvManagerView;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.context.DiagramView;
import oracle.diagram.framework.toolbar.ToolbarPlugin;
import oracle.ide.Context;
import oracle.ide.editor.Editor;
import oracle.ide.help.HelpInfo;

/**
 * Stand-in for the host's type: the IDE editor of a diagram. Opening it gives the diagram an
 * editor context (a copy of its own, whose view is this editor, which it then keeps as its own) and opens the diagram when the
 * context has a node, with the diagram's toolbar above it; its GUI is the diagram's; closing it closes the diagram.
 * Holds only the members that oracle.modeler calls or overrides.
 */
public class IdeDiagramEditor extends Editor implements DiagramView {
  private final FrameworkDiagram m_diagram;
  private boolean m_diagramOpen;

  public IdeDiagramEditor(FrameworkDiagram diagram) {
    m_diagram = diagram;
  }

  public FrameworkDiagram getDiagram() {
    return m_diagram;
  }

  public void open() {
    Context context = getContext();
    Context editorContext = new Context(context);
    editorContext.setView(this);
    initContext(context, editorContext);
    setContext(editorContext);
    openImpl(context != null && context.getNode() != null);
    super.open();
  }

  /** Hands the editor context to the diagram. */
  protected void initContext(Context context, Context editorContext) {
    m_diagram.setContext(editorContext);
  }

  /** Opens the diagram when there is content to show. */
  protected void openImpl(boolean contentAvailable) {
    if (contentAvailable) {
      m_diagram.open();
      showToolbar();
      synchronized (this) {
        m_diagramOpen = true;
        notifyAll();
      }
    }
  }

  /** Shows the diagram's floating toolbar (of its ToolbarPlugin, if any) above the diagram, updated for the editor's context. */
  private void showToolbar() {
    DiagramContext dc = m_diagram.getDiagramContext();
    Object p = dc == null ? null : dc.getPlugin(ToolbarPlugin.class);
    if (p != null && m_diagram.getGUI() instanceof Container) {
      ((Container) m_diagram.getGUI()).add(((ToolbarPlugin) p).getToolbar(this), BorderLayout.NORTH);
      ((ToolbarPlugin) p).update(getContext());
    }
  }

  public void close() {
    synchronized (this) {
      if (m_diagramOpen) {
        m_diagramOpen = false;
        m_diagram.close();
      }
    }
    super.close();
  }

  public Component getGUI() {
    return m_diagram.getGUI();
  }

  /** The diagram's modular controller: the IDE's commands go to the handlers registered there. */
  public Controller getController() {
    DiagramContext dc = m_diagram.getDiagramContext();
    Object p = dc == null ? null : dc.getPlugin(ModularControllerPlugin.class);
    return p == null ? null : ((ModularControllerPlugin) p).getController();
  }

  public IlvManagerView getActiveManagerView() {
    DiagramContext dc = m_diagram.getDiagramContext();
    return dc == null ? null : dc.getManagerView();
  }

  /** Waits (at most timeout ms) until the diagram is open. */
  public synchronized void waitForOpenDiagram(long timeout) throws InterruptedException {
    long end = System.currentTimeMillis() + timeout;
    while (!m_diagramOpen) {
      long left = end - System.currentTimeMillis();
      if (left <= 0) {
        return;
      }
      wait(left);
    }
  }

  public HelpInfo getHelpInfo() {
    return m_diagram.getHelpInfo();
  }
}
