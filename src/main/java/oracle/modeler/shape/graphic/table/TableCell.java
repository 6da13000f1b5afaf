package oracle.modeler.shape.graphic.table;

import ilog.views.IlvRect;

import java.awt.Graphics2D;

/**
 * One cell of a table, as a delegate gives it for a row and column (or for a header column). A
 * table may reuse a cell for several rows: it sets the cell's bounds, then draws it.
 */
public interface TableCell {

    /**
     * The id a table caches the cell under.
     */
    String getId();

    /**
     * Whether the drawing of the cell is clipped to its bounds.
     */
    boolean getClip();

    /**
     * Sets where the cell is drawn.
     */
    void setBounds(IlvRect bounds);

    /**
     * Fills rect with the cell's position and the size its content needs, and returns it.
     */
    IlvRect getBounds(IlvRect rect);

    /**
     * Draws the cell into the given bounds.
     */
    void draw(Graphics2D g2d, IlvRect bounds);
}
