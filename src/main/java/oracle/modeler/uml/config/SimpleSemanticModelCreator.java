/*
 * Links a newly created graphic to its own diagram element and announces it. attachModel finds the
 * element through the graphic bridge's map, lets initModel fill it in, and stores the element's
 * reference on the graphic. It then posts SEMANTIC_CREATE with that reference. Subclasses change
 * only initModel.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;

import java.util.Collections;

import oracle.diagram.dif.DiagramElement;
import oracle.diagram.dif.GraphElement;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.CreateContext;
import oracle.modeler.shape.config.SemanticModelCreator;

/**
 * Semantic model creator for shapes that exist only on the diagram (groups, notes, dependencies).
 * Their model is their own diagram element: the graphic gets the reference of that element, and a
 * SEMANTIC_CREATE event tells the mediators and listeners that the shape's model now exists.
 */
public class SimpleSemanticModelCreator implements SemanticModelCreator {

    public SimpleSemanticModelCreator() {
    }

    @Override
    public void attachModel(CreateContext context) {
        ModelerContext modelerContext = context.getModelerContext();
        IlvGraphic graphic = context.getGraphic();
        ModelerGraphicBridge bridge = modelerContext.getExtension(ModelerGraphicBridge.class);
        ElementReference ref = ElementReferenceManager.getElementReference(graphic);
        // A graphic that already has a reference skips the lookup and only gets the event. With no
        // bridge and no reference, nothing happens at all.
        if (ref == null && bridge != null) {
            DiagramElement de = bridge.getGraphicMap().findDiagramElement(graphic);
            // Only a GraphElement can be the model; any other diagram element, or none, leaves ref
            // null, and then no event is posted.
            if (de instanceof GraphElement) {
                GraphElement ge = (GraphElement)de;
                // initModel runs before findRef, so the reference is made for the element as
                // filled in.
                initModel(ge);
                ref = bridge.findRef(ge);
                modelerContext.getExtension(ElementReferenceManager.class).setElementReference(ref, graphic);
            }
        }
        if (ref != null) {
            modelerContext.getExtension(MediationManager.class).postMediationEvents(
                new MediationEvent(null, MediationManager.SEMANTIC_CREATE, Collections.singleton(ref), null));
        }
    }

    /**
     * Hook to fill in the diagram element that is the shape's model before its reference is made.
     */
    protected void initModel(GraphElement ge) {
    }
}
