package oracle.diagram.framework.selection;

import java.util.EventListener;

/**
 * Stand-in for the host's type: told when sub-shapes are selected or deselected.
 * Holds only the members that oracle.modeler implements.
 */
public interface SubSelectionListener extends EventListener {
  void selectionChanged(SubSelectionChangedEvent event);
}
