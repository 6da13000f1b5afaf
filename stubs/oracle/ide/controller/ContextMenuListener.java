/*
 * Stand-in for the host's oracle.ide.controller.ContextMenuListener: holds only the members that oracle.modeler uses.
 * Told before a ContextMenu shows (to add its items) and after it hides.
 */
package oracle.ide.controller;

import oracle.ide.Context;

public interface ContextMenuListener {
  void menuWillShow(ContextMenu contextMenu);

  void menuWillHide(ContextMenu contextMenu);

  /** A double click or Enter on the context's selection; true when handled. */
  boolean handleDefaultAction(Context context);
}
