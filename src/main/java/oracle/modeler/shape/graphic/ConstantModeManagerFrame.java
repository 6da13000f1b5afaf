/*
 * Frame around a nested manager whose margins are stored unscaled and multiplied by the zoom of
 * the transformer passed in, so the frame grows and shrinks with the view. The top margin also
 * holds a title bar, whose height comes from the current font's line metrics plus fixed padding.
 * The setters only store values; nothing here repaints or invalidates the frame.
 */
package oracle.modeler.shape.graphic;

import ilog.views.IlvManager;
import ilog.views.IlvManagerFrame;
import ilog.views.IlvTransformer;

import java.awt.Color;
import java.awt.Font;
import java.awt.font.FontRenderContext;

/**
 * Manager frame whose margins are constant in the coordinates of the framed manager's parent, so
 * they scale with the zoom like the rest of the shape (as in ConstantModeGrapher). The frame may
 * show a title bar at its top; the top margin then also holds the title's height, measured with
 * the frame's font. It keeps the background and foreground colours its subclasses paint with.
 */
public class ConstantModeManagerFrame extends IlvManagerFrame {

    private static final Font DEFAULT_FONT = new Font("Dialog", Font.PLAIN, 11);
    private static final float TITLE_PADDING = 4f;
    /**
     * Measures with the identity transform, antialiasing and fractional metrics, so the title
     * height does not depend on a screen device.
     */
    private static final FontRenderContext FRC = new FontRenderContext(null, true, true);

    /**
     * Margins are in untransformed units and are 0 until set.
     */
    private float m_leftMargin;
    private float m_rightMargin;
    private float m_topMargin;
    private float m_bottomMargin;
    private boolean m_showingTitle;
    private String m_title;
    private Font m_font = DEFAULT_FONT;
    private Color m_background = Color.white;
    private Color m_foreground = Color.black;

    public ConstantModeManagerFrame() {
        super();
    }

    public void setLeftMargin(float size) {
        m_leftMargin = size;
    }

    public void setRightMargin(float size) {
        m_rightMargin = size;
    }

    public void setTopMargin(float size) {
        m_topMargin = size;
    }

    public void setBottomMargin(float size) {
        m_bottomMargin = size;
    }

    public float getLeftMargin() {
        return m_leftMargin;
    }

    public float getRightMargin() {
        return m_rightMargin;
    }

    public float getTopMargin() {
        return m_topMargin;
    }

    public float getBottomMargin() {
        return m_bottomMargin;
    }

    /**
     * The left margin scaled by t; untransformed when t is null.
     */
    @Override
    public float getLeftMargin(IlvManager manager, IlvTransformer t) {
        return scaleX(m_leftMargin, t);
    }

    @Override
    public float getRightMargin(IlvManager manager, IlvTransformer t) {
        return scaleX(m_rightMargin, t);
    }

    /**
     * The top margin scaled by t, plus the title height when the title is shown.
     */
    @Override
    public float getTopMargin(IlvManager manager, IlvTransformer t) {
        // Example: a top margin of 5 and a title height of 18 at zoom 2 give 10 + 36 = 46.
        // getTitleHeight scales its own part, so both terms are in the same units.
        return scaleY(m_topMargin, t) + (isShowingTitle() ? getTitleHeight(manager, t) : 0f);
    }

    @Override
    public float getBottomMargin(IlvManager manager, IlvTransformer t) {
        return scaleY(m_bottomMargin, t);
    }

    public boolean isShowingTitle() {
        return m_showingTitle;
    }

    public void setShowingTitle(boolean set) {
        m_showingTitle = set;
    }

    public String getTitle() {
        return m_title;
    }

    public void setTitle(String title) {
        m_title = title;
    }

    /**
     * The height of the title bar: one line of the title font plus padding, scaled by t; 0 when
     * the title is hidden.
     */
    public float getTitleHeight(IlvManager manager, IlvTransformer t) {
        if (!isShowingTitle()) {
            return 0f;
        }
        // The line height is ascent plus descent plus leading. For a line height of 13, the bar is
        // 17 units tall before scaling.
        float height = m_font.getLineMetrics("Xg", FRC).getHeight() + TITLE_PADDING;
        return scaleY(height, t);
    }

    /**
     * Sets the font of the title, which the title height is measured with.
     */
    public void setFont(Font font) {
        // Null restores the default 11-point Dialog font, so the title height can always be
        // measured.
        m_font = font != null ? font : DEFAULT_FONT;
    }

    public Color getBackground() {
        return m_background;
    }

    public void setBackground(Color background) {
        m_background = background;
    }

    public Color getForeground() {
        return m_foreground;
    }

    public void setForeground(Color foreground) {
        m_foreground = foreground;
    }

    /**
     * Only the diagonal terms are used, and their absolute value is taken, so a mirrored
     * transformer still gives a positive margin; rotation and shear are ignored. Example: an x11
     * of 1.5 turns a margin of 10 into 15.
     */
    private static float scaleX(float v, IlvTransformer t) {
        return t == null ? v : (float)(v * Math.abs(t.getx11()));
    }

    private static float scaleY(float v, IlvTransformer t) {
        return t == null ? v : (float)(v * Math.abs(t.getx22()));
    }
}
