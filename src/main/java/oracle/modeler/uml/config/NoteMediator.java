/*
 * Keeps a note's graphic in step with its diagram element. Each update copies the element's text
 * property into the label of the Body sub-shape. A creation event opens that body for in-place
 * editing. The stereotype and the name are always null, and attachModel does nothing.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvLabelInterface;

import oracle.diagram.dif.GraphElement;
import oracle.diagram.dif.Property;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;

/**
 * Mediator for notes. The note's model is its diagram element; its "text" property is shown in
 * the note's "Body" sub-shape. A new note starts an in-place edit of its body.
 */
public class NoteMediator extends BaseMediator {

    /** Name of the note's text sub-shape, the one NoteConfig registers an editor for. */
    private static final String BODY = "Body";

    public NoteMediator(ModelerConfig config) {
        super(config);
    }

    protected String getStereotype(ModelerContext context, Object element) {
        return null;
    }

    protected String getName(ModelerContext context, Object element) {
        return null;
    }

    /**
     * A note has no model element besides its diagram element.
     */
    @Override
    public void attachModel(ModelerContext context, IlvGraphic parentGraphic, IlvGraphic graphic) {
    }

    @Override
    protected void updateGraphic(ModelerContext context, MediationEvent event, IlvGraphic graphic, Object element) throws Exception {
        // The base update runs first, so the body text is applied after it.
        super.updateGraphic(context, event, graphic, element);
        if (element instanceof GraphElement && graphic instanceof IlvGraphicBag) {
            IlvGraphic body = ((IlvGraphicBag)graphic).getObject(BODY);
            if (body instanceof IlvLabelInterface) {
                Property prop = ((GraphElement)element).getProperty("text");
                // A missing property and a null value both show as empty text, so the label never
                // receives null.
                String text = prop != null && prop.getValue() != null ? prop.getValue() : "";
                // The label is set only when it differs, so an update with unchanged text leaves
                // the body as it is.
                if (!text.equals(((IlvLabelInterface)body).getLabel())) {
                    ((IlvLabelInterface)body).setLabel(text);
                }
            }
        }
    }

    protected boolean handleSemanticEvents(ModelerContext context, MediationEvent event, IlvGraphic graphic) {
        // The base result is returned unchanged. The in-place edit is only an added effect of
        // SEMANTIC_CREATE, which SimpleSemanticModelCreator posts when a new note gets its
        // reference.
        boolean retVal = super.handleSemanticEvents(context, event, graphic);
        if (MediationManager.SEMANTIC_CREATE == event.getKind()) {
            GroupMediator.startInPlaceEdit(context, graphic, BODY);
        }
        return retVal;
    }
}
