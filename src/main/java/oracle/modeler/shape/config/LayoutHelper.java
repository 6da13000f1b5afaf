package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.graphlayout.IlvGraphLayout;

import java.util.Collection;

/**
 * Interface to allow hosting applications to hook into the code responsible for listing positions prior to an auto-layout, 
 * and for arranging them after it has been performed.
 */
public interface LayoutHelper {
  
  /**
   * Method executed prior to auto-layout, allowing the hosting applications to fix the position of certain entities
   * prior to an auto-layout, and thus keeping them out of the auto-layout calculations.
   * 
   * @param layout The auto-layout object.
   * @param fixedObjects The collection of objects whose positions are fixed and should not be modified.
   */
  public void beforeLayout(IlvGraphLayout layout, Collection<IlvGraphic> fixedObjects);
  
  /**
   * Method executed after auto-layout, allowing the hosting applications to adjust the position of objects
   * after an auto-layout has occurred.
   * 
   * @param layout The auto-layout object.
   * @param fixedObjects The collection of objects whose positions are fixed but may be adjusted after auto-layout.
   */
  public void afterLayout(IlvGraphLayout layout, Collection<IlvGraphic> fixedObjects);

}
