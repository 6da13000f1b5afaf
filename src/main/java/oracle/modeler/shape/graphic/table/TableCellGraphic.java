/*
 * Table cell that wraps one graphic. The table sets the cell's bounds, reads back a rect sized to
 * the graphic at the cell's position, and draws the cell by moving the graphic to the bounds'
 * corner and drawing it with an identity transformer.
 */
package oracle.modeler.shape.graphic.table;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Graphics2D;

/**
 * A table cell that shows a graphic, placed at the top left of the cell's bounds.
 */
public class TableCellGraphic implements TableCell {

    private final String m_id;
    private final IlvGraphic m_graphic;
    /**
     * The cell's own copy of the last bounds set; setFrame copies the values, so the caller can
     * reuse its rect.
     */
    private final IlvRect m_bounds = new IlvRect();

    public TableCellGraphic(String id, IlvGraphic graphic) {
        if (graphic == null) {
            throw new IllegalArgumentException("Missing graphic");
        }
        m_id = id;
        m_graphic = graphic;
    }

    public IlvGraphic getGraphic() {
        return m_graphic;
    }

    @Override
    public String getId() {
        return m_id;
    }

    @Override
    public boolean getClip() {
        return true;
    }

    @Override
    public void setBounds(IlvRect bounds) {
        m_bounds.setFrame(bounds);
    }

    /**
     * The graphic's size at the cell's position.
     */
    @Override
    public IlvRect getBounds(IlvRect rect) {
        IlvRect g = m_graphic.boundingBox(null);
        rect.setFrame(m_bounds.x, m_bounds.y, g.width, g.height);
        return rect;
    }

    @Override
    public void draw(Graphics2D g2d, IlvRect bounds) {
        // Moves the wrapped graphic itself, so every draw changes its position; the graphic is
        // drawn at its own size.
        m_graphic.move(bounds.x, bounds.y);
        m_graphic.draw(g2d, new IlvTransformer());
    }
}
