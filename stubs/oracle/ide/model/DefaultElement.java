/*
 * Stand-in for the host's oracle.ide.model.DefaultElement: holds only the members that oracle.modeler uses.
 * An element with plain defaults: labels from toString, no icon, no children, itself as data.
 */
package oracle.ide.model;

import java.util.Iterator;

import javax.swing.Icon;

public class DefaultElement implements Element {
  private final Attributes attributes = new Attributes();

  public DefaultElement() {
  }

  public String getShortLabel() { return String.valueOf(getData() == this ? super.toString() : getData()); }

  public String getLongLabel() { return getShortLabel(); }

  public String getToolTipText() { return getLongLabel(); }

  public Icon getIcon() { return null; }

  public Object getData() { return this; }

  public Attributes getAttributes() { return attributes; }

  public boolean mayHaveChildren() { return false; }

  public Iterator getChildren() { return null; }

  @Override
  public String toString() { return getShortLabel(); }
}
