/*
 * Renders a classifier shape as a one-column table without a header, in which each row shows a
 * single text label. attach sets up the shape: the TextTableRow row class, the single column, a
 * hidden header and 20 preferred visible rows. detach puts back the plain row class and drops the
 * columns. Between the two, the table asks getRowHeight and getCell for each row to size and paint
 * it. The delegate holds only static constants and no per-shape state, so one instance can serve
 * every shape.
 */
package oracle.modeler.uml.graphic.table;

import ilog.views.IlvGraphicBag;

import java.awt.Color;
import java.awt.Font;

import oracle.modeler.shape.graphic.table.TableCell;
import oracle.modeler.shape.graphic.table.TableCellLabel;
import oracle.modeler.shape.graphic.table.TableColumn;
import oracle.modeler.shape.graphic.table.TableGraphic;
import oracle.modeler.shape.graphic.table.TableHeader;
import oracle.modeler.shape.graphic.table.TableRow;
import oracle.modeler.shape.graphic.table.TableShape;
import oracle.modeler.shape.graphic.table.TableShapeDelegate;

/**
 * TableShapeDelegate implementation, providing the functionality to draw a class.
 */
public class ClassifierTableShapeDelegate implements TableShapeDelegate {
    private static final String CELL_ID = "classifierSingleCell";
    private static final ClassifierTableShapeDelegate s_instance = new ClassifierTableShapeDelegate();

    public static ClassifierTableShapeDelegate getInstance() {
        return s_instance;
    }

    private ClassifierTableShapeDelegate() {
    }

    public void attach(TableShape tableShape) {
        // The row class and column are set before the parent check, so when the exception below is
        // thrown they have already been changed on the shape.
        tableShape.setTableRowClass(TextTableRow.class);
        tableShape.addColumn(new TableColumn(CELL_ID));
        IlvGraphicBag parent = tableShape.getGraphicBag();
        if (parent instanceof TableGraphic) {
            TableGraphic tableGraphic = (TableGraphic)parent;
            tableGraphic.setHeaderVisible(false);
            tableShape.setPreferredNumberOfVisibleRows(20);     
        } else {
            throw new IllegalStateException("TableShape not inside a TableGraphic");
        }
    }

    public void detach(TableShape tableShape) {
        tableShape.setTableRowClass(TableRow.class);
        tableShape.removeAllColumns();
    }

    /**
     * Every row gets the same height, taken from the shape's font, whatever the row index.
     */
    public float getRowHeight(TableShape tableShape, int row) {
        return tableShape.getFontBasedRowHeight();
    }

    public float getHeaderHeight(TableHeader tableHeader) {
        // Zero matches the header that attach hides.
        return 0f;
    }

    /**
     * The column argument is ignored, because attach adds only one column. A cell already cached
     * under CELL_ID is refilled and returned; otherwise a new label is built. Either way its
     * color, font and text come from the row at the given index.
     */
    public TableCell getCell(TableShape tableShape, TableColumn column, int row) {
        TableCellLabel cellLabel = (TableCellLabel)tableShape.getCachedTableCellForId(CELL_ID);
        if (cellLabel == null) {
            cellLabel = new TableCellLabel(CELL_ID);
        }
        TableRow tableRow = tableShape.getRow(row);
        boolean selected = tableRow.isSelected();
        // A selected row uses the selection foreground so the text stands out against the
        // selection background that TextTableRow paints for selected rows.
        Color fontColor = selected ? tableRow.getSelectionForeground() : tableRow.getFontColor();
        cellLabel.setFontColor(fontColor);
        Font font = tableRow.getFont();
        cellLabel.setFont(font);
        cellLabel.setLabel(tableRow.getLabel());
        return cellLabel;
    }

    /**
     * No header cell is built, since the header is hidden and its height is zero.
     */
    public TableCell getCell(TableHeader tableHeader, TableColumn column) {
        return null;
    }
}
