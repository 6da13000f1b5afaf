package oracle.modeler.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;

import oracle.diagram.framework.geom.DimensionFloat;

/**
 * Defines an interface for thresholds for model concepts that control when
 * interaction sequences can start, depending on context.
 * <br>
 * For example an edit membermust have certain dimensions before an edit membership interactor
 * can start.
 *
 */
public interface InteractionThresholds {
    
  /**
   * Returns the minimum dimension at which in-place editing can start.
   * <p>
   * If the node/container contains a checklist node with children and a current selected check item
   * then it refers to that node and not the owning node.
   * 
   * @param selectedGraphic
   * @return <code>DimensionFloat<code> representing min dimension or <code>null</code> if in-place editing is disallowed
   */
  public DimensionFloat getMinEditableLabelDimension(IlvGraphic selectedGraphic);
  
  /**
   * Returns the minimum dimension at which MS (combination of add/remove/resize) interactors can run.
   * 
   * @param selectedGraphic
   * @return <code>DimensionFloat<code> or <code>null</code>
   */
  public DimensionFloat getMinMemberDimension(IlvGraphic selectedGraphic);
  
  /**
   * Returns the minimum dimension at which a link label can be selected.
   * 
   * @param link
   * @param selectedGraphic
   */
  public DimensionFloat getMinSelectableLinkLabelDimension(IlvLinkImage link,                                              
                                                           IlvGraphic selectedGraphic);  
  
 
}
