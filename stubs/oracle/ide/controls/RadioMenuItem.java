/*
 * Stand-in for the host's oracle.ide.controls.RadioMenuItem: holds only the members that oracle.modeler uses.
 */
package oracle.ide.controls;

import javax.swing.Action;
import javax.swing.JRadioButtonMenuItem;

public class RadioMenuItem extends JRadioButtonMenuItem {
  public RadioMenuItem(Action action) {
    super(action);
  }
}
