/*
 * Stand-in for the host's oracle.ide.model.NodeListener: holds only the members that oracle.modeler uses.
 * Called by Node after it is opened, saved, reverted or closed; each method does nothing by default.
 */
package oracle.ide.model;

import java.util.EventListener;

public class NodeListener implements EventListener {
  public void nodeOpened(NodeEvent e) {
  }

  public void nodeSaved(NodeEvent e) {
  }

  public void nodeReverted(NodeEvent e) {
  }

  public void nodeClosed(NodeEvent e) {
  }
}
