package oracle.diagram.framework.graphic.layout.column;

import ilog.views.IlvGraphic;

/**
 * Stand-in for the host's type: a graphic laid out in resizable columns.
 * Holds only the members that oracle.modeler calls.
 */
public interface ColumnContainer {
  /** The column index of the graphic, or -1. */
  int getColumnGraphicIndex(IlvGraphic g);

  void resizeColumn(int index, float width);

  /** Moves the column at from to index to (used by ReorderColumnInteractor). */
  void moveColumn(int from, int to);
}
