package oracle.diagram.core.interaction;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.Plugin;

/**
 * Stand-in for the host's type: tells the IDE of selection changes in a diagram, unless turned off.
 * Holds only the members that oracle.modeler calls.
 */
public interface SelectionChangeNotificationPlugin extends Plugin {
  void setEnabled(boolean enabled);

  /** Tells that the selection of the diagram changed. */
  void selectionChanged(DiagramContext context);
}
