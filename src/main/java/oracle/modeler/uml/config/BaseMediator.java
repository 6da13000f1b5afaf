/*
 * Turns mediation events into updates of UML graphics. updateGraphic resolves the graphic's
 * element reference, clears its interest, dereferences the element and sets the resolution state.
 * It then picks a path by event kind: a plain update, an undoable update bracketed by undo and
 * redo snapshots, a non-undoable update, or removal. handleUpdate refreshes properties and then
 * the stereotype, name and tool tip, from the element or, when it is missing, from the reference
 * alone. Subclasses supply the element's name and stereotype. registerHierarchyInterest ties a
 * graphic to the reference of each enclosing graphic.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;

import java.util.ResourceBundle;

import javax.swing.SwingUtilities;

import oracle.diagram.framework.graphic.SingleLineText;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.shape.SubSelectableShape;
import oracle.diagram.framework.undo.Undoable;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.ide.feedback.FeedbackManager;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.MemberHideShowHandler;
import oracle.modeler.controller.ShapeHideShowHandler;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.explorer.StructureData;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.mediation.InterestMap;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationEventKind;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.preference.PreferenceConstants;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.res.ModelerResources;
import oracle.modeler.shape.config.GraphicPropertyUpdater;
import oracle.modeler.shape.graphic.ResolvableGraphic;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Base container for common update logic that applies across all UML graphic types.
 * Primarily used to handle graphic updates for core semantic change events. For example:
 * <ul>
 *   <li> Create an undo transaction; </li>
 *   <li> Update name and stereotype displays; </li>
 *   <li> Update tool tips. </li>
 * </ul> 
 * 
 */
public abstract class BaseMediator
  implements Mediator
{
  /**
   * Shown as the stereotype of an element that has none, and returned as the stereotype of an
   * unresolved reference.
   */
  protected static final String EMPTY_TEXT = "";
  
  /**
   * Read once from the modeler bundle when the class loads, and shown by default as the name of
   * any graphic whose element cannot be dereferenced.
   */
  private static final String UNRESOLVED_NAME;
  
  private ModelerConfig m_config;
  
  static
  {
    ResourceBundle rb = ModelerResources.getBundle( );
    UNRESOLVED_NAME = rb.getString( "UnresolvedRef.text" );
  }
  
  /**
   * A null config is rejected at once, because every update reads the GraphicPropertyUpdater and
   * StructureDataCreator extensions from it.
   */
  public BaseMediator( ModelerConfig config )
  {
    if(config == null)
    {
      throw new IllegalArgumentException( "Missing config" );
    }
    
    m_config = config;
  }
  
  /**
   * The checks run in a fixed order: interested events, then diagram add and remove, semantic
   * events, preference undo, undoable, load, parent-change and refresh events, and finally
   * everything else. Any exception from a handler marks the graphic ERROR and is reported, not
   * rethrown.
   */
  @Override
  public void updateGraphic( ModelerContext context, MediationEvent event, IlvGraphic graphic )
  {
    // Only ResolvableGraphic instances carry a resolution state; other graphics are updated
    // without one.
    ResolvableGraphic rGraphic = (graphic instanceof ResolvableGraphic) ? (ResolvableGraphic) graphic : null;
    
    try
    {
      // Resolve the reference
      ElementReference ref = ElementReferenceManager.getElementReference( graphic );
      // A graphic with no element reference is left untouched.
      if(ref == null)
      {
        return;
      }
      
      // Clears the interest held for this graphic and reference before any handler runs, so the
      // handlers below may register it again.
      context.getExtension( MediationManager.class ).clearInterest( graphic, ref );
  
      // Try to dereference the element
      Object element = null;
      
      // A failed dereference is printed and then treated as a missing element, so the update
      // continues on the reference-only path with an ERROR state.
      try
      {
        element = ref.get( context.getIdeContext( ) );
      }
      catch(Throwable t)
      {
        // Treat as though we can't find the element
        t.printStackTrace();
      }
      
      if(rGraphic != null)
      {
        rGraphic.setResolutionState( element == null ? ResolvableGraphic.State.ERROR : ResolvableGraphic.State.RESOLVED );
      }
      
      UndoableStep undoStep = null;
  
      // Do we care about this event
      if(event.isInterested( ))
      {
        // For an event the graphic registered interest in, the update runs directly, with no undo
        // bookkeeping, and handleUpdate skips the property refresh.
        handleUpdate( context, event, graphic, ref, element );
        return;
      }
         
      // Computed once before dispatch. It is true only for preference-change and hide/show events
      // raised inside a transaction.
      boolean isUndoableEvent = isUndoableEvent( context, event );
        
      // Outside a transaction, diagram add and remove first mark a non-undoable step. A removed
      // graphic is then unlinked and never refreshed.
      if((ModelerGraphicBridge.DIAGRAM_ADD == event.getKind( )) || (ModelerGraphicBridge.DIAGRAM_REMOVE == event.getKind( )))
      {
        handleDiagramEvents( context, event, graphic );
        
        if(ModelerGraphicBridge.DIAGRAM_REMOVE == event.getKind( ))
        {
          removeGraphic( context, graphic );
          return;
        }
        
        if(isUndoableEvent)
        {
          handleUndoableUpdate( context, event, graphic, ref, element );
          return;
        }
        
        handleUpdate( context, event, graphic, ref, element );
        return;
      }
      
      if((MediationManager.SEMANTIC_ER_CHANGE == event.getKind( )) 
      || (MediationManager.SEMANTIC_CREATE == event.getKind( )) 
      || (MediationManager.SEMANTIC_DESC_CHANGE == event.getKind( )) 
      || (MediationManager.SEMANTIC_UPDATE == event.getKind( ))
      || (MediationManager.SEMANTIC_DELETE == event.getKind( )))
      {
        // handleSemanticEvents returns true only for a deletion, whose graphic removal is
        // deferred, so no update runs on that graphic.
        boolean done = handleSemanticEvents( context, event, graphic );
        
        if(done)
        {
          return;
        }
        
        if(isUndoableEvent)
        {
          handleUndoableUpdate( context, event, graphic, ref, element );
          return;
        }
        
        handleUpdate( context, event, graphic, ref, element );
        return;
      }

      // Preference undo events leave the graphic as it is.
      if(PreferenceConstants.PREFERENCE_UNDO == event.getKind( ))
      {
        // Nothing to update for diagram specific preferences
        return;
      }
  
      // DIF load, parent change and dirty refresh update directly, without marking the
      // non-undoable step that the fallback below records.
      if(isUndoableEvent || (ModelerGraphicBridge.DIF_LOAD == event.getKind( ) 
      || (ModelerGraphicBridge.GRAPHIC_PARENT_CHANGE == event.getKind( )))
      || (MediationManager.REFRESH_DIRTY_EVENT == event.getKind( )))
      {
        if(isUndoableEvent)
        {
          handleUndoableUpdate( context, event, graphic, ref, element );
          return;
        }
  
        handleUpdate( context, event, graphic, ref, element );
        return;
      }
  
      // None of the scenarios for processing, just update as needed
      handleNonUndoableUpdate( context, event, graphic, ref, element );
    }
    catch(Exception e)
    {
      // Overrides any RESOLVED state set earlier, so a graphic whose update failed always shows
      // ERROR.
      if(rGraphic != null)
      {
        rGraphic.setResolutionState( ResolvableGraphic.State.ERROR );
      }
      
      FeedbackManager.reportException( e );
    }
  }
  
  /**
   * Serves every event kind that matches no other branch in updateGraphic. It marks a non-undoable
   * step (passing false) before the graphic changes.
   */
  protected void handleNonUndoableUpdate( ModelerContext context, MediationEvent event, IlvGraphic graphic, ElementReference ref, Object element )
    throws Exception
  {
    ModelerUndoableStepManager usm = context.getExtension( ModelerUndoableStepManager.class );
    usm.nonUndoableStepPerformed( false );
    handleUpdate( context, event, graphic, ref, element );
  }
  
  /**
   * The step is registered and the undo state stored before the change, and the redo state after
   * it. Storing both on the same side would capture one state twice. A graphic that is not
   * Undoable is updated without a step.
   */
  protected void handleUndoableUpdate( ModelerContext context, MediationEvent event, IlvGraphic graphic, ElementReference ref, Object element )
    throws Exception
  {
    // Create an undoable step and register it with the undoable step manager
    ModelerUndoableStepManager usm = context.getExtension( ModelerUndoableStepManager.class );
    UndoableStep undoStep = (graphic instanceof Undoable) ? ((Undoable) graphic).createUndoableStep() : null;
    if(undoStep != null)
    {
      usm.addUndoableStep( undoStep );
      undoStep.storeUndoState( );
    }
          
    // Update the graphic
    handleUpdate( context, event, graphic, ref, element );
    
    // If an undo step was created, record the current state so the redo state
    // is created.
    if(undoStep != null)
    {
      undoStep.storeRedoState( );
    }
  }
  
  /**
   * The element decides which overload runs. For example, a failed dereference leaves element
   * null, so the reference overload runs, and by default it shows UNRESOLVED_NAME as the name.
   */
  protected void handleUpdate( ModelerContext context, MediationEvent event, IlvGraphic graphic, ElementReference ref, Object element )
    throws Exception
  {
    // Update the graphic properties if this is not a property change event
    if(!event.isInterested( ))
    {
      GraphicPropertyUpdater gpu = getConfig( ).getExtension( GraphicPropertyUpdater.class );
      if(gpu != null)
      {
        gpu.updateProperties( graphic );
      }
    }
        
    if(element == null)
    {
      updateGraphic( context, event, graphic, ref );
    }
    else
    {
      updateGraphic( context, event, graphic, element );
    }
  }
  
  protected ModelerConfig getConfig( )
  {
    return m_config;
  }
  
  /**
   * Clears the element reference on the graphic and links it to null in the bridge's graphic map,
   * so neither one ties the graphic to a model element any more.
   */
  protected void removeGraphic( ModelerContext context, IlvGraphic graphic )
  {
    context.getExtension( ElementReferenceManager.class ).setElementReference( null, graphic );
    context.getExtension( ModelerGraphicBridge.class ).getGraphicMap().linkGraphic( null, graphic );
  }
  
  /**
   * Sub-selected parts of a SubSelectableShape are cleared before the parent, so no selected
   * sub-objects remain once the parent is deselected.
   */
  protected void deselectGraphic( IlvManager manager, IlvGraphic graphic, boolean redraw )
  {
    // Clear sub-fields
    if ((graphic instanceof SubSelectableShape)) 
    {
      SubSelectionManager.getInstance().deselectAllSubObjects(graphic, redraw);
    }

    // Deselect the parent
    manager.setSelected( graphic, false, redraw );
  }
  
  /**
   * Reference-only path, used when no element is available. The "stereotype" and "name" children
   * must be SingleLineText or the cast fails. An empty stereotype leaves the current label
   * unchanged. The element path, by contrast, clears it.
   */
  protected void updateGraphic( ModelerContext context, MediationEvent event, IlvGraphic graphic, ElementReference ref )
    throws Exception
  {
    // Update the name shape if present
    if(graphic instanceof IlvGraphicBag)
    {
      IlvGraphicBag bag = (IlvGraphicBag) graphic;
      
      SingleLineText stereotypeShape = (SingleLineText) bag.getObject( "stereotype" );
      if(stereotypeShape != null)
      {
        String newLabel = getStereotype( context, ref );
        if(newLabel != null && newLabel.length() > 0)
        {
          // Wraps the text in guillemets, so "entity" becomes «entity».
          stereotypeShape.setLabel( '\u00AB' + newLabel + '\u00BB' );
        }
      }
      
      SingleLineText nameShape = (SingleLineText) bag.getObject( "name" );
      if(nameShape != null)
      {
        String newLabel = getName( context, ref );
        nameShape.setLabel( newLabel ); 
      }
    }
        
    // Update the tool tip
    StructureDataCreator sdc = getConfig( ).getExtension( StructureDataCreator.class );
    // With no StructureDataCreator registered, the tool tip is untouched. Otherwise it becomes the
    // structure data name, or null when no data is created.
    if(sdc != null)
    {
      StructureData sd = sdc.createStructureData( context.getIdeContext( ), ref, graphic, null );
      String newName = (sd == null) ? null : sd.getName();
      graphic.setToolTipText( newName );
    }
  }
  
  /**
   * Element path. A null or empty stereotype resets the label to EMPTY_TEXT; otherwise the label
   * is the stereotype in guillemets.
   */
  protected void updateGraphic( ModelerContext context, MediationEvent event, IlvGraphic graphic, Object element )
    throws Exception
  {
    // Update the name shape if present
    if(graphic instanceof IlvGraphicBag)
    {
      IlvGraphicBag bag = (IlvGraphicBag) graphic;
      
      SingleLineText stereotypeShape = (SingleLineText) bag.getObject( "stereotype" );
      if(stereotypeShape != null)
      {
        // An element without a stereotype shows none.
        String stereotype = getStereotype( context, element );
        String newLabel = stereotype == null || stereotype.length() == 0 ? EMPTY_TEXT : '\u00AB' + stereotype + '\u00BB';
        stereotypeShape.setLabel( newLabel );
      }
      
      SingleLineText nameShape = (SingleLineText) bag.getObject( "name" );
      if(nameShape != null)
      {
        String newLabel = getName( context, element );
        nameShape.setLabel( newLabel );
      }
    }
        
    // Update the tool tip
    ElementReference ref = ElementReferenceManager.getElementReference( graphic );
    // The reference is looked up again because this overload receives only the element. A graphic
    // without a reference keeps its tool tip.
    StructureDataCreator sdc = getConfig( ).getExtension( StructureDataCreator.class );
    if(ref != null && sdc != null)
    {
      StructureData sd = sdc.createStructureData( context.getIdeContext( ), ref, graphic, null );
      String newName = (sd == null) ? null : sd.getName();
      graphic.setToolTipText( newName );
    }
  }
  
  /**
   * Always returns true, and updateGraphic does not read the result.
   */
  protected boolean handleDiagramEvents( ModelerContext context, MediationEvent event, IlvGraphic graphic )
  {
    // Outside a transaction, mark a non-undoable step
    ModelerUndoableStepManager usm = context.getExtension( ModelerUndoableStepManager.class );
    if(!usm.hasTransaction())
    {
      usm.nonUndoableStepPerformed( );
    }
    return true;
  }
  
  /**
   * An element-reference change marks a non-undoable step at once. Create, description change and
   * update mark it with false: inside a transaction the mark is queued on the Swing event thread,
   * otherwise it happens immediately. A deletion queues graphic removal through the mediation
   * manager and returns true.
   */
  protected boolean handleSemanticEvents( final ModelerContext context, MediationEvent event, final IlvGraphic graphic )
  {
    // If this is a removal of an element then remove the graphic and return true
    final ModelerUndoableStepManager usm = context.getExtension( ModelerUndoableStepManager.class );
    if(MediationManager.SEMANTIC_ER_CHANGE == event.getKind( ))
    {
      usm.nonUndoableStepPerformed( );
    }
    else if((MediationManager.SEMANTIC_CREATE == event.getKind( )) || (MediationManager.SEMANTIC_DESC_CHANGE == event.getKind( )) ||  (MediationManager.SEMANTIC_UPDATE == event.getKind( )))
    {
      // in transaction context - need to worry about undo'ing graphic changes
      if(usm.hasTransaction())
      {
        // mark the non-undoable step later on the event thread
        SwingUtilities.invokeLater( new Runnable()
        {
          @Override
          public void run( )
          {
            usm.nonUndoableStepPerformed( false );
          }
        } );
      }
      else
      {
        usm.nonUndoableStepPerformed( false );
      }
    }
    else if(MediationManager.SEMANTIC_DELETE == event.getKind( ))
    {
      // Remove the graphic later through the mediation manager
      context.getExtension( MediationManager.class ).invokeLater( new Runnable()
        {
        @Override
        public void run( )
        {
          context.getExtension( ModelerGraphicBridge.class ).removeGraphics( graphic );
        }
        } );
      
      return true;
    }
    
    return false;
  }

  /**
   * Example: a PREFERENCE_CHANGE event inside a transaction returns true, and the same event
   * outside one returns false. Any kind other than preference change or hide/show returns false
   * without checking the transaction.
   */
  protected boolean isUndoableEvent( ModelerContext context, MediationEvent event )
  {
    if((PreferenceConstants.PREFERENCE_CHANGE != event.getKind( )) 
      && (MemberHideShowHandler.HIDE_SHOW_CONTENT != event.getKind( ))
      && (ShapeHideShowHandler.HIDE_SHOW_SHAPE != event.getKind( )))
    {
      return false;
    }
    
    ModelerUndoableStepManager usm = context.getExtension( ModelerUndoableStepManager.class );
    return usm.hasTransaction( );
  }
  
  /**
   * For each event kind, registers the interest of from in rootGraphic and in every graphic that
   * encloses it, all in that kind's interest map.
   */
  protected void registerHierarchyInterest( ModelerContext context, IlvGraphic from, IlvGraphic rootGraphic, MediationEventKind... eventKinds )
  {
    // Register interest of 'from' in the graphic hierarchy for each event kind
    MediationManager mm = context.getExtension( MediationManager.class );
    ElementReference fromRef = ElementReferenceManager.getElementReference(from);
  
    for(MediationEventKind kind: eventKinds)
    {
      registerHierarchyInterestImpl( mm.getInterestMap( kind ), from, fromRef, rootGraphic );
    }
  }

  /**
   * Recursion: a graphic without a reference is skipped, but the walk still climbs. The loop
   * passes over enclosing bags that are not graphics until it reaches a graphic bag or null, and
   * null ends the recursion.
   */
  private void registerHierarchyInterestImpl( InterestMap interestMap, IlvGraphic from, ElementReference fromRef, IlvGraphic to )
  {
    if(to == null)
    {
      return;
    }
    
    ElementReference toRef = ElementReferenceManager.getElementReference(to);
    if(toRef != null)
    {
      interestMap.registerInterest( from, fromRef, toRef );
    }

    // Add from this to parent
    IlvGraphicBag bag = to.getGraphicBag( );
    while(bag != null && !(bag instanceof IlvGraphic))
    {
      bag = bag.getGraphicBag( );
    }
    
    registerHierarchyInterestImpl(interestMap, from, fromRef, (IlvGraphic) bag );
  }

  /**
   * Default for the reference-only path. The empty result leaves an existing stereotype label in
   * place.
   */
  protected String getStereotype( ModelerContext context, ElementReference ref )
    throws Exception
  {
    return EMPTY_TEXT;
  }

  /**
   * Returns the stereotype text without guillemets. Null or empty clears the label.
   */
  protected abstract String getStereotype( ModelerContext context, Object element )
    throws Exception;

  /**
   * Default for the reference-only path, shown as the label of the name shape.
   */
  protected String getName( ModelerContext context, ElementReference ref )
    throws Exception
  {
    return UNRESOLVED_NAME;
  }

  /**
   * Returns the label shown in the graphic's "name" shape for a resolved element.
   */
  protected abstract String getName( ModelerContext context, Object element )
    throws Exception;
}
