/*
 * Plain preferences dialog of the host stand-in (oracle.ide.panels): the tree of the navigables
 * that add-ins register on the left, the selected navigable's panel on the right. The panels edit
 * a copy of the storage's HashStructure (onEntry when shown, onExit when left); OK copies it back,
 * Cancel drops it.
 */
package oracle.ide.panels;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.PropertyStorage;

public final class PreferencesDialog {
  private static final List<Navigable> NAVIGABLES = new ArrayList<Navigable>();

  private PreferencesDialog() {
  }

  /** Adds a top-level page (with its child pages) to the dialog. */
  public static synchronized void registerNavigable(Navigable navigable) {
    NAVIGABLES.add(navigable);
  }

  /** Shows the registered pages over the storage; true when closed with OK (the edits are then kept). */
  public static boolean show(Component parent, String title, final PropertyStorage storage) {
    Navigable root;
    synchronized (PreferencesDialog.class) {
      root = new Navigable(title, null, null, null, NAVIGABLES.toArray(new Navigable[NAVIGABLES.size()]));
    }
    final HashStructure copy = HashStructure.newInstance();
    storage.getProperties().copyTo(copy);
    final TraversableContext tc = new TraversableContext(new PropertyStorage() {
      public HashStructure getProperties() {
        return copy;
      }
    });
    DefaultMutableTreeNode top = build(root, new NavigableContext(tc));
    final JTree tree = new JTree(top);
    tree.setRootVisible(false);
    tree.setShowsRootHandles(true);
    final JPanel right = new JPanel(new BorderLayout());
    right.setPreferredSize(new Dimension(560, 420));
    final Component[] current = new Component[1];
    tree.addTreeSelectionListener(e -> {
      leave(current[0], tc);
      right.removeAll();
      current[0] = null;
      TreePath path = e.getNewLeadSelectionPath();
      if (path != null) {
        Navigable n = (Navigable) ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
        Component panel = n.newPanel();
        if (panel instanceof DefaultTraversablePanel) {
          ((DefaultTraversablePanel) panel).onEntry(tc);
        }
        if (panel != null) {
          right.add(panel, BorderLayout.CENTER);
        }
        current[0] = panel;
      }
      right.revalidate();
      right.repaint();
    });
    JEWTDialog dialog = JEWTDialog.createDialog(parent, title, JEWTDialog.BUTTON_OK | JEWTDialog.BUTTON_CANCEL);
    try {
      JScrollPane left = new JScrollPane(tree);
      left.setPreferredSize(new Dimension(180, 420));
      dialog.setContent(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, left, right));
      dialog.setResizable(true);
      tree.setSelectionRow(0);
      boolean ok = dialog.runDialog();
      leave(current[0], tc);
      if (ok) {
        copy.copyTo(storage.getProperties());
      }
      return ok;
    } finally {
      dialog.dispose();
    }
  }

  private static void leave(Component panel, TraversableContext tc) {
    if (panel instanceof DefaultTraversablePanel) {
      ((DefaultTraversablePanel) panel).onExit(tc);
    }
  }

  private static DefaultMutableTreeNode build(Navigable n, NavigableContext nc) {
    DefaultMutableTreeNode node = new DefaultMutableTreeNode(n);
    if (n.mayHaveChildren(nc)) {
      for (Navigable child : n.getChildren()) {
        node.add(build(child, nc));
      }
    }
    return node;
  }
}
