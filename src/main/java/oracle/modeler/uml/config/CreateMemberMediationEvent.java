/*
 * Carries the id of a compartment list shape through mediation after a member is created in a
 * classifier. postCreateMemberEvent wraps the classifier graphic in a one-element set, builds the
 * event with no source event or element references, and posts it through the MediationManager
 * found on the graphic's ModelerContext. ClassifierMediator.updateGraphic recognizes the
 * CREATE_MEMBER kind, reads getListShapeId, and expands and relayouts that compartment.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;

import java.util.HashSet;
import java.util.Set;

import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationEventKind;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.uml.graphic.ClassifierComponentShape;
import oracle.modeler.uml.graphic.ClassifierComponentShapeMulti;

/**
 * Event posted when a member is created in a classifier compartment.
 *
 */
public class CreateMemberMediationEvent extends MediationEvent
{
    /**
     * Created once when the class loads; ClassifierMediator compares event kinds against this
     * constant by reference.
     */
    public static final MediationEventKind CREATE_MEMBER = MediationEventKind.create(
            "oracle.modeler.uml.config.CreateMember" );

    private String m_listShapeId;

    public static void postCreateMemberEvent( IlvGraphic mainGraphic, String listShapeId )
    {
        // Graphics of any other type, and graphics with no ModelerContext, are ignored without
        // error, so calling this on an unrelated shape posts nothing.
        if( mainGraphic instanceof ClassifierComponentShape || mainGraphic instanceof ClassifierComponentShapeMulti )
        {
            ModelerContext modelerContext = ModelerContext.getContext( mainGraphic );
            if( modelerContext != null )
            {
                MediationManager mediationManager = modelerContext.getExtension( MediationManager.class );
                // A fresh set on each call holding only the classifier, which becomes the event's
                // graphics.
                Set<IlvGraphic> graphicSet = new HashSet<IlvGraphic>();
                graphicSet.add( mainGraphic );
                mediationManager.postMediationEvents(
                        new CreateMemberMediationEvent( listShapeId, null, null, graphicSet ) );
            }
        }
    }

    public CreateMemberMediationEvent( String listShapeId, Object sourceEvent,
                                       Set<ElementReference> elementReferences, Set<IlvGraphic> graphics )
    {
        super( sourceEvent, CREATE_MEMBER, elementReferences, graphics );
        // The id is stored exactly as given, null included; nothing here checks it.
        m_listShapeId = listShapeId;
    }

    public final String getListShapeId()
    {
        return m_listShapeId;
    }
}
