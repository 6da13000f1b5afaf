/*
 * Combines object interactors into one. An event goes to each interactor in order until one
 * reports it used, so earlier interactors take precedence. Every interactor then draws its expose
 * feedback in the same order.
 */
package oracle.modeler.shape.graphic.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvObjectInteractor;
import ilog.views.IlvObjectInteractorContext;

import java.awt.AWTEvent;
import java.awt.Graphics;

/**
 * Object interactor that combines several interactors: an event is offered to each in the given
 * order until one uses it, and each draws its feedback.
 */
public class MuxObjectInteractor extends IlvObjectInteractor {

    private final IlvObjectInteractor[] m_interactors;

    public MuxObjectInteractor(IlvObjectInteractor... interactors) {
        // Cloned so that later changes to the caller's array do not change the chain; an
        // explicitly null array throws here.
        m_interactors = interactors.clone();
    }

    @Override
    public boolean processEvent(IlvGraphic obj, AWTEvent event, IlvObjectInteractorContext context) {
        for (IlvObjectInteractor interactor : m_interactors) {
            if (interactor.processEvent(obj, event, context)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void handleExpose(IlvGraphic obj, Graphics g, IlvObjectInteractorContext context) {
        for (IlvObjectInteractor interactor : m_interactors) {
            interactor.handleExpose(obj, g, context);
        }
    }
}
