/*
 * Stand-in for the host's oracle.ide.util.IdeUtil: holds only the members that oracle.modeler uses.
 */
package oracle.ide.util;

import javax.swing.JTree;

public final class IdeUtil {
  private IdeUtil() {
  }

  /** Expands every row of the tree, the rows that expanding reveals included. */
  public static void expandAllTreeRows(JTree tree) {
    for (int row = 0; row < tree.getRowCount(); row++) {
      tree.expandRow(row);
    }
  }
}
