/*
 * Stand-in for the host's oracle.ideimpl.explorer.BaseTreeExplorer: holds only the members that oracle.modeler uses.
 * A view showing a JTree of TNodes built from the Element that annotate(context) returns for the
 * context set (setRoot replaces it; the tree always has a root node). Selecting nodes tells the
 * view-selection listeners; a popup click (selecting the node under it, when it is not selected)
 * shows the ExplorerManager's context menu and a double
 * click asks it for the default action,
 * both with a context whose view is this explorer and whose selection is the selected elements. A
 * drag gesture on the tree drags the first transferable that dragStarted gives.
 */
package oracle.ideimpl.explorer;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragSource;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.datatransfer.TransferableContext;
import oracle.ide.explorer.ExplorerManager;
import oracle.ide.explorer.TNode;
import oracle.ide.model.Element;
import oracle.ide.view.View;

public abstract class BaseTreeExplorer extends View implements ContextMenuListener {
  protected JTree tree;
  private JScrollPane scrollPane;

  public BaseTreeExplorer() {
    tree = new JTree(new DefaultTreeModel(new TNode(null)));
    tree.setRootVisible(false);
    tree.setShowsRootHandles(true);
    tree.addTreeSelectionListener(e -> fireViewSelectionChanged(getSelectedElements()));
    tree.addMouseListener(new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent e) { popup(e); }

      @Override
      public void mouseReleased(MouseEvent e) { popup(e); }

      @Override
      public void mouseClicked(MouseEvent e) {
        if (e.getClickCount() == 2 && !tree.isSelectionEmpty()) {
          ExplorerManager.getExplorerManager().getContextMenu().handleDefaultAction(getContext(e));
        }
      }
    });
    scrollPane = new JScrollPane(tree);
    if (!GraphicsEnvironment.isHeadless()) {
      DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer(tree, DnDConstants.ACTION_COPY_OR_MOVE, e -> {
        Transferable[] t = dragStarted(e);
        if (t.length > 0) {
          e.startDrag(null, t[0]);
        }
      });
    }
  }

  private void popup(MouseEvent e) {
    if (e.isPopupTrigger()) {
      TreePath path = tree.getPathForLocation(e.getX(), e.getY());
      if (path != null && !tree.isPathSelected(path)) {
        tree.setSelectionPath(path);
      }
      ContextMenu menu = ExplorerManager.getExplorerManager().getContextMenu();
      menu.show(getContext(e), tree, e.getX(), e.getY());
    }
  }

  @Override
  public Component getGUI() { return scrollPane; }

  public JTree getJTree() { return tree; }

  /** The element shown at the root for the context. */
  protected abstract Element annotate(Context context);

  /** Sets the context and shows the tree of the element annotate returns for it (kept when it is the shown one). */
  @Override
  public void setContext(Context context) {
    super.setContext(context);
    Element root = context != null ? annotate(context) : null;
    Object shown = tree.getModel().getRoot();
    if (!(shown instanceof TNode) || ((TNode) shown).getData() != root) {
      setRoot(root);
    }
  }

  /** Shows the tree of the element (an empty root node for none). */
  public void setRoot(Element root) {
    ((DefaultTreeModel) tree.getModel()).setRoot(new TNode(root));
  }

  public void setSelected(TNode[] nodes) {
    TreePath[] paths = new TreePath[nodes.length];
    for (int i = 0; i < nodes.length; i++) {
      paths[i] = new TreePath(nodes[i].getPath());
    }
    if (paths.length == 0) {
      tree.clearSelection();
    } else {
      tree.setSelectionPaths(paths);
    }
  }

  public TNode[] getSelectedNodes() {
    TreePath[] paths = tree.getSelectionPaths();
    List<TNode> nodes = new ArrayList<TNode>();
    if (paths != null) {
      for (TreePath p : paths) {
        nodes.add((TNode) p.getLastPathComponent());
      }
    }
    return nodes.toArray(new TNode[nodes.size()]);
  }

  /** Tells the view's selection listeners which elements the tree now selects. */
  protected void updateSelection() {
    fireViewSelectionChanged(getSelectedElements());
  }

  private Element[] getSelectedElements() {
    TNode[] nodes = getSelectedNodes();
    Element[] elements = new Element[nodes.length];
    for (int i = 0; i < nodes.length; i++) {
      elements[i] = (Element) nodes[i].getData();
    }
    return elements;
  }

  /** Puts the elements of the nodes into the context as its selection (and its element). */
  protected void initializeContextNode(Context context, TNode[] tnodes) {
    Element[] elements = new Element[tnodes.length];
    for (int i = 0; i < tnodes.length; i++) {
      elements[i] = (Element) tnodes[i].getData();
    }
    context.setSelection(elements);
    context.setElement(elements.length > 0 ? elements[0] : null);
  }

  /** A copy of the explorer's context with this explorer as view and the selected elements. */
  public Context getContext(EventObject event) {
    Context c = new Context(getContext());
    c.setView(this);
    initializeContextNode(c, getSelectedNodes());
    return c;
  }

  /** What a drag of the selection carries: its context, when something is selected. */
  public Transferable[] dragStarted(DragGestureEvent event) {
    if (tree.isSelectionEmpty()) {
      return new Transferable[0];
    }
    return new Transferable[] { new TransferableContext(getContext(event)) };
  }

  public void menuWillShow(ContextMenu contextMenu) {
  }

  public void menuWillHide(ContextMenu contextMenu) {
  }

  public boolean handleDefaultAction(Context context) {
    return false;
  }

  /** Drops the shown tree. */
  public void dispose() {
    setRoot(null);
  }
}
