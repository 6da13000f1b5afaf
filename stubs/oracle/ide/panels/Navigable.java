/*
 * Stand-in for the host's oracle.ide.panels.Navigable: holds only the members that oracle.modeler uses.
 * A node of the preferences tree: a label, the panel class it shows (made by reflection with the
 * given constructor argument types and values) and child navigables.
 */
package oracle.ide.panels;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

public class Navigable {
  private String shortLabel;
  private Class<?> panelClass;
  private Class<?>[] argTypes;
  private Object[] args;
  private final List<Navigable> children = new ArrayList<Navigable>();

  protected Navigable() {
  }

  public Navigable(String shortLabel, Class<?> panelClass, Class<?>[] argTypes, Object[] args,
                   Navigable[] childNavigables) {
    this.shortLabel = shortLabel;
    this.panelClass = panelClass;
    this.argTypes = argTypes;
    this.args = args;
    if (childNavigables != null) {
      for (Navigable n : childNavigables) {
        children.add(n);
      }
    }
  }

  public String getShortLabel() { return shortLabel; }

  public Class<?> getPanelClass() { return panelClass; }

  public void addChildNavigable(Navigable child) { children.add(child); }

  protected Navigable[] getChildNavigables() { return children.toArray(new Navigable[children.size()]); }

  /** The child navigables, as getChildNavigables gives them (subclasses may build them lazily). */
  public Navigable[] getChildren() { return getChildNavigables(); }

  protected boolean mayHaveChildren(NavigableContext nc) { return !children.isEmpty(); }

  /** A new panel of the panel class, made with the constructor arguments; null when there is no class. */
  public Component newPanel() {
    if (panelClass == null) {
      return null;
    }
    try {
      Class<?>[] types = argTypes != null ? argTypes : new Class<?>[0];
      return (Component) panelClass.getConstructor(types).newInstance(args != null ? args : new Object[0]);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot make panel " + panelClass.getName(), e);
    }
  }

  /** Copies this navigable's label, panel and children into the target (a new Navigable when null). */
  public Object copyTo(Object target) {
    Navigable to = target != null ? (Navigable) target : new Navigable();
    to.shortLabel = shortLabel;
    to.panelClass = panelClass;
    to.argTypes = argTypes;
    to.args = args;
    to.children.clear();
    to.children.addAll(children);
    return to;
  }

  @Override
  public String toString() { return shortLabel; }
}
