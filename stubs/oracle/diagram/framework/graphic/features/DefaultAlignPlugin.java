package oracle.diagram.framework.graphic.features;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.JOptionPane;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.AbstractPlugin;
import oracle.diagram.framework.manager.ManagerUtil;

/**
 * Stand-in for the host's type: aligns the selected nodes (at least two) on the left, centre or
 * right edge or on the top, middle or bottom edge of the first one's box, chosen in a plain
 * dialog (headless, the last choice is kept; left at first; a test may answer instead with
 * setAnswerer: the choice's index, or -1 to cancel). The moves go through applyChanges.
 * Holds only the members that oracle.modeler calls or overrides.
 */
public class DefaultAlignPlugin extends AbstractPlugin implements AlignPlugin {
  private static final String[] CHOICES = { "Left", "Center", "Right", "Top", "Middle", "Bottom" };

  private final DiagramContext m_context;
  private int m_choice;
  private static java.util.function.IntSupplier answerer;

  /** Answers the dialog instead of a user: the index into the choices, or -1 to cancel. */
  public static synchronized void setAnswerer(java.util.function.IntSupplier a) { answerer = a; }

  public DefaultAlignPlugin(DiagramContext context) {
    m_context = context;
  }

  public DiagramContext getDiagramContext() {
    return m_context;
  }

  public boolean configureAlign() {
    java.util.function.IntSupplier a;
    synchronized (DefaultAlignPlugin.class) { a = answerer; }
    if (a != null) {
      int i = a.getAsInt();
      if (i >= 0) m_choice = i;
      return i >= 0;
    }
    if (GraphicsEnvironment.isHeadless()) {
      return true;
    }
    Object r = JOptionPane.showInputDialog(m_context.getManagerView(), "Align", "Align",
                                           JOptionPane.QUESTION_MESSAGE, null, CHOICES, CHOICES[m_choice]);
    if (r == null) {
      return false;
    }
    for (int i = 0; i < CHOICES.length; i++) {
      if (CHOICES[i].equals(r)) {
        m_choice = i;
      }
    }
    return true;
  }

  public void align() {
    List<IlvGraphic> nodes = selectedNodes(m_context);
    if (nodes.size() < 2) {
      return;
    }
    IlvRect ref = topBox(nodes.get(0));
    List<BatchGraphic> batch = new ArrayList<BatchGraphic>();
    for (IlvGraphic g : nodes) {
      IlvRect b = topBox(g);
      switch (m_choice) {
        case 0: b.x = ref.x; break;
        case 1: b.x = ref.x + (ref.width - b.width) / 2; break;
        case 2: b.x = ref.x + ref.width - b.width; break;
        case 3: b.y = ref.y; break;
        case 4: b.y = ref.y + (ref.height - b.height) / 2; break;
        default: b.y = ref.y + ref.height - b.height; break;
      }
      batch.add(new BatchGraphic(g, toLocal(g, b)));
    }
    applyChanges(batch);
  }

  /** Moves each graphic of the batch to its box. */
  protected void applyChanges(Collection<BatchGraphic> batch) {
    apply(batch);
  }

  // ---- shared with DefaultDistributePlugin: selected nodes, their top-level boxes, moves ----


  /** The selected graphics that are not links and have no selected ancestor. */
  static List<IlvGraphic> selectedNodes(DiagramContext dc) {
    List<IlvGraphic> nodes = new ArrayList<IlvGraphic>();
    IlvManager m = dc == null ? null : dc.getManager();
    if (m == null) {
      return nodes;
    }
    for (IlvGraphicEnumeration e = m.getSelectedObjects(true); e.hasMoreElements();) {
      IlvGraphic g = e.nextElement();
      if (!(g instanceof IlvLinkImage) && !ManagerUtil.hasSelectedAncestor(g)) {
        nodes.add(g);
      }
    }
    return nodes;
  }

  static IlvTransformer top(IlvGraphic g) {
    IlvManager m = ManagerUtil.getManager(g);
    return m == null ? new IlvTransformer() : m.getTopLevelTransformer();
  }

  static IlvRect topBox(IlvGraphic g) {
    return g.boundingBox(top(g));
  }

  /** The box in the graphic's manager's coordinates of a box in top-level coordinates. */
  static IlvRect toLocal(IlvGraphic g, IlvRect topBox) {
    IlvRect r = new IlvRect(topBox);
    top(g).inverse(r);
    return r;
  }

  /** Moves each graphic to its box, through its manager so views are redrawn. */
  static void apply(Collection<BatchGraphic> batch) {
    for (BatchGraphic bg : batch) {
      IlvGraphic g = bg.getGraphic();
      IlvManager m = ManagerUtil.getManager(g);
      if (m != null) {
        m.moveObject(g, bg.getBounds().x, bg.getBounds().y, true);
      } else {
        g.move(bg.getBounds().x, bg.getBounds().y);
      }
    }
  }
}
