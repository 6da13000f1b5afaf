/*
 * Stand-in for the host's oracle.bm.browse.BrowseModelManager: holds only the members that oracle.modeler uses.
 * Builds the tree a model browser shows, for a context and the flavors that may be selected.
 */
package oracle.bm.browse;

import java.awt.datatransfer.Transferable;

import javax.swing.tree.TreeModel;

import oracle.bm.javatools.datatransfer.Flavor;

public interface BrowseModelManager {
  TreeModel createTreeModel(Transferable context, Flavor[] selectableFlavors);
}
