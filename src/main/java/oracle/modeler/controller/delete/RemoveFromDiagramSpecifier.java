package oracle.modeler.controller.delete;

import ilog.views.IlvGraphic;

/**
 * Interface for specifying whether a model entity can be removed from diagram
 */
public interface RemoveFromDiagramSpecifier {
  /**
   * Returns true if the specified graphic can be removed from the diagram.
   * 
   * @param graphic the graphic shape
   * @return true if can be removed from diagram
   */
  public boolean canRemoveFromDiagram(IlvGraphic graphic);

}
