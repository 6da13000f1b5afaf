/*
 * Callbacks for column changes on a TableShape: a width change, an addition or a removal.
 */
package oracle.modeler.shape.graphic.table;

public interface TableShapeObserver {
  public void tableColumnWidthChanged(TableShape tableShape,
                                      TableColumn column);

  public void tableColumnAdded(TableShape tableShape, TableColumn column);

  public void tableColumnRemoved(TableShape tableShape, TableColumn column);
}
