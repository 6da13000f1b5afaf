/*
 * Stand-in for the host's oracle.javatools.ui.Colors: holds only the members that oracle.modeler uses.
 */
package oracle.javatools.ui;

import java.awt.Color;

public final class Colors {
  /** The color of hint text. */
  public static final Color HINT_TEXT = new Color(0x60, 0x60, 0x60);

  private Colors() {
  }
}
