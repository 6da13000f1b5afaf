package oracle.diagram.framework.graphic.layout.row;

import ilog.views.IlvGraphic;

/**
 * Stand-in for the host's type: a graphic laid out in resizable rows.
 * Holds only the members that oracle.modeler calls.
 */
public interface RowContainer {
  /** The row index of the graphic, or -1. */
  int getRowGraphicIndex(IlvGraphic g);

  void resizeRow(int index, float height);

  /** Moves the row at from to index to (used by ReorderRowInteractor). */
  void moveRow(int from, int to);
}
