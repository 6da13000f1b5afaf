package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;

/**
 * An extension to an implementation of a {@link LinkTypeAcceptor} allowing
 * for context based link acceptance.
 */
public interface ContextualLinkTypeAcceptor {
    
    /**
     * Returns whether the target Id for the URI provided can be accepted
     * as the target of a link of the given type.
     * 
     * @param src the source Node for the link.  The graphic should
     *            be the Ilv presentation of a node which has not yet
     *            been added to the model or diagram.
     * @param targetId The URI to which the link must end.
     * @return true if all the source and target are valid, else false.
     */
    public boolean acceptLinkType(IlvGraphic src, String targetId);
}
