/*
 * Stand-in for the host's oracle.ide.util.MenuSpec: holds only the members that oracle.modeler uses.
 * A menu label and icon.
 */
package oracle.ide.util;

import javax.swing.Icon;

public class MenuSpec {
  private final String label;
  private final Icon icon;

  public MenuSpec(String label, Icon icon) {
    this.label = label;
    this.icon = icon;
  }

  public String getLabel() { return label; }

  public Icon getIcon() { return icon; }
}
