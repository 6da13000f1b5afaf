/*
 * Stand-in for the host's oracle.bali.inspector.PropertyModel: holds only the members that oracle.modeler uses.
 * A table of properties for the property inspector: one row a property, columns found by id
 * (COLUMN_ID holds the property's id, COLUMN_NAME its name, COLUMN_VALUE its value).
 */
package oracle.bali.inspector;

import javax.swing.table.AbstractTableModel;

public abstract class PropertyModel extends AbstractTableModel {
  public static final int COLUMN_ID = 0;
  public static final int COLUMN_NAME = 1;
  public static final int COLUMN_VALUE = 2;

  /** The index of the column of the given id. */
  public int getColumnIndex(int columnId) { return columnId; }

  public int getColumnCount() { return 3; }

  /** Drops cached values: every row is read again. */
  public void invalidateValueData() { fireTableDataChanged(); }
}
