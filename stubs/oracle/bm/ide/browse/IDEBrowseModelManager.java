/*
 * Stand-in for the host's oracle.bm.ide.browse.IDEBrowseModelManager: holds only the members that oracle.modeler uses.
 * The tree holds, under one root, the objects of the contributors whose flavor one of the
 * selectable flavors accepts (SelectorHook's manager decides). Contributors are added by flavor
 * (addContributor) by whoever knows model objects; each gets the browse context.
 */
package oracle.bm.ide.browse;

import java.awt.datatransfer.Transferable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;

import oracle.bm.browse.BrowseModelManager;
import oracle.bm.ide.datatransfer.SelectorHook;
import oracle.bm.javatools.datatransfer.Flavor;
import oracle.bm.javatools.datatransfer.FlavorSelectionManager;

public class IDEBrowseModelManager implements BrowseModelManager {
  private static final List<Flavor> FLAVORS = new ArrayList<Flavor>();
  private static final List<Function<Transferable, Collection<?>>> CONTRIBUTORS =
      new ArrayList<Function<Transferable, Collection<?>>>();

  public static synchronized void addContributor(Flavor flavor, Function<Transferable, Collection<?>> contributor) {
    FLAVORS.add(flavor);
    CONTRIBUTORS.add(contributor);
  }

  public TreeModel createTreeModel(Transferable context, Flavor[] selectableFlavors) {
    DefaultMutableTreeNode root = new DefaultMutableTreeNode("Model");
    FlavorSelectionManager m = SelectorHook.getHook().getFlavorSelectionManager();
    List<Flavor> flavors;
    List<Function<Transferable, Collection<?>>> contributors;
    synchronized (IDEBrowseModelManager.class) {
      flavors = new ArrayList<Flavor>(FLAVORS);
      contributors = new ArrayList<Function<Transferable, Collection<?>>>(CONTRIBUTORS);
    }
    for (int i = 0; i < flavors.size(); i++) {
      for (Flavor selectable : selectableFlavors) {
        if (m.accepts(selectable, flavors.get(i))) {
          for (Object o : contributors.get(i).apply(context)) {
            root.add(new DefaultMutableTreeNode(o, false));
          }
          break;
        }
      }
    }
    return new DefaultTreeModel(root);
  }
}
