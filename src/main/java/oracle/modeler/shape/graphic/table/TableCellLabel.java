/*
 * Draws and measures a single label cell of a table graphic. The label, font and colour are set
 * through the setters, and the position is stored by setBounds. getBounds reports a size measured
 * from the text. draw paints the text into whatever rectangle the caller passes, and leaves the
 * Graphics2D font and colour as it found them.
 */
package oracle.modeler.shape.graphic.table;

import ilog.views.IlvRect;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;

/**
 * A table cell showing one line of text, left aligned and centred vertically in its bounds.
 */
public class TableCellLabel implements TableCell {

    public static final Font DEFAULT_FONT = new Font("Dialog", Font.PLAIN, 11);

    /** Space kept on the left and the right of the text. */
    private static final float PADDING = 2f;
    /**
     * Shared render context used for measuring in getBounds: a null (identity) transform, with
     * antialiasing and fractional metrics on, so sizes do not depend on any particular screen.
     */
    private static final FontRenderContext FRC = new FontRenderContext(null, true, true);

    private final String m_id;
    /**
     * Only the x and y of this rectangle are used, by getBounds; setFrame copies the values, so
     * the caller's rectangle is not retained.
     */
    private final IlvRect m_bounds = new IlvRect();
    private String m_label = "";
    private Font m_font = DEFAULT_FONT;
    private Color m_fontColor = Color.black;

    public TableCellLabel(String id) {
        m_id = id;
    }

    @Override
    public String getId() {
        return m_id;
    }

    /**
     * Text may be wider than its column, so it is always clipped.
     */
    @Override
    public boolean getClip() {
        return true;
    }

    public void setLabel(String label) {
        // A null label becomes the empty string, so measuring never sees null and draw skips the
        // cell.
        m_label = label != null ? label : "";
    }

    public void setFont(Font font) {
        m_font = font != null ? font : DEFAULT_FONT;
    }

    public void setFontColor(Color color) {
        // Null is allowed here; draw then keeps whatever colour the Graphics2D already has.
        m_fontColor = color;
    }

    @Override
    public void setBounds(IlvRect bounds) {
        m_bounds.setFrame(bounds);
    }

    /**
     * The size of the text plus the padding, at the cell's position.
     */
    @Override
    public IlvRect getBounds(IlvRect rect) {
        Rectangle2D text = m_font.getStringBounds(m_label, FRC);
        // Width is the text width plus padding on both sides, e.g. text 40 wide gives 44; height
        // is one line of the font.
        rect.setFrame(m_bounds.x, m_bounds.y, (float)text.getWidth() + 2 * PADDING,
                      m_font.getLineMetrics(m_label, FRC).getHeight());
        return rect;
    }

    @Override
    public void draw(Graphics2D g2d, IlvRect bounds) {
        if (m_label.length() == 0) {
            return;
        }
        Font savedFont = g2d.getFont();
        Color savedColor = g2d.getColor();
        g2d.setFont(m_font);
        // A null colour leaves the current colour in place rather than setting null on the
        // graphics.
        if (m_fontColor != null) {
            g2d.setColor(m_fontColor);
        }
        java.awt.font.LineMetrics lm = m_font.getLineMetrics(m_label, g2d.getFontRenderContext());
        // Centres the line box and then moves down to the baseline, e.g. y 10, height 20, line
        // height 14, ascent 11 gives 10 + 3 + 11 = 24.
        float y = bounds.y + (bounds.height - lm.getHeight()) / 2 + lm.getAscent();
        g2d.drawString(m_label, bounds.x + PADDING, y);
        // Restoring both values keeps this cell's font and colour from leaking into later drawing
        // with the same Graphics2D.
        g2d.setFont(savedFont);
        g2d.setColor(savedColor);
    }
}
