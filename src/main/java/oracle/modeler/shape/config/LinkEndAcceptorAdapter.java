/*
 * Wraps a LinkEndAcceptor2 so it can serve as a LinkEndAcceptor, forwarding each origin and
 * destination check to it with null as the extra first argument.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;

/**
 * Adapter for the LinkEndAcceptor2 interface  
 */
public class LinkEndAcceptorAdapter implements LinkEndAcceptor {

    public LinkEndAcceptorAdapter(LinkEndAcceptor2 acceptor) {
        // Rejected here because both forwarding methods call the wrapped acceptor without checking
        // it.
        if (acceptor == null) {
            throw new IllegalArgumentException("Missing acceptor");
        }
        m_acceptor = acceptor;
    }

    @Override
    public boolean acceptOrigin(IlvPoint point, IlvGraphic source) {
        return m_acceptor.acceptOrigin(null, point, source);
    }

    @Override
    public boolean acceptDestination(IlvPoint point, IlvGraphic source, IlvGraphic target) {
        return m_acceptor.acceptDestination(null, point, source, target);
    }

    private LinkEndAcceptor2 m_acceptor;
}
