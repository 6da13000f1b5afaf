package oracle.modeler.shape.config;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;

import oracle.diagram.core.interaction.CoreSelectInteractorMoveSelection.MoveType;
import oracle.modeler.interactor.MemberSelection;

/**
 * Config extension of a container whose members may be dragged out of it onto the diagram.
 */
public interface MemberDragSource
{
  /**
   * The move a drop of the member on the diagram would do, or INVALID when it is refused.
   */
  MoveType canDropOnDiagram(IlvGraphic member, MemberSelection selection, MoveType moveType);

  /**
   * Drops the member on the diagram's grapher at the given point (manager coordinates).
   */
  void handleDropOnDiagram(IlvGrapher grapher, IlvGraphic member, MemberSelection selection,
                           IlvPoint dropPoint, MoveType moveType);
}
