package oracle.diagram.core.interaction;

import ilog.views.IlvManagerView;
import ilog.views.IlvObjectInteractorContext;

/**
 * Stand-in for the host's type: the context an object interactor gets inside a diagram view.
 * Holds only the members that oracle.modeler calls.
 */
public interface IdeObjectInteractorContext extends IlvObjectInteractorContext {
  IlvManagerView getView();
}
