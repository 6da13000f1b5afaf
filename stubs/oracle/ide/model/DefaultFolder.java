/*
 * Stand-in for the host's oracle.ide.model.DefaultFolder: holds only the members that oracle.modeler uses.
 * An element that holds child elements in the order they are added.
 */
package oracle.ide.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DefaultFolder extends DefaultElement {
  private final List<Element> children = new ArrayList<Element>();

  public DefaultFolder() {
  }

  public boolean add(Element child) { return children.add(child); }

  public boolean remove(Element child) { return children.remove(child); }

  public void removeAll() { children.clear(); }

  public int size() { return children.size(); }

  @Override
  public boolean mayHaveChildren() { return true; }

  @Override
  public Iterator getChildren() { return new ArrayList<Element>(children).iterator(); }

  @Override
  public String getShortLabel() { return "folder"; }
}
