/*
 * Draws a use case as a gradient-filled oval outline with a name label, arranged by a centring
 * layout, and can paint an optional header icon in the oval's upper part. Fill and line colours
 * map to the oval, font settings map to the name, and the shape path comes from the oval outline.
 * The icon URL is held by an IconHeaderHelper, and draw asks that helper for a drawable icon each
 * time.
 */
package oracle.modeler.uml.graphic;

import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.linkconnector.IlvShapePath;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.geom.PathIterator;
import java.net.URL;

import oracle.diagram.framework.graphic.ContainerGraphic;
import oracle.diagram.framework.graphic.OvalShapeOutline;
import oracle.diagram.framework.preference.VisualProperty;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.modeler.shape.graphic.DrawableIcon;
import oracle.modeler.shape.graphic.IconHeader;
import oracle.modeler.shape.graphic.IconHeaderHelper;
import oracle.modeler.shape.graphic.layout.GraphicCenterLayout;

public class UseCaseShape extends ContainerGraphic implements VisualProperty,
                                                              IlvShapePath,
                                                              IconHeader {

    private OvalShapeOutline m_outline;
    private UMLNameShape m_nameShape;
    private IconHeaderHelper m_iconHelper = new IconHeaderHelper();

    public UseCaseShape(IlvRect rect) {
        super(new GraphicCenterLayout());

        // The oval is added as content and made unselectable for sub-selection; the name is added
        // as a plain child.
        m_outline = new OvalShapeOutline(rect);

        m_outline.setGradientFillOn(true);
        SubSelectionManager.setSelectable(m_outline, false);
        addContent(m_outline);

        m_nameShape = new UMLNameShape();
        addChild(m_nameShape);

        setTopLevel(true);
        setName("header");
    }

    public Color getShapeFillColor() {
        return m_outline.getBackground();
    }


    public void setShapeFillColor(Color c) {
        m_outline.setBackground(c);
    }


    public Font getShapeFont() {
        return m_nameShape.getShapeFont();
    }


    public void setShapeFont(Font font) {
        m_nameShape.setShapeFont(font);
    }


    public Color getShapeLineColor() {
        return m_outline.getForeground();
    }


    public void setShapeLineColor(Color c) {
        m_outline.setForeground(c);
    }


    public Color getShapeFontColor() {
        return m_nameShape.getShapeFontColor();
    }


    public void setShapeFontColor(Color color) {
        m_nameShape.setShapeFontColor(color);
    }


    public PathIterator getShapePath(IlvTransformer t) {
        // Returns the oval's path rather than the bounding rectangle's.
        return m_outline.getShapePath(t);
    }


    public void setIcon(URL iconURL) {
        m_iconHelper.setIcon(iconURL);
    }


    public URL getIcon() {
        return m_iconHelper.getIcon();
    }


    /**
     * The icon is drawn after the container contents so it sits on top; nothing extra is drawn
     * while the helper returns no icon.
     */
    public void draw(Graphics g, IlvTransformer t) {
        final int MAX_TOP_MARGIN = 16;
        final int MIN_TOP_MARGIN = 2;
        super.draw(g, t);

        //draw the header icon centred horizontally in the upper part of the oval
        DrawableIcon icon = m_iconHelper.getDrawableIcon();
        if (icon != null) {
            IlvRect bounds = boundingBox();
            float iconWidth = icon.getWidth();
            float iconHeight = icon.getHeight();

            float x = bounds.x + (bounds.width - iconWidth) / 2;
            // The top gap centres the icon on the line a quarter of the way down, clamped to
            // 2..16: height 80 and a 16-high icon give 20 − 8 = 12; height 200 gives 42, cut to
            // 16; height 20 gives −3, raised to 2.
            float margin = (bounds.height / 4) - (iconHeight / 2);

            //confine unnecessarily large usecase gaps
            if (margin > MAX_TOP_MARGIN) {
                margin = MAX_TOP_MARGIN;
            } else if (margin < MIN_TOP_MARGIN) {
                margin =
                        MIN_TOP_MARGIN;
            }
            float y = bounds.y + margin;

            icon.draw(g, x, y, t);
        }
    }


}
