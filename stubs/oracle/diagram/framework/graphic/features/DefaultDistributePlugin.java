package oracle.diagram.framework.graphic.features;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import javax.swing.JOptionPane;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.AbstractPlugin;

/**
 * Stand-in for the host's type: spaces the selected nodes (at least three) with equal gaps
 * between the outermost two, across or down, chosen in a plain dialog (headless, the last choice
 * is kept; across at first; a test may answer instead with setAnswerer: 0 across, 1 down, -1
 * to cancel). The moves go through applyChanges.
 * Holds only the members that oracle.modeler calls or overrides.
 */
public class DefaultDistributePlugin extends AbstractPlugin implements DistributePlugin {
  private static final String[] CHOICES = { "Horizontally", "Vertically" };
  private static java.util.function.IntSupplier answerer;

  private final DiagramContext m_context;
  private boolean m_vertical;

  public DefaultDistributePlugin(DiagramContext context) {
    m_context = context;
  }

  public DiagramContext getDiagramContext() {
    return m_context;
  }

  /** Answers the dialog instead of a user: 0 across, 1 down, or -1 to cancel. */
  public static synchronized void setAnswerer(java.util.function.IntSupplier a) { answerer = a; }

  public boolean configureDistribute() {
    java.util.function.IntSupplier a;
    synchronized (DefaultDistributePlugin.class) { a = answerer; }
    if (a != null) {
      int i = a.getAsInt();
      if (i >= 0) m_vertical = i == 1;
      return i >= 0;
    }
    if (GraphicsEnvironment.isHeadless()) {
      return true;
    }
    Object r = JOptionPane.showInputDialog(m_context.getManagerView(), "Distribute", "Distribute",
                                           JOptionPane.QUESTION_MESSAGE, null, CHOICES,
                                           CHOICES[m_vertical ? 1 : 0]);
    if (r == null) {
      return false;
    }
    m_vertical = CHOICES[1].equals(r);
    return true;
  }

  public void distribute() {
    List<IlvGraphic> nodes = DefaultAlignPlugin.selectedNodes(m_context);
    if (nodes.size() < 3) {
      return;
    }
    final boolean v = m_vertical;
    nodes.sort(Comparator.comparingDouble(g -> v ? DefaultAlignPlugin.topBox(g).y : DefaultAlignPlugin.topBox(g).x));
    IlvRect first = DefaultAlignPlugin.topBox(nodes.get(0));
    IlvRect last = DefaultAlignPlugin.topBox(nodes.get(nodes.size() - 1));
    float total = 0;
    for (IlvGraphic g : nodes) {
      IlvRect b = DefaultAlignPlugin.topBox(g);
      total += v ? b.height : b.width;
    }
    float span = v ? last.y + last.height - first.y : last.x + last.width - first.x;
    float gap = (span - total) / (nodes.size() - 1);
    float pos = v ? first.y : first.x;
    List<BatchGraphic> batch = new ArrayList<BatchGraphic>();
    for (IlvGraphic g : nodes) {
      IlvRect b = DefaultAlignPlugin.topBox(g);
      if (v) {
        b.y = pos;
        pos += b.height + gap;
      } else {
        b.x = pos;
        pos += b.width + gap;
      }
      batch.add(new BatchGraphic(g, DefaultAlignPlugin.toLocal(g, b)));
    }
    applyChanges(batch);
  }

  /** Moves each graphic of the batch to its box. */
  protected void applyChanges(Collection<BatchGraphic> batch) {
    DefaultAlignPlugin.apply(batch);
  }
}
