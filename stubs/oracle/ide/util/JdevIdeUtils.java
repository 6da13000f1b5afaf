/*
 * Stand-in for the host's oracle.ide.util.JdevIdeUtils: holds only the members that oracle.modeler uses.
 */
package oracle.ide.util;

import javax.swing.Action;

import oracle.ide.controller.IdeAction;

public final class JdevIdeUtils {
  private JdevIdeUtils() {
  }

  /** Sets the label of the action. */
  public static void setActionName(IdeAction action, String name) {
    action.putValue(Action.NAME, name);
  }
}
