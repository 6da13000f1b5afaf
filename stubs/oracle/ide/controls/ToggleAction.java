/*
 * Stand-in for the host's oracle.ide.controls.ToggleAction: holds only the members that oracle.modeler uses.
 * An action with a checked state; subclasses say what it does.
 */
package oracle.ide.controls;

import javax.swing.AbstractAction;
import javax.swing.Icon;

public abstract class ToggleAction extends AbstractAction {
  public ToggleAction(String name, Icon icon) {
    super(name, icon);
  }

  public boolean isSelected() { return Boolean.TRUE.equals(getValue(SELECTED_KEY)); }

  public void setSelected(boolean selected) { putValue(SELECTED_KEY, selected); }
}
