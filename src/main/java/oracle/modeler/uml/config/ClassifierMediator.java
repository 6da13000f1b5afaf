/*
 * Keeps classifier shapes in step with mediation and diagram events, and mirrors sub-selection
 * onto table rows. updateGraphic and handleDiagramEvents each let the superclass run first, then
 * act only on events whose isInterested flag is false. Load, semantic-create and diagram-add
 * events register one shared SelectionListener on the shape's top manager, diagram-remove
 * unregisters it, and create-member events expand and relayout the named compartment. The listener
 * then turns each sub-selection change on a TableRow into that row's selected flag.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

import java.util.Set;

import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.selection.SubSelectionChangedEvent;
import oracle.diagram.framework.selection.SubSelectionListener;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationEventKind;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.shape.graphic.table.TableRow;
import oracle.modeler.uml.graphic.ClassifierComponentShape;

/**
 * Base mediator class for classifiers (such as Classes, Interfaces and RecordSchemas).
 *
 */
public abstract class ClassifierMediator extends MGMediator
{
    /**
     * One listener instance per mediator, shared by every shape it handles; the same object is
     * passed to add and to remove, so removal targets the registered listener.
     */
    private final SelectionListener _selectionListener = new SelectionListener();

    public ClassifierMediator( ModelerConfig config )
    {
        super( config );
    }

    @Override
    public void updateGraphic( ModelerContext context, MediationEvent event, IlvGraphic graphic )
    {
        super.updateGraphic( context, event, graphic );

        MediationEventKind eventKind = event.getKind();

        if( !event.isInterested() )
        {
            // The cast runs before the event kind is checked, so every non-interested event routed
            // here must carry a ClassifierComponentShape, or a ClassCastException follows.
            ClassifierComponentShape classShape = ( ClassifierComponentShape )graphic;

            if( eventKind == ModelerGraphicBridge.DIF_LOAD || eventKind == MediationManager.SEMANTIC_CREATE )
            {
                // Set up to listen for selection of table shapes
                Set<IlvGraphic> createdGraphics = event.getGraphics();
                // The manager comes from the shape being updated, not from each created graphic,
                // so every matching graphic in the set registers on that same top manager.
                IlvManager mgr = ManagerUtil.getTopManager( classShape );
                for( IlvGraphic g : createdGraphics )
                {
                    // Only classifier shapes among the created graphics trigger registration; a
                    // set with none of them registers nothing.
                    if( g instanceof ClassifierComponentShape )
                    {
                        SubSelectionManager.getInstance()
                                              .addSubSelectionListener( mgr, _selectionListener );
                    }
                }
            }
            else if( eventKind == CreateMemberMediationEvent.CREATE_MEMBER )
            {
                // Means we need to update the top shape
                CreateMemberMediationEvent e = ( CreateMemberMediationEvent )event;
                // The cast relies on postCreateMemberEvent being the source of the CREATE_MEMBER
                // kind; the id it carries names the compartment that received the new member.
                String compartmentId = e.getListShapeId();
                classShape.expandCompartment( compartmentId, false, true );
                // Layout runs after the expansion so that it works from the compartment's new
                // state.
                classShape.doLayout();
            }
        }
    }

    /**
     * Diagram membership sets the listener's lifetime: adding the shape to a diagram registers the
     * shared listener, and removing it unregisters it. The result is true whatever the event kind
     * or the superclass result.
     */
    protected boolean handleDiagramEvents( ModelerContext context, MediationEvent event, IlvGraphic graphic )
    {
        super.handleDiagramEvents( context, event, graphic );

        if( !event.isInterested() )
        {
            MediationEventKind eventKind = event.getKind();
            ClassifierComponentShape classShape = ( ClassifierComponentShape )graphic;

            if( eventKind == ModelerGraphicBridge.DIAGRAM_ADD )
            {
                IlvManager mgr = ManagerUtil.getTopManager( classShape );
                SubSelectionManager.getInstance()
                                      .addSubSelectionListener( mgr, _selectionListener );
                // Force a resize after the initial diagram load to compute
                // the proportion splits for the compartments
                classShape.invalidateCompartmentProportions();
                classShape.invalidate();
            }
            else if( eventKind == ModelerGraphicBridge.DIAGRAM_REMOVE )
            {
                // Uses the same top-manager lookup as registration, so the listener is removed
                // from the manager it was added to while the shape is still attached there.
                IlvManager mgr = ManagerUtil.getTopManager( classShape );
                SubSelectionManager.getInstance()
                                      .removeSubSelectionListener( mgr, _selectionListener );
            }
        }

        return true;
    }

    /**
     * Static and stateless, so a single instance can serve every manager it is registered on.
     */
    private static class SelectionListener implements SubSelectionListener
    {
        @Override
        public void selectionChanged( SubSelectionChangedEvent ev )
        {
            IlvGraphic graphic = ev.getGraphic();
            if( graphic instanceof TableRow )
            {
                TableRow tableRow = ( TableRow )graphic;
                SubSelectionChangedEvent.EventType type = ev.getType();
                // Any event type other than OBJECT_SELECTED clears the row's selection flag;
                // events on graphics other than TableRow are ignored.
                boolean selected = type == SubSelectionChangedEvent.EventType.OBJECT_SELECTED;
                tableRow.setSelected( selected );
            }
        }
    }
}
