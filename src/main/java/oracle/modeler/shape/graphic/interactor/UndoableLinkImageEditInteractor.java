/*
 * Records point edits on a link image as undoable steps with the modeler's undo manager. When not
 * in opaque mode, each movePoint call is its own step, with a snapshot of the link taken before
 * and after the superclass move. In opaque mode, handleButtonDown snapshots the link and turns off
 * its policy, and handleButtonDragged moves style-1 links through a MoveableLink using per-event
 * drag deltas. handleButtonUp then stores the redo state, registers one step for the whole gesture
 * and restores the policy. Inserting or removing a point registers a step that replays the
 * operation at the saved point index.
 */
package oracle.modeler.shape.graphic.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImageEditInteractor;
import ilog.views.IlvObjectInteractorContext;
import ilog.views.IlvPoint;
import ilog.views.IlvPolyPointsInterface;
import ilog.views.IlvPolyPointsSelection;
import ilog.views.IlvTransformer;

import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import oracle.diagram.framework.graphic.undo.AbstractApplyObjectUndoableStep;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.res.ModelerUndoResources;
import oracle.modeler.shape.graphic.LabelledLinkImage;
import oracle.modeler.shape.graphic.MoveableLink;
import oracle.modeler.shape.graphic.undo.LinkImageUndoableStep;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Link image edit interactor that records point edits as undoable steps.
 */
public class UndoableLinkImageEditInteractor extends IlvLinkImageEditInteractor {
  protected static final String MOVE_POINT_DESCRIPTION;
  
  protected static final String INSERT_POINT_DESCRIPTION;
  
  protected static final String REMOVE_POINT_DESCRIPTION;

  static {
    // The three descriptions are read once, when the class loads; a missing key makes
    // ResourceBundle throw, so the class would fail to initialise.
    ResourceBundle rb = ModelerUndoResources.getBundle();
    MOVE_POINT_DESCRIPTION = rb.getString("movePoint.text");
    INSERT_POINT_DESCRIPTION = rb.getString("addPoint.text");
    REMOVE_POINT_DESCRIPTION = rb.getString("removePoint.text");
  }

  // Scratch point holding the mouse location in manager coordinates
  private IlvPoint _tmpPoint = new IlvPoint();
  /**
   * Identity transformer, so removePoint can read a point and put it back in the link's own
   * coordinates rather than view coordinates.
   */
  private final IlvTransformer _ident = new IlvTransformer();

  // Undoable link used to implement undo/redo on opaque moves.
  private LinkImageUndoableStep _linkUndoableStep;
  
  // The point being dragged and the moveable wrapper of its link
  private MoveableLink.MoveablePoint _movingPoint;
  private MoveableLink _moveableLink;
  /**
   * Holds the start, previous and current drag positions in manager coordinates. The delta is the
   * step since the last update, not since the start. For example, startDrag(10,10) then
   * update(14,13) gives a delta of (4,3); a further update(15,13) gives (1,0).
   */
  private static class DragState {
    float start_x, start_y;
    float prev_x, prev_y;
    float curr_x, curr_y;
    
    public DragState( ) {
    }
    public void startDrag( float x, float y ) {
      start_x = x;
      start_y = y;
      prev_x = x;
      prev_y = y;
      curr_x = x;
      curr_y = y;
    }
    public void update( float x, float y ) {
      prev_x = curr_x;
      prev_y = curr_y;
      curr_x = x;
      curr_y = y;
    }
    public void endDrag( float x, float y ) {
      
    }
    float getDeltaX() {
      return curr_x - prev_x;
    }
    float getDeltaY() {
      return curr_y - prev_y;
    }
    IlvPoint getCurrPoint() {
      return new IlvPoint( curr_x, curr_y );
    }
  }
  private DragState _dragState;
  // Link policy state saved while editing in opaque mode
  private boolean _linkPolicyEnabled;
  // Remember the link, so we can restore the policy
  private LabelledLinkImage _link;

  @Override
  protected boolean handleButtonDown(IlvPolyPointsSelection sel,
                                       MouseEvent event,
                                       IlvObjectInteractorContext context) {
    // Extra work is done only when the superclass accepted the press.
    boolean handled = super.handleButtonDown(sel, event, context);
    if ( handled ) {
        boolean opaqueMode = isOpaqueMode();
        if ( opaqueMode ) {
            LabelledLinkImage link =
                (LabelledLinkImage)sel.getObject();
            _linkUndoableStep = new LinkImageUndoableStep( link );
            // The snapshot is taken before any drag, so the whole gesture becomes a single undo
            // step when the button is released.
            _linkUndoableStep.storeUndoState();
            // For link style 1, prepare the moving point
            int linkStyle = link.getLinkStyle();
            if ( linkStyle == 1 ) {
                _dragState = new DragState();
                // Mouse coordinates are in view space; inverting the transformer maps them to
                // manager coordinates. A null transformer is treated as the identity.
                _tmpPoint.setLocation(event.getX(), event.getY());
                IlvTransformer t = context.getTransformer();
                if (t != null) {
                    t.inverse(_tmpPoint);
                }
                _dragState.startDrag(_tmpPoint.x, _tmpPoint.y);
                // The index of the point under edit, as reported by the superclass; the moveable
                // point wraps that vertex.
                int        pointIndex = getIndex();
                _moveableLink = new MoveableLink( link );
                _movingPoint = _moveableLink.getMoveablePoint( pointIndex );
            }
            // Disable policy while editing in opaque mode
            _link = link;
            _linkPolicyEnabled = link.getPolicyEnabled();
            // The policy stays off for the whole drag; the saved value is put back in
            // handleButtonUp.
            link.setPolicyEnabled( false );
        }
    }
    return handled;
  }
  
  @Override
  protected boolean handleButtonUp( IlvPolyPointsSelection sel,
                                    MouseEvent event,
                                    IlvObjectInteractorContext context ) {
    boolean handled = super.handleButtonUp( sel, event, context );
    if ( handled ) {
      LabelledLinkImage link = (LabelledLinkImage)sel.getObject();
      boolean opaqueMode = isOpaqueMode();
      if ( opaqueMode ) {
        // Non-null only if handleButtonDown created it in opaque mode. The redo state captures the
        // link's final shape, and clearing the field stops the step being added twice.
        if ( _linkUndoableStep != null ) {
          _linkUndoableStep.storeRedoState();
          IlvGraphic obj = sel.getObject();
          ModelerUndoableStepManager usm = getUndoableStepManager( obj );
          usm.addUndoableStep(_linkUndoableStep, MOVE_POINT_DESCRIPTION);
          _linkUndoableStep = null;
        }
        // Restore link policy after editing in opaque mode
        if ( _link != null) {
          _link.setPolicyEnabled( _linkPolicyEnabled );
        }
      }
    }
    // Drag state is cleared whatever the mode or result, so the next press starts fresh and the
    // wrapped point is released.
    if ( _dragState != null ) {
      _dragState = null;
    }
    _moveableLink = null;
    if ( _movingPoint != null ) {
      _movingPoint.dispose();
      _movingPoint = null;
    }
    
    return handled;
  }
  
  @Override
  protected void movePoint( IlvPolyPointsInterface obj, IlvObjectInteractorContext context, IlvPoint p ) {
      // In opaque mode no step is recorded here, because handleButtonUp records one for the whole
      // gesture. In that mode the superclass move runs only for style 0, since style-1 links are
      // moved in handleButtonDragged.
      boolean opaqueMode = isOpaqueMode();
      LinkImageUndoableStep lius = null;
      LabelledLinkImage link = (LabelledLinkImage)obj;
      int linkStyle = link.getLinkStyle();
      ModelerUndoableStepManager usm = null;
      if ( !opaqueMode ) {
        usm = getUndoableStepManager( (IlvGraphic)obj);
          lius = new LinkImageUndoableStep( (LabelledLinkImage)obj );
          lius.storeUndoState();
      }
      // The superclass move runs when not in opaque mode, or for style 0 in opaque mode.
      if ( !opaqueMode || (linkStyle == 0) ) {
          super.movePoint( obj, context, p );
      }
      if ( !opaqueMode ) {
          lius.storeRedoState();
          usm.addUndoableStep(lius, MOVE_POINT_DESCRIPTION);
      }
  }

  @Override
  protected boolean handleButtonDragged(IlvPolyPointsSelection sel,
                                        MouseEvent event,
                                        IlvObjectInteractorContext context) {
    boolean handled = super.handleButtonDragged(sel, event, context);
    if (handled) {
      LabelledLinkImage link = (LabelledLinkImage)sel.getObject();
      int linkStyle = link.getLinkStyle();
      // Move the point through the moveable link for link style 1
      if ( isOpaqueMode() && linkStyle == 1 ) {
          _tmpPoint.setLocation(event.getX(), event.getY());
          IlvTransformer t = context.getTransformer();
          if (t != null) {
              t.inverse(_tmpPoint);
          }
          _dragState.update( _tmpPoint.x, _tmpPoint.y );
          float dx = _dragState.getDeltaX();
          float dy = _dragState.getDeltaY();
          if ( _movingPoint != null ) {
              _moveableLink.movePoint( _movingPoint, dx, dy, _dragState.getCurrPoint() );
          }
      }
    }
    return handled;
  }
  
  @Override
  protected void insertPoint( final IlvPolyPointsInterface obj,
                              IlvPoint p,
                              IlvObjectInteractorContext context ) {
    ModelerUndoableStepManager usm = getUndoableStepManager( (IlvGraphic)obj );
    // The index, a copy of the point and a copy of the transformer are taken before the insert, so
    // redo can replay the same insertion later.
    final int pointInserted = getIndex();
    final IlvPoint insertPoint = new IlvPoint( p );
    final IlvTransformer tx  = new IlvTransformer( context.getTransformer() );
    super.insertPoint( obj, p, context );
    
    // Undo removes the point at the saved index, and redo inserts it again at the same position
    // with the same transformer.
    usm.addUndoableStep( new AbstractApplyObjectUndoableStep( (IlvGraphic)obj ) {

        protected void undoImpl( ) {
          obj.removePoint( pointInserted, tx );
        }

        protected void redoImpl( ) {
          obj.insertPoint( pointInserted, insertPoint.x, insertPoint.y, tx );
        }
    }, INSERT_POINT_DESCRIPTION);
  }
  
  @Override
  protected void removePoint( final IlvPolyPointsInterface obj,
                              IlvObjectInteractorContext context ) {
    ModelerUndoableStepManager usm = getUndoableStepManager( (IlvGraphic)obj );
    final int pointRemoved = getIndex();
    final IlvTransformer tx  = new IlvTransformer( context.getTransformer() );
    // Read the old point before performing the operation
    final IlvPoint oldPoint = new IlvPoint( obj.getPointAt( pointRemoved, _ident ) );
    super.removePoint( obj, context );
    
    usm.addUndoableStep( new AbstractApplyObjectUndoableStep( (IlvGraphic)obj ) {

        @Override
        protected void undoImpl( ) {
          obj.insertPoint( pointRemoved, oldPoint.x, oldPoint.y, _ident );
        }

        @Override
        protected void redoImpl( ) {
          obj.removePoint( pointRemoved, tx );
        }
    }, REMOVE_POINT_DESCRIPTION);
  }

  protected ModelerUndoableStepManager getUndoableStepManager( IlvGraphic g ) {
    // The manager is looked up through the modeler context of the given graphic, so each edit goes
    // to the undo history of the diagram that owns the link.
    return ModelerContext.getContext( g ).getExtension( ModelerUndoableStepManager.class );
  }
}
