package oracle.diagram.core.context;

import ilog.views.IlvManagerView;

/**
 * Stand-in for the host's type: an IDE view that shows a diagram. Holds only the members that
 * oracle.modeler calls.
 */
public interface DiagramView {
  IlvManagerView getActiveManagerView();
}
