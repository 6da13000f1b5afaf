/*
 * Stand-in for the host's oracle.ide.view.ViewListener: holds only the members that oracle.modeler uses.
 */
package oracle.ide.view;

import java.util.EventListener;

public interface ViewListener extends EventListener {
  void viewActivated(ViewEvent e);

  void viewDeactivated(ViewEvent e);

  void viewClosed(ViewEvent e);
}
