package oracle.diagram.core.interaction;

import ilog.views.IlvGraphic;
import ilog.views.IlvObjectInteractor;
import ilog.views.IlvObjectInteractorContext;

import java.awt.AWTEvent;
import java.awt.Graphics;

/**
 * Stand-in for the host's type: an object interactor that offers each event to its interactors
 * in turn until one handles it. Holds only the members that oracle.modeler calls.
 */
public class CompositeObjectInteractor extends IlvObjectInteractor {
  private final IlvObjectInteractor[] m_interactors;

  public CompositeObjectInteractor(IlvObjectInteractor[] interactors) {
    m_interactors = interactors == null ? new IlvObjectInteractor[0] : interactors.clone();
  }

  public boolean processEvent(IlvGraphic obj, AWTEvent event, IlvObjectInteractorContext context) {
    for (IlvObjectInteractor i : m_interactors) {
      if (i != null && i.processEvent(obj, event, context)) {
        return true;
      }
    }
    return false;
  }

  public void handleExpose(IlvGraphic obj, Graphics g, IlvObjectInteractorContext context) {
    for (IlvObjectInteractor i : m_interactors) {
      if (i != null) {
        i.handleExpose(obj, g, context);
      }
    }
  }
}
