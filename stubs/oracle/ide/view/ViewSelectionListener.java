/*
 * Stand-in for the host's oracle.ide.view.ViewSelectionListener: holds only the members that oracle.modeler uses.
 */
package oracle.ide.view;

import java.util.EventListener;

public interface ViewSelectionListener extends EventListener {
  void viewSelectionChanged(ViewSelectionEvent e);
}
