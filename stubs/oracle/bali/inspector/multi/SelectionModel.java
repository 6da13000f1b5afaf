/*
 * Stand-in for the host's oracle.bali.inspector.multi.SelectionModel: holds only the members that oracle.modeler uses.
 * The properties of the inspected selection, read and written by property id and column.
 */
package oracle.bali.inspector.multi;

public interface SelectionModel {
  Object getValue(Object propertyId, int column);

  void setValue(Object propertyId, int column, Object value);
}
