/*
 * Wraps an IDE Node as a tree root that adopts usage subtrees and remembers which renderer belongs
 * to each adopted subtree, along with a running usage total. Renderer lookup climbs from any node
 * to its nearest adopted ancestor, so a whole subtree shares one renderer.
 */
package oracle.modeler.controller.delete;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedList;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeNode;

import oracle.ide.model.Node;

class UsageTreeNode extends DefaultMutableTreeNode {

  private int _usageCount = 0;
  private HashMap<TreeNode, TreeCellRenderer> _rendererMap =
    new HashMap<TreeNode, TreeCellRenderer>();


  public UsageTreeNode(Node node) {
    super(node);
  }

  /**
   * All nodes are collected first and moved afterwards, because detaching them during enumeration
   * could change the children still being enumerated.
   */
  public void addTreeNodes(Enumeration e, TreeCellRenderer renderer) {
    LinkedList<DefaultMutableTreeNode> toAdd =
      new LinkedList<DefaultMutableTreeNode>();
    while (e.hasMoreElements()) {
      DefaultMutableTreeNode node = (DefaultMutableTreeNode)e.nextElement();
      toAdd.add(node);
      _rendererMap.put(node, renderer);
    }
    for (DefaultMutableTreeNode node: toAdd) {
      node.removeFromParent();
      add(node);
    }
  }

  /**
   * Checks the node itself, then each ancestor; returns null if none was adopted through
   * addTreeNodes.
   */
  public TreeCellRenderer getRenderer(TreeNode node) {
    for (; node != null; node = node.getParent()) {
      TreeCellRenderer r = _rendererMap.get(node);
      if (r != null)
        return r;
    }
    return null;
  }

  public Icon getNodeIcon() {
    Node n = (Node)getUserObject();
    return n.getIcon();
  }

  public String getNodeLabel() {
    Node n = (Node)getUserObject();
    return n.getShortLabel();
  }

  public int getUsageCount() {
    return _usageCount;
  }

  /**
   * Counts accumulate across calls and are never reset.
   */
  public void addUsageCount(int usageCount) {
    _usageCount += usageCount;
  }
}
