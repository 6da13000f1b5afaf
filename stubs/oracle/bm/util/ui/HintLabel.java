/*
 * Stand-in for the host's oracle.bm.util.ui.HintLabel: holds only the members that oracle.modeler uses.
 * A label for hint text, in the hint color.
 */
package oracle.bm.util.ui;

import javax.swing.JLabel;

import oracle.javatools.ui.Colors;

public class HintLabel extends JLabel {
  public HintLabel() {
    setForeground(Colors.HINT_TEXT);
  }
}
