package oracle.modeler.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvPoint;

import oracle.diagram.core.interaction.CoreSelectInteractorMoveSelection;

/**
 * Defines interaction protocol for handling moving a graphic over a container
 *
 */
public interface ContainerDropAcceptor {
    
  /**
   * Returns the type of move that should take place depending
   * on the target container and graphic being moved.
   * <p>
   * If a MOVE can take place on the drag-over target then return MoveType.MOVE or
   * MoveType.QUESTIONABLE_MOVE, otherwise return MoveType.NO_MOVE.
   * @param target The target container
   * @param member The member being moved over the target
   * @param currentMoveType Result of canDropOnMember 
   * @param selection The current graphic selection
   * @param checkedGraphicsSet the set of graphics that have been checked 
   */               
  CoreSelectInteractorMoveSelection.MoveType validTarget(IlvGraphic target, 
                       IlvGraphic member,
                       CoreSelectInteractorMoveSelection.MoveType currentMoveType,
                       IlvGraphicEnumeration selection,
                       IlvGraphicEnumeration checkedGraphicsSet);

  /**
   * Called on mouseUp.  A move is either to re-order an existing member or
   * move a member into a new container.  The owner determines which and how to
   * handle it.
   *
   * @param lastPoint  The initial point of the drag operation
   * @param point      The drop point
   * @param target     The target to where the moved item is to be reparented and possibly reordered
   * @param member     The container member being moved
   * @param moveType   The value returned by validTarget
   * @param selection  The set of graphics selected
   * @param checkedGraphicsSet the set of graphics that have been checked 
   */
  CoreSelectInteractorMoveSelection.MoveType moveComplete(IlvPoint lastPoint, 
                        IlvPoint point, 
                        IlvGraphic target,
                        IlvGraphic member,
                        CoreSelectInteractorMoveSelection.MoveType moveType,
                        IlvGraphicEnumeration selection,
                        IlvGraphicEnumeration checkedGraphicsSet);

}
