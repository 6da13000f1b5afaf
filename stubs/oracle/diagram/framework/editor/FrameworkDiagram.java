// Stand-in for the host's FrameworkDiagram: holds only the members that oracle.modeler calls (see the class comment).
package oracle.diagram.framework.editor;

import oracle.diagram.framework.controller.modular.ModularControllerPlugin;
import oracle.diagram.framework.graphic.features.DefaultZOrderPlugin;
import oracle.diagram.framework.graphic.features.ZOrderPlugin;

import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvRect;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.KeyEvent;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.io.IOException;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.KeyStroke;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.context.IdeContextPlugin;
import oracle.diagram.core.plugin.AbstractPlugin;
import oracle.diagram.framework.accessibility.DefaultKeyboardNavigationPlugin;
import oracle.diagram.framework.accessibility.KeyboardNavigationPlugin;
import oracle.diagram.framework.interaction.AlignmentRulersPlugin;
import oracle.diagram.framework.dragdrop.DefaultDropPlugin;
import oracle.diagram.framework.dragdrop.DiagramDropPlugin;
import oracle.diagram.framework.dragdrop.ManagerViewDragAndDropController;
import oracle.ide.Context;
import oracle.ide.help.HelpInfo;

/**
 * Stand-in for the host's type: the diagram shown by an IdeDiagramEditor. Opening it gets the
 * diagram's manager from the IDE context (findOrCreateGraphSystemFromContext), makes a manager
 * view for it (filling the editor's panel), the diagram's DiagramContext (with an IdeContextPlugin
 * and the ModularControllerPlugin that dispatches the IDE's commands to their handlers, and the
 * framework's z-order feature, alignment rulers and keyboard navigation, which the arrow keys drive)
 * and the
 * view's drag and drop controller; scroll bars (and the mouse wheel) scroll the view over the
 * diagram's extent; closing it detaches the context's plugins.
 * Holds only the members that oracle.modeler calls or overrides.
 */
public abstract class FrameworkDiagram {
  private Context m_context;
  private DiagramContext m_diagramContext;
  private IlvManagerView m_view;
  private JPanel m_gui;
  private ManagerViewDragAndDropController m_dndController;

  protected FrameworkDiagram() {
  }

  public Context getContext() {
    return m_context;
  }

  public void setContext(Context context) {
    m_context = context;
    if (m_diagramContext != null) {
      m_diagramContext.setIdeContext(context);
    }
  }

  public DiagramContext getDiagramContext() {
    return m_diagramContext;
  }

  public Component getGUI() {
    return m_gui;
  }

  /** The manager (graph system) that the IDE context's node shows. */
  protected abstract Object findOrCreateGraphSystemFromContext(Context context) throws IOException;

  public void open() {
    Object gs;
    try {
      gs = findOrCreateGraphSystemFromContext(m_context);
    } catch (IOException e) {
      throw new IllegalStateException(e.getMessage(), e);
    }
    if (!(gs instanceof IlvManager)) {
      throw new IllegalStateException("No diagram manager for " + m_context);
    }
    final ScrollBars scrollBars = new ScrollBars();
    m_view = new IlvManagerView((IlvManager) gs) {
      protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        scrollBars.refresh();
      }
    };
    m_diagramContext = new DiagramContext(m_view, m_context);
    m_diagramContext.addPlugin(IdeContextPlugin.class, new IdeContextPlugin(m_diagramContext));
    m_diagramContext.addPlugin(ModularControllerPlugin.class, new ModularControllerPlugin(m_diagramContext));
    m_diagramContext.addPlugin(ZOrderPlugin.class, new DefaultZOrderPlugin(m_diagramContext));
    m_diagramContext.addPlugin(AlignmentRulersPlugin.class, new AlignmentRulers());
    m_diagramContext.addPlugin(KeyboardNavigationPlugin.class, new DefaultKeyboardNavigationPlugin(m_diagramContext));
    bindNavigationKeys();
    m_gui = new JPanel(new java.awt.BorderLayout());
    m_gui.add(m_view, java.awt.BorderLayout.CENTER);
    m_gui.add(scrollBars.m_horizontal, java.awt.BorderLayout.SOUTH);
    m_gui.add(scrollBars.m_vertical, java.awt.BorderLayout.EAST);
    m_view.addMouseWheelListener(e -> {
      if (!e.isControlDown()) {
        JScrollBar bar = e.isShiftDown() ? scrollBars.m_horizontal : scrollBars.m_vertical;
        bar.setValue(bar.getValue() + e.getWheelRotation() * 40);
      }
    });
    // without a display there is no drag source, hence no drag and drop
    m_dndController = java.awt.GraphicsEnvironment.isHeadless() ? null : createDragAndDropController();
  }

  /** The arrow keys move through the diagram with its KeyboardNavigationPlugin. */
  private void bindNavigationKeys() {
    int[] keys = { KeyEvent.VK_RIGHT, KeyEvent.VK_LEFT, KeyEvent.VK_DOWN, KeyEvent.VK_UP };
    KeyboardNavigationPlugin.Direction[] directions = { KeyboardNavigationPlugin.Direction.NEXT,
        KeyboardNavigationPlugin.Direction.PREVIOUS, KeyboardNavigationPlugin.Direction.CHILD,
        KeyboardNavigationPlugin.Direction.PARENT };
    for (int i = 0; i < keys.length; i++) {
      final KeyboardNavigationPlugin.Direction d = directions[i];
      m_view.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(keys[i], 0), d);
      m_view.getActionMap().put(d, new AbstractAction() {
        public void actionPerformed(ActionEvent e) {
          Object p = m_diagramContext == null ? null : m_diagramContext.getPlugin(KeyboardNavigationPlugin.class);
          if (p != null) {
            ((KeyboardNavigationPlugin) p).navigate(m_view, d);
          }
        }
      });
    }
  }

  /**
   * Scroll bars over the union of the diagram's extent and the visible area (view coordinates,
   * so the visible area starts at value 0); moving one translates the view.
   */
  private final class ScrollBars implements AdjustmentListener {
    private final JScrollBar m_horizontal = new JScrollBar(JScrollBar.HORIZONTAL);
    private final JScrollBar m_vertical = new JScrollBar(JScrollBar.VERTICAL);
    private boolean m_updating;
    private int m_lastX, m_lastY;

    ScrollBars() {
      m_horizontal.addAdjustmentListener(this);
      m_vertical.addAdjustmentListener(this);
    }

    void refresh() {
      if (m_horizontal.getValueIsAdjusting() || m_vertical.getValueIsAdjusting()) {
        return;
      }
      IlvRect r = m_view.getManager().computeBBox(m_view.getTransformer());
      int w = m_view.getWidth(), h = m_view.getHeight();
      int minX = Math.min(0, (int) Math.floor(r.x)), minY = Math.min(0, (int) Math.floor(r.y));
      m_updating = true;
      m_horizontal.setValues(0, w, minX, Math.max(w, (int) Math.ceil(r.x + r.width)));
      m_vertical.setValues(0, h, minY, Math.max(h, (int) Math.ceil(r.y + r.height)));
      m_lastX = m_lastY = 0;
      m_updating = false;
    }

    /** The view moves by the bar's change since its last value (0 after each refresh). */
    public void adjustmentValueChanged(AdjustmentEvent e) {
      if (m_updating) {
        return;
      }
      if (e.getAdjustable() == m_horizontal) {
        m_view.translate(m_lastX - e.getValue(), 0, true);
        m_lastX = e.getValue();
      } else {
        m_view.translate(0, m_lastY - e.getValue(), true);
        m_lastY = e.getValue();
      }
    }
  }

  /** The diagram's alignment rulers: whether they are shown, and their colour. */
  private static class AlignmentRulers extends AbstractPlugin implements AlignmentRulersPlugin {
    private boolean m_shown;
    private Color m_color;

    public boolean getAlignmentRulersShown() {
      return m_shown;
    }

    public void setAlignmentRulersShown(boolean shown) {
      m_shown = shown;
    }

    public Color getAlignmentRulerColor() {
      return m_color;
    }

    public void setAlignmentRulerColor(Color color) {
      m_color = color;
    }
  }

  public void close() {
    if (m_diagramContext != null) {
      m_diagramContext.dispose();
    }
    m_dndController = null;
    m_gui = null;
  }

  /** The view's drag and drop controller (none here). */
  protected ManagerViewDragAndDropController createDragAndDropController() {
    return null;
  }

  /** A drop target listener handing each event to the diagram's drop plugin. */
  protected DropTargetListener createDropTargetListener() {
    return new DropTargetListener() {
      private DropTargetListener target() {
        Object p = m_diagramContext == null ? null : m_diagramContext.getPlugin(DiagramDropPlugin.class);
        return p instanceof DefaultDropPlugin ? ((DefaultDropPlugin) p).createDropTargetListener() : null;
      }

      public void dragEnter(DropTargetDragEvent e) {
        DropTargetListener l = target();
        if (l != null) {
          l.dragEnter(e);
        } else {
          e.rejectDrag();
        }
      }

      public void dragOver(DropTargetDragEvent e) {
        DropTargetListener l = target();
        if (l != null) {
          l.dragOver(e);
        } else {
          e.rejectDrag();
        }
      }

      public void dropActionChanged(DropTargetDragEvent e) {
        DropTargetListener l = target();
        if (l != null) {
          l.dropActionChanged(e);
        }
      }

      public void dragExit(DropTargetEvent e) {
        DropTargetListener l = target();
        if (l != null) {
          l.dragExit(e);
        }
      }

      public void drop(DropTargetDropEvent e) {
        DropTargetListener l = target();
        if (l != null) {
          l.drop(e);
        } else {
          e.rejectDrop();
        }
      }
    };
  }

  /** The help shown for the diagram (none here). */
  public HelpInfo getHelpInfo() {
    return null;
  }
}
