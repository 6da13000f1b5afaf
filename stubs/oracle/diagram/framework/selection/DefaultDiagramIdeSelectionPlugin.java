package oracle.diagram.framework.selection;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.event.ManagerSelectionChangedEvent;
import ilog.views.event.ManagerSelectionListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.AbstractPlugin;
import oracle.diagram.core.plugin.Plugin;
import oracle.diagram.core.plugin.PluginManager;
import oracle.ide.Context;
import oracle.ide.model.DefaultElement;
import oracle.ide.model.Element;

/**
 * Stand-in for the host's type: while attached, follows the selection of the diagram's manager
 * (and the managers inside it) and puts the elements of the selected graphics, as
 * getGraphicSelection gives them (an element for the graphic itself where it gives null), into the
 * diagram's IDE context.
 * Holds only the members that oracle.modeler calls or overrides.
 */
public class DefaultDiagramIdeSelectionPlugin extends AbstractPlugin implements DiagramIdeSelectionPlugin {
  private final DiagramContext m_context;
  private IlvManager m_manager;
  private final ManagerSelectionListener m_listener = new ManagerSelectionListener() {
    public void selectionChanged(ManagerSelectionChangedEvent event) {
      if (!event.isAdjusting()) {
        updateIdeSelection();
      }
    }
  };

  public DefaultDiagramIdeSelectionPlugin(DiagramContext context) {
    m_context = context;
  }

  public DiagramContext getDiagramContext() {
    return m_context;
  }

  public void attach(PluginManager pluginManager, Class<? extends Plugin> pluginType) {
    super.attach(pluginManager, pluginType);
    m_manager = m_context.getManagerView() == null ? null : m_context.getManagerView().getManager();
    if (m_manager != null) {
      m_manager.addManagerTreeSelectionListener(m_listener);
    }
  }

  public void detach(PluginManager pluginManager, Class<? extends Plugin> pluginType) {
    if (m_manager != null) {
      m_manager.removeManagerTreeSelectionListener(m_listener);
      m_manager = null;
    }
    super.detach(pluginManager, pluginType);
  }

  /** The elements a graphic stands for in the IDE selection; null: the graphic itself (here). */
  protected Element[] getGraphicSelection(IlvGraphic g) {
    return null;
  }

  /** The elements a graphic shows in the inspector (none here). */
  protected Element[] getGraphicInspectorSelection(IlvGraphic g) {
    return null;
  }

  /**
   * The elements the inspector shows: those of the selected graphics, or the diagram's own (those of
   * its manager) when nothing is selected.
   */
  public Element[] getInspectorSelection() {
    List<Element> elements = new ArrayList<Element>();
    IlvManager m = m_context.getManagerView() == null ? null : m_context.getManagerView().getManager();
    if (m != null) {
      List<IlvGraphic> graphics = new ArrayList<IlvGraphic>();
      for (IlvGraphicEnumeration e = m.getSelectedObjects(true); e.hasMoreElements();) {
        graphics.add(e.nextElement());
      }
      if (graphics.isEmpty()) {
        graphics.add(m);
      }
      for (IlvGraphic g : graphics) {
        Element[] els = getGraphicInspectorSelection(g);
        if (els != null) {
          elements.addAll(Arrays.asList(els));
        }
      }
    }
    return elements.toArray(new Element[elements.size()]);
  }

  /** The IDE elements of the diagram's current selection. */
  protected Element[] getIdeSelection() {
    List<Element> elements = new ArrayList<Element>();
    IlvManager m = m_context.getManagerView() == null ? null : m_context.getManagerView().getManager();
    if (m != null) {
      for (IlvGraphicEnumeration e = m.getSelectedObjects(true); e.hasMoreElements();) {
        final IlvGraphic g = e.nextElement();
        Element[] els = getGraphicSelection(g);
        if (els == null) {
          // a graphic that names no elements of its own stands for itself
          els = new Element[] { new DefaultElement() {
            public Object getData() { return g; }
          } };
        }
        elements.addAll(Arrays.asList(els));
      }
    }
    return elements.toArray(new Element[elements.size()]);
  }

  protected void updateIdeSelection() {
    Context c = m_context.getIdeContext();
    if (c != null) {
      c.setSelection(getIdeSelection());
    }
  }
}
