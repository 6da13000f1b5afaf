/*
 * Lets a table shape delegate decide what the table shows. attach and detach bracket the
 * delegate's use of a table. The height and cell methods are asked per row, per column and for the
 * header, while the table lays out and draws.
 */
package oracle.modeler.shape.graphic.table;

/**
 * Decides what a table shape shows: it sets up the table's columns and row class when attached,
 * gives the row and header heights and the cell for each row and column.
 */
public interface TableShapeDelegate {

    /**
     * Sets up the table (columns, row class) for this delegate.
     */
    void attach(TableShape tableShape);

    /**
     * Undoes what attach set up.
     */
    void detach(TableShape tableShape);

    /**
     * Height of the given row, by its index.
     */
    float getRowHeight(TableShape tableShape, int row);

    /**
     * Height of the header row.
     */
    float getHeaderHeight(TableHeader tableHeader);

    /**
     * The cell for the row and column, or null for an empty cell.
     */
    TableCell getCell(TableShape tableShape, TableColumn column, int row);

    /**
     * The header cell for the column, or null for the default header cell.
     */
    TableCell getCell(TableHeader tableHeader, TableColumn column);
}
