package oracle.modeler.swimlanes.config;

import ilog.views.IlvGraphic;

import oracle.diagram.dif.GraphElement;
import oracle.diagram.framework.swimlanes.graphic.ExtendedSwimlaneGraphic;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.explorer.StructureData;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.swimlanes.graphic.SwimlaneMediationEvent;
import oracle.modeler.uml.config.BaseMediator;

/**
 * A mediator for swimlanes capable of updating swimlanes.
 * Swimlane moves are handled as updates even when non-undoable.
 * Also, the swimlane node graphic slightly differs from the super class:
 *  - no handling for model attach is required
 * Finally, handling for changes to swimlane names is covered here.
 */
public class DefaultSwimlaneMediator extends BaseMediator {

    public DefaultSwimlaneMediator( ModelerConfig config ) {
        super( config );
    }

    /**
     * Overridden to handle a SWIMLANE_MOVE kind of change as
     * non-undoable update.
     * @param context The context in which the diagram changes.
     * @param event The diagram event signalling the change.
     * @param graphic The graphic being changed.
     * @param ref The element reference associated with the graphic.
     * @param element The element associated with the graphic.
     */
    @Override
    protected void
        handleNonUndoableUpdate( ModelerContext context, MediationEvent event,
                                 IlvGraphic graphic, ElementReference ref,
                                 Object element )
        throws Exception {
        // need to make sure that the non-undoable move is handled
        if ( SwimlaneMediationEvent.SWIMLANE_MOVE == event.getKind() ){
            // A SWIMLANE_MOVE is handled as a full update even when it cannot be undone. All other
            // kinds keep the behaviour of the super class.
            handleUpdate( context, event, graphic, ref, element );
        } else{
            super.handleNonUndoableUpdate( context, event, graphic, ref, element );
        }
    }

    /**
     * Overridden to handle updating of the swimlane name.
     * @param context The context in which the diagram changes.
     * @param event The diagram event signalling the change.
     * @param graphic The graphic being changed.
     * @param ref The element reference associated with the graphic.
     * @throws Exception if any failure occurs.
     */
    @Override
    protected void updateGraphic( ModelerContext context, MediationEvent event,
                                  IlvGraphic graphic,
                                  ElementReference ref ) throws Exception {
        // deal with model-based stuff on the graphic
        super.updateGraphic( context, event, graphic, ref );
        // With no StructureDataCreator configured, the title is left untouched. A null
        // StructureData sets the title to null. The graphic must be an ExtendedSwimlaneGraphic.
        StructureDataCreator sdc =
            getConfig().getExtension( StructureDataCreator.class );
        if ( sdc != null ){
            // ask the structure data creator for the swimlane name
            StructureData sd = sdc.
                createStructureData( context.getIdeContext(), ref, graphic, null );
            String newName = sd == null ? null : sd.getName();
            ((ExtendedSwimlaneGraphic)graphic).setTitle( newName );
        }
    }

    /**
     * Element-based variant: the title is refreshed only for a GraphElement, and the element
     * reference is looked up from the graphic itself.
     */
    @Override
    protected void updateGraphic( ModelerContext context, MediationEvent event,
                                  IlvGraphic graphic,
                                  Object element ) throws Exception {
        // deal with model-based stuff on the graphic
        super.updateGraphic( context, event, graphic, element );
        StructureDataCreator sdc =
            getConfig().getExtension( StructureDataCreator.class );
        if ( sdc != null && element instanceof GraphElement ){
            // ask the structure data creator for the swimlane name
            StructureData sd = sdc.createStructureData( context.getIdeContext(),
                                                        ElementReferenceManager.getElementReference( graphic ), graphic,
                                                        (GraphElement)element );
            String newName = sd == null ? null : sd.getName();
            ((ExtendedSwimlaneGraphic)graphic).setTitle( newName );
        }
    }

    /**
     * Overridden to do nothing.
     * @param context The modeler context in which to attach the model.
     * @param parentGraphic The parent graphic representing the parent model element to which the
     *                      model element represented by the <code>graphic</code> should get attached.
     * @param graphic The graphic to attach.
     */
    @Override
    public void attachModel( ModelerContext context, IlvGraphic parentGraphic, IlvGraphic graphic ) {
        // do nothing here
    }

    /**
     * Always returns null; no stereotype is shown for a swimlane.
     */
    @Override
    protected String getStereotype( ModelerContext context, Object element ) {
        // do nothing here
        return null;
    }

    /**
     * Always returns null; the swimlane title is set from the StructureData name in updateGraphic.
     */
    @Override
    protected String getName( ModelerContext context, Object element ) {
        // do nothing here
        return null;
    }
}
