/*
 * Stand-in for the host's oracle.ide.model.NodeEvent: holds only the members that oracle.modeler uses.
 */
package oracle.ide.model;

import java.util.EventObject;

public class NodeEvent extends EventObject {
  public NodeEvent(Node node) {
    super(node);
  }

  public Node getNode() { return (Node) getSource(); }
}
