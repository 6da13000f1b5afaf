package oracle.modeler.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvTransformer;

import java.awt.geom.Area;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import oracle.diagram.core.interaction.CoreSelectInteractorMoveSelection;

/**
 * Handles dropping container members.
 * <br>
 * This interface is registered in the node config, obtainable via
 * <code>ModelerConfig.getConfig(IlvGraphic)</code>
 * method, using the <code>getExtension(MemberDropHandler.class)</code> method.
 * 
 */
public interface MemberDropHandler {
  
  /**
   * Get a type string used in undo step description and/or message dialog
   *
   * @return The string indicating what type of member the drop handler handles.
   */
  public String getMemberType(IlvGraphic dragStartTarget, IlvGraphic dragStartMember);
  
  /**
   * 
   * @param selection
   * @param container
   * @param target
   * @param currentMoveType
   * @return <code>MoveType.NO_MOVE</code> if it is an invalid drop target.
   */
  public CoreSelectInteractorMoveSelection.MoveType isValidDropTarget(MemberSelection selection,
                                    IlvGraphic container,
                                    IlvGraphic target,
                                    CoreSelectInteractorMoveSelection.MoveType currentMoveType);

  /**
   * Tests whether the selected members can be reordered, given the target and member under the
   * pointer when the drag started. Unlike canDropOnMember, it gets the drag start graphics, not
   * the ones currently dragged over.
   */
  public boolean canReorder(MemberSelection selection,
                            IlvGraphic  dragStartTarget,
                            IlvGraphic  dragStartMember);
  
  /**
   * Test may be carried out during drag-over of member being moved.
   * @param selection
   * @param container               The container dragged over
   * @param member                  The member being moved
   */
  public boolean canDropOnMember(MemberSelection selection,
                                 IlvGraphic container,
                                 IlvGraphic member);
  
  /**
   * Calculates an <code>Area</code> demarcating a valid drop boundary.
   * 
   * @param selection
   * @param container
   * @param target
   * @param transformer
   * 
   * @return An <code>Area</code> or <code>null</code> if no area can be provided indicating that
   * the calling interactor should calculate it from drop candidate members.
   */
  public Area calcValidDropArea(MemberSelection selection,
                                IlvGraphic container, 
                                IlvGraphic target,
                                IlvTransformer transformer);

  /**
   * Returns index of container member (with reference ignored when hit)
   * 
   * @param selection
   * @param container
   * @param target
   * @param hit
   */
  public int getMemberRect(MemberSelection selection,
                           IlvGraphic container, 
                           IlvGraphic target, 
                           Point2D hit,
                           Rectangle2D memberRect,
                           IlvTransformer transformer);
  
  /**
   * Perform the drop. 
   * 
   * @param selection
   * @param container
   * @param target
   * @param point
   * @param insertIndex index of selection items insertion
   * @param actor                   Indicates the interactor calling this method so different actions can be taken
   *  
   */
  public void handleDrop(MemberSelection selection,
                         IlvGraphic container, 
                         IlvGraphic target,
                         IlvPoint point, 
                         int insertIndex, 
                         int actor,
                         CoreSelectInteractorMoveSelection.MoveType moveType);
  
  /**
   * Indicates whether undoable step should be created for drop
   */
  public boolean supportsUndo();
}
