/*
 * Paints a table's column header strip: a gradient-filled cell for each visible column, followed
 * by vertical divider lines between columns. Column count, widths, gap, font and cell choice are
 * all read from the owning TableShape and its delegate at draw time, so the header holds no column
 * state of its own. Cells supplied by the delegate are cached by id as they are drawn, for later
 * lookup. The header's geometry is a single bounds rectangle, whose height is fixed at
 * construction and can later be replaced by the delegate's header height in doLayout.
 */
package oracle.modeler.shape.graphic.table;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.util.HashMap;
import java.util.Map;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ExtendedGraphic;
import oracle.diagram.framework.preference.VisualProperty;
import oracle.diagram.framework.transformer.TransformerUtil;

public class TableHeader extends IlvGraphic implements ExtendedGraphic, VisualProperty {

    private static final Color DIVIDER_COLOR = Color.GRAY;
    private static final Color BACKGROUND = Color.LIGHT_GRAY;
    private static final float HEIGHT = 16f;
    private static final float DIVIDER_LINE_WIDTH = 1f;
    private static final Stroke DIVIDER_STROKE = new BasicStroke(DIVIDER_LINE_WIDTH);

    private IlvRect m_bounds;
    private TableShape m_tableShape;

    private TableCellLabel m_defaultCell;
    private IlvRect m_cellBounds = new IlvRect();

    private Color m_dividerColor = DIVIDER_COLOR;
    private Stroke m_dividerStroke = DIVIDER_STROKE;
    private Color m_background = BACKGROUND;
    /**
     * The gradient uses only these two derived shades, never m_background itself, so setBackground
     * must recompute both.
     */
    private Color m_darkerShade = m_background.darker();
    private Color m_brighterShade = m_background.brighter();

    /**
     * True by default, so every cell is clipped to its own bounds unless clipping is turned off
     * here.
     */
    private boolean m_clipToCell = true;
    private IlvRect m_cellClipRect = new IlvRect(0, 0, 0, 0);
    /**
     * Holds only cells returned by the delegate, keyed by cell id; a later cell with the same id
     * replaces the earlier one.
     */
    private Map<String, TableCell> m_cellMap = new HashMap<String, TableCell>();


    public TableHeader(final TableShape tableShape) {
        this(tableShape, new IlvRect());
    }

    public TableHeader(final TableShape tableShape, final IlvRect bounds) {
        super();
        if (null == tableShape) {
            throw new IllegalArgumentException("Table column must not be null");
        }
        m_tableShape = tableShape;
        // The bounds are copied, so applyTransform never changes the caller's rectangle. The
        // height is then forced to HEIGHT whatever was passed in: for example, TableGraphic passes
        // 24 and gets 16.
        m_bounds = new IlvRect(bounds);
        m_bounds.height = HEIGHT;

    }

    /**
     * Copying is not supported.
     * 
     * @return always null.
     */
    public IlvGraphic copy() {
        return null;
    }

    public void draw(Graphics graphics, IlvTransformer t) {
        Graphics2D g2d = (Graphics2D) graphics;

        int numCols = m_tableShape.getColumnCount();
        float columnGap = m_tableShape.getColumnGap();

        // The transformer is folded into the Graphics2D transform and t becomes the identity, so
        // cells and dividers are drawn in the header's own coordinates. The saved transform is
        // restored at the end.
        AffineTransform at = t.getAffineTransform(new AffineTransform());
        AffineTransform savedAt = g2d.getTransform();
        t = TransformerUtil.IDENTITY_TRANSFORMER;
        g2d.transform(at);

        // m_cellBounds is reused scratch space. Each visible column sets the width and then moves
        // x by width plus gap. For example, with widths 40 and 60 and a gap of 4 from x=0, the
        // cells sit at x=0 (width 40) and x=44 (width 60). Hidden columns take up no space.
        m_cellBounds.setFrame(m_bounds);
        for (int i = 0; i < numCols; i++) {
            TableColumn column = m_tableShape.getColumn(i);
            if (column.isVisible()) {
                float colWidth = column.getWidth();
                m_cellBounds.width = colWidth;

                drawCell(g2d, m_cellBounds, column);
                m_cellBounds.x += (colWidth + columnGap);
            }
        }

        // The column loop moved x, so the rectangle is reset to the full header before the
        // dividers are drawn.
        m_cellBounds.setFrame(m_bounds);
        drawColumnDividers(g2d, m_cellBounds);

        g2d.setTransform(savedAt);
    }

    protected void drawCell(Graphics2D g2d, IlvRect cellBounds, TableColumn column) {
        TableShapeDelegate delegate = m_tableShape.getDelegate();
        TableCell cell = null;
        if (null != delegate) {
            cell = delegate.getCell(this, column);
        }
        // With no delegate, or a null cell, one shared label is reused for every column. It is
        // reset to that column's id, font and colour on each call.
        if (null == cell) {
            //  use default cell for column
            String columnId = column.getId();
            if (null == m_defaultCell) {
                m_defaultCell = new TableCellLabel(columnId);
            }
            cell = m_defaultCell;
            m_defaultCell.setLabel(columnId);
            m_defaultCell.setFont(getShapeFont());
            m_defaultCell.setFontColor(getShapeFontColor());
        } else {
            //  stash cell in cache
            m_cellMap.put(cell.getId(), cell);
        }

        //  clip to the cell
        Shape savedClip = null;
        // The cell is clipped if either the header-wide flag or the cell itself asks for it.
        boolean clipped = m_clipToCell || cell.getClip();
        if (clipped) {
            IlvRect clipRect = m_cellClipRect;
            clipRect.setFrame(cellBounds);
            savedClip = g2d.getClip();
            // The clip truncates x and y, and rounds width and height by adding 0.5 before
            // truncating: a width of 40.6 becomes 41.
            g2d.clipRect((int) clipRect.x, (int) clipRect.y, (int) (clipRect.width + 0.5f), (int) (clipRect.height + 0.5f));
        }

        //  paint the cell
        Paint savedPaint = g2d.getPaint();
        // The background is filled before cell.draw, so the cell content paints on top of the
        // gradient.
        Paint paint = getGradientPaint(cellBounds);
        g2d.setPaint(paint);
        g2d.fill(cellBounds);
        g2d.setPaint(savedPaint);
        cell.draw(g2d, cellBounds);

        //  restore the clip
        if (clipped) {
            g2d.setClip(savedClip);
        }
    }


    protected void drawColumnDividers(Graphics2D g2d, IlvRect headerBounds) {

        // Each divider sits in the middle of the gap after a column. With a gap of 4 and widths 40
        // and 60 from x=0, lines fall at 42 and 106. The loop stops one short of the column count,
        // so the final column gets no trailing divider.
        float colGap = m_tableShape.getColumnGap() / 2;
        int numCols = m_tableShape.getColumnCount() - 1;

        float x1 = headerBounds.x;
        float y1 = headerBounds.y;
        float y2 = y1 + headerBounds.height;

        g2d.setColor(m_dividerColor);
        g2d.setStroke(m_dividerStroke);

        for (int i = 0; i < numCols; i++) {
            TableColumn column = m_tableShape.getColumn(i);
            if (column.isVisible()) {
                x1 += (column.getWidth() + colGap);
                g2d.drawLine((int) x1, (int) y1, (int) x1, (int) y2);
                x1 += colGap;
            }
        }
    }


    /**
     * Returns the vertical gradient used to fill a header cell.
     * @param cellBounds
     * @return the paint
     */
    protected Paint getGradientPaint(IlvRect cellBounds) {
        // The gradient starts 20% down the cell and spans a full cell height. For y=0 and height
        // 20, it runs from 4 to 24, so the cell bottom sits only 80% of the way to the darker
        // shade.
        float y1 = cellBounds.y + (cellBounds.height * .2f);
        float y2 = y1 + cellBounds.height;
        GradientPaint paint = new GradientPaint(cellBounds.x, y1, m_brighterShade, cellBounds.x, y2, m_darkerShade);
        return paint;
    }

    public IlvRect boundingBox(final IlvTransformer t) {
        // Returns a new rectangle; m_bounds itself is never handed out.
        IlvRect b = new IlvRect(m_bounds);
        if (t != null) {
            t.apply(b);
        }
        return b;
    }

    /**
     * Applies the affine transform to this header's coordinates.
     *
     * @param t the applied transform
     */
    public void applyTransform(IlvTransformer t) {
        // Unlike boundingBox, this changes m_bounds in place.
        t.apply(m_bounds);
    }

    public DimensionFloat getMinimumSize(DimensionFloat minimum) {

        // The width comes from the table's minimum size, and the height is replaced by the table's
        // font-based row height.
        DimensionFloat min = m_tableShape.getMinimumSize(minimum);
        min.height = getFontBasedHeaderHeight();

        return min;
    }

    public DimensionFloat getPreferedSize(DimensionFloat prefered) {
        // The preferred size is the same as the minimum size.
        return getMinimumSize(prefered);
    }

    public float getFontBasedHeaderHeight() {
        return m_tableShape.getFontBasedRowHeight();
    }

    public void doLayout() {
        // Requires the table shape to have a delegate, since getDelegate() is called on directly
        // here.
        float headerHeight = m_tableShape.getDelegate().getHeaderHeight(this);
        if (headerHeight != m_bounds.height) {
            m_bounds.height = headerHeight;
        }
    }

    public void setHeight(float height) {
        m_bounds.height = height;
    }

    public float getHeight() {
        return m_bounds.height;
    }

    public float getWidth() {
        return m_bounds.width;
    }

    /**
     * Set the background which is used to determine the header gradient colours.
     * @param background The background to set.
     */
    public void setBackground(Color background) {
        m_background = background;
        // The colour must be non-null, because darker() and brighter() are called on it.
        m_darkerShade = background.darker();
        m_brighterShade = background.brighter();
    }

    /**
     * @return Returns the background.
     */
    public Color getBackground() {
        return m_background;
    }

    /**
     * Returns null for an id no delegate-supplied cell has been drawn with yet.
     */
    public TableCell getCachedTableCellForId(String id) {
        return m_cellMap.get(id);
    }


    /* (non-Javadoc)
     * @see oracle.diagram.framework.preference.VisualProperty#getShapeFillColor()
     */
    public Color getShapeFillColor() {
        return m_tableShape.getShapeFillColor();
    }


    /* (non-Javadoc)
     * @see oracle.diagram.framework.preference.VisualProperty#setShapeFillColor(java.awt.Color)
     */
    public void setShapeFillColor(Color color) {
        // not implemented
    }


    /* (non-Javadoc)
     * @see oracle.diagram.framework.preference.VisualProperty#getShapeFont()
     */
    public Font getShapeFont() {
        return m_tableShape.getShapeFont();
    }


    /* (non-Javadoc)
     * @see oracle.diagram.framework.preference.VisualProperty#setShapeFont(java.awt.Font)
     */
    public void setShapeFont(Font font) {
        // not implemented
    }


    /* (non-Javadoc)
     * @see oracle.diagram.framework.preference.VisualProperty#getShapeLineColor()
     */
    public Color getShapeLineColor() {
        return m_tableShape.getShapeLineColor();
    }


    /* (non-Javadoc)
     * @see oracle.diagram.framework.preference.VisualProperty#setShapeLineColor(java.awt.Color)
     */
    public void setShapeLineColor(Color color) {
        // not implemented
    }


    /* (non-Javadoc)
     * @see oracle.diagram.framework.preference.VisualProperty#getShapeFontColor()
     */
    public Color getShapeFontColor() {
        return m_tableShape.getShapeFontColor();
    }


    /* (non-Javadoc)
     * @see oracle.diagram.framework.preference.VisualProperty#setShapeFontColor(java.awt.Color)
     */
    public void setShapeFontColor(Color color) {
        // not implemented
    }


    public void setClipToCell(boolean clipToCell) {
        this.m_clipToCell = clipToCell;
    }


    public boolean isClipToCell() {
        return m_clipToCell;
    }
}
