/*
 * Stand-in for the host's oracle.ide.controller.Controller: holds only the members that oracle.modeler uses.
 */
package oracle.ide.controller;

import oracle.ide.Context;

public interface Controller {
  /** Performs the action; true when this controller handled it. */
  boolean handleEvent(IdeAction action, Context context);

  /** Updates the action's state (enabled...); true when this controller handled it. */
  boolean update(IdeAction action, Context context);
}
