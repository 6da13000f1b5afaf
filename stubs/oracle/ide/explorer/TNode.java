/*
 * Stand-in for the host's oracle.ide.explorer.TNode: holds only the members that oracle.modeler uses.
 * A tree node for an Element, with a child node for each of the element's children.
 */
package oracle.ide.explorer;

import java.util.Iterator;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.ide.model.Element;

public class TNode extends DefaultMutableTreeNode {
  public TNode(Element element) {
    super(element);
    if (element != null && element.mayHaveChildren()) {
      Iterator children = element.getChildren();
      while (children != null && children.hasNext()) {
        add(new TNode((Element) children.next()));
      }
    }
  }

  /** The element this node shows. */
  public Object getData() { return getUserObject(); }

  @Override
  public String toString() {
    Object data = getData();
    return data instanceof Element ? ((Element) data).getShortLabel() : String.valueOf(data);
  }
}
