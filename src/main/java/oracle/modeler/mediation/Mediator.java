package oracle.modeler.mediation;

import ilog.views.IlvGraphic;

import oracle.modeler.config.ModelerContext;

/**
 * A config's extension that keeps its graphics in step with the model: the MediationManager hands
 * it every mediation event that concerns one of them. It also attaches a model element to a
 * graphic created on the diagram.
 */
public interface Mediator
{
    /**
     * Updates the graphic for the event. Called on the event dispatch thread, inside the graphic's
     * bag's applyToObject.
     */
    public void updateGraphic(ModelerContext context, MediationEvent event, IlvGraphic graphic);

    /**
     * Attaches the model element of a graphic just created in parentGraphic (from the palette).
     */
    public void attachModel(ModelerContext context, IlvGraphic parentGraphic, IlvGraphic graphic);
}
