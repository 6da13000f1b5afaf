/*
 * Stand-in for the host's oracle.ide.controls.Toolbar: holds only the members that oracle.modeler uses.
 */
package oracle.ide.controls;

import javax.swing.Action;
import javax.swing.JToolBar;

public class Toolbar extends JToolBar {
  public Toolbar() {
    setFloatable(false);
  }

  /** Adds a button for the action that also offers its menu actions. */
  public ActionMenuToolButton addActionMenuButton(Action action) {
    ActionMenuToolButton b = new ActionMenuToolButton();
    b.setAction(action);
    add(b);
    return b;
  }
}
