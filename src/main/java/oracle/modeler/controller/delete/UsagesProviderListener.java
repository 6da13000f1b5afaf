package oracle.modeler.controller.delete;

import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeCellRenderer;

/**
 * Receives built usage trees, with counts that include children, and then a single completion
 * call.
 */
public interface UsagesProviderListener {

  /**
   * Node built and ready to display.
   * @param usageCount Usage count (including children)
   * @param node Root of usage tree if any usages found
   * @param nodeRenderer Render for root node
   */
  public void usageNodeBuilt(int usageCount, MutableTreeNode node, TreeCellRenderer nodeRenderer);

  /**
   * Called when usage search complete
   */
  public void usageSearchComplete();
}
