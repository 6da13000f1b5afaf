/*
 * Stand-in for the host's oracle.bm.browse.ModelBrowser: holds only the members that oracle.modeler uses.
 * A dialog with the browse tree; show returns true when closed with OK and something selected.
 * The title is the bundle's "<key>.title" (else the key). A test may answer instead of a user
 * (setAnswerer: it gets the tree model and returns the objects to select, null for Cancel).
 */
package oracle.bm.browse;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.function.Function;

import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import oracle.bali.ewt.dialog.JEWTDialog;

public class ModelBrowser {
  private static Function<TreeModel, Object[]> answerer;

  private final Component parent;
  private final TreeModel model;
  private final boolean multiSelection;
  private final String title;
  private Object[] selection = new Object[0];

  public ModelBrowser(Component parent, TreeModel model, boolean multiSelection, boolean showRoot,
                      ResourceBundle bundle, String nlsKey) {
    this.parent = parent;
    this.model = model;
    this.multiSelection = multiSelection;
    this.title = bundle != null && bundle.containsKey(nlsKey + ".title") ? bundle.getString(nlsKey + ".title") : nlsKey;
  }

  public static synchronized void setAnswerer(Function<TreeModel, Object[]> a) { answerer = a; }

  public boolean show() {
    Function<TreeModel, Object[]> a;
    synchronized (ModelBrowser.class) {
      a = answerer;
    }
    if (a != null) {
      Object[] chosen = a.apply(model);
      selection = chosen != null ? chosen : new Object[0];
      return selection.length > 0;
    }
    JTree tree = new JTree(model);
    tree.setRootVisible(false);
    tree.getSelectionModel().setSelectionMode(multiSelection ? TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION
                                                             : TreeSelectionModel.SINGLE_TREE_SELECTION);
    JEWTDialog dialog = JEWTDialog.createDialog(parent, title, JEWTDialog.BUTTON_OK | JEWTDialog.BUTTON_CANCEL);
    try {
      dialog.setContent(new JScrollPane(tree));
      dialog.setPreferredSize(400, 400);
      dialog.setResizable(true);
      if (!dialog.runDialog()) {
        return false;
      }
    } finally {
      dialog.dispose();
    }
    List<Object> chosen = new ArrayList<Object>();
    TreePath[] paths = tree.getSelectionPaths();
    if (paths != null) {
      for (TreePath p : paths) {
        Object node = p.getLastPathComponent();
        chosen.add(node instanceof DefaultMutableTreeNode ? ((DefaultMutableTreeNode) node).getUserObject() : node);
      }
    }
    selection = chosen.toArray();
    return selection.length > 0;
  }

  /** The selected objects. */
  public Object[] getDefaultSelection() { return selection.clone(); }

  /**
   * The selected objects in the flavor: an array of the flavor's class (of its component class
   * when that is an array class) holding the selected objects of that class and what selected
   * transferables give in the flavor.
   */
  public Object getSelection(DataFlavor flavor) {
    Class<?> rep = flavor.getRepresentationClass();
    Class<?> c = rep.isArray() ? rep.getComponentType() : rep;
    List<Object> result = new ArrayList<Object>();
    for (Object o : selection) {
      if (c.isInstance(o)) {
        result.add(o);
      } else if (o instanceof Transferable && ((Transferable) o).isDataFlavorSupported(flavor)) {
        try {
          Object data = ((Transferable) o).getTransferData(flavor);
          if (data != null && data.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(data); i++) {
              result.add(Array.get(data, i));
            }
          } else if (data != null) {
            result.add(data);
          }
        } catch (Exception e) {
          // not given in that flavor
        }
      }
    }
    Object array = Array.newInstance(c, result.size());
    for (int i = 0; i < result.size(); i++) {
      Array.set(array, i, result.get(i));
    }
    return array;
  }
}
