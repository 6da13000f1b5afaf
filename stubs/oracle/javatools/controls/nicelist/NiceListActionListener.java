/*
 * Stand-in for the host's oracle.javatools.controls.nicelist.NiceListActionListener: holds only the members that oracle.modeler uses.
 */
package oracle.javatools.controls.nicelist;

import java.util.EventListener;

public interface NiceListActionListener extends EventListener {
  void listActionPerformed(NiceListActionEvent event);
}
