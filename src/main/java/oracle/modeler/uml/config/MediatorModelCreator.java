/*
 * Adapts the mediator to the model creation hook. The graphic, its parent and the modeler context
 * are taken from the create context and passed to attachModel.
 */
package oracle.modeler.uml.config;

import oracle.modeler.mediation.Mediator;
import oracle.modeler.shape.config.CreateContext;
import oracle.modeler.shape.config.SemanticModelCreator;

/**
 * Semantic model creator that lets the config's mediator attach the model of a new shape.
 */
public class MediatorModelCreator implements SemanticModelCreator {

    private final Mediator m_mediator;

    public MediatorModelCreator(Mediator mediator) {
        // Rejecting null here keeps attachModel free of a null check.
        if (mediator == null) {
            throw new IllegalArgumentException("Missing mediator");
        }
        m_mediator = mediator;
    }

    @Override
    public void attachModel(CreateContext context) {
        // The create context supplies all three arguments in the order the mediator expects.
        m_mediator.attachModel(context.getModelerContext(), context.getParentGraphic(), context.getGraphic());
    }
}
