/*
 * Builds an actor-style node as a container whose first child is an invisible sizing rectangle,
 * followed by a fixed-size centered icon and a name label, each centered without stretching. Font
 * and font-color properties are passed through to the name label, while fill and line colors are
 * not stored at all. Links are clipped against an outline made from the icon and label boxes, and
 * the shape is laid out first when it is not valid. After each layout the invisible rectangle is
 * grown, never shrunk, to the preferred size. Drawing adds an optional header icon set by URL,
 * placed left of the actor icon.
 */
package oracle.modeler.uml.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.graphic.IlvRectangle;
import ilog.views.linkconnector.IlvShapePath;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import java.net.URL;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ContainerGraphic;
import oracle.diagram.framework.graphic.ExtendedGraphic;
import oracle.diagram.framework.graphic.layout.Anchor;
import oracle.diagram.framework.graphic.layout.Fill;
import oracle.diagram.framework.graphic.layout.ListConstraint;
import oracle.diagram.framework.graphic.layout.ListLayout;
import oracle.diagram.framework.preference.VisualProperty;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.transformer.TransformerUtil;
import oracle.modeler.shape.graphic.DrawableIcon;
import oracle.modeler.shape.graphic.IconHeader;
import oracle.modeler.shape.graphic.IconHeaderHelper;

/** Shape that combines a centered icon with a text name label underneath it.
 *  This shape is used for actor shapes.
 */
public class LabeledIconShape extends ContainerGraphic
    implements VisualProperty, IlvShapePath, IconHeader {

    /**
     * The centered icon; its box is used for the link outline and to place the header icon.
     */
    private IconGraphic m_actorIcon;
    /**
     * The label stack; every font setting is forwarded to it, and its box forms the lower part of
     * the link outline.
     */
    private UMLNameShape m_nameShape;
    private IlvRectangle m_boundRectangle;
    /**
     * Holds the URL passed to setIcon and supplies the drawable header icon that draw paints.
     */
    private IconHeaderHelper m_iconHeaderHelper = new IconHeaderHelper();

    /**
     * rect gives the starting size of the invisible rectangle, and the icon is drawn in an
     * iconWidth by iconHeight box; a null rect or icon throws IllegalArgumentException.
     */
    public LabeledIconShape(IlvRect rect, DrawableIcon icon,
                                int iconWidth, int iconHeight) {
        super(new ListLayout());
        if (rect == null) {
            throw new IllegalArgumentException("rect is null");
        }
        if (icon == null) {
            throw new IllegalArgumentException("icon is null");
        }

        // Create an invisible bound rectangle
        m_boundRectangle = new IlvRectangle(rect);
        m_boundRectangle.setVisible(false);
        // The rectangle must stay at child index 0, because doLayout casts getChildren(0) to
        // IlvRectangle to resize it.
        setChildren(0, m_boundRectangle);
        SubSelectionManager.setSelectable(m_boundRectangle, false);
        // Create the icon
        IconGraphic actorIcon =
            new IconGraphic(new IlvRect(0, 0, iconWidth, iconHeight), icon);
        SubSelectionManager.setSelectable(actorIcon, false);
        // One constraint object is shared by the icon and the label, so both are centered and keep
        // their own size.
        ListConstraint lc =
            ListConstraint.create(Anchor.CENTER, Fill.NONE);

        addContent(actorIcon, lc);
        setTopLevel(true);
        // Create the name shape
        UMLNameShape nameShape = new UMLNameShape();
        SubSelectionManager.setSelectable(nameShape, false);
        addContent(nameShape, lc);
        m_actorIcon = actorIcon;
        m_nameShape = nameShape;
        // The name "header" is the same string as ShapeConstants.HEADER_SHAPE.
        this.setName("header");
        this.invalidate();
    }

    // VisualProperty

    public Color getShapeFillColor() {
        // No fill color is kept, so this always returns null and the setter below ignores its
        // argument.
        return null;
    }

    public void setShapeFillColor(Color color) {
    }

    public Font getShapeFont() {
        return m_nameShape.getShapeFont();
    }

    public void setShapeFont(Font font) {
        m_nameShape.setShapeFont(font);
    }

    public Color getShapeLineColor() {
        // Line color is not kept either; this always returns null.
        return null;
    }

    public void setShapeLineColor(Color color) {
    }

    public Color getShapeFontColor() {
        return m_nameShape.getShapeFontColor();
    }

    public void setShapeFontColor(Color color) {
        m_nameShape.setShapeFontColor(color);
    }

    // IlvShapePath

    public PathIterator getShapePath(IlvTransformer t) {
        // Lay out first so the child boxes read below reflect their current positions.
        if ( !isValid() ) {
            doLayout();
        }
        IlvRect r1 = m_actorIcon.boundingBox(t);
        IlvRect r2 = m_nameShape.boundingBox(t);
        // The two boxes are joined with connect=false, so they stay separate closed subpaths and
        // links clip to the icon or the label instead of the whole bounds.
        GeneralPath path = new GeneralPath(r1);
        path.append(r2, false);
        // Both boxes were already transformed by t, so the iterator uses the identity transform.
        return path.getPathIterator(TransformerUtil.JAVA2D_IDENTITY_TRANSFORMER);
    }

    // IconHeader

    public void setIcon(URL iconURL) {
        m_iconHeaderHelper.setIcon(iconURL);
    }

    public URL getIcon() {
        return m_iconHeaderHelper.getIcon();
    }

    @Override
    public void doLayout() {
        super.doLayout();
        DimensionFloat prefSize =
            getPreferedSize(new DimensionFloat());
        IlvRect bounds = this.boundingBox();

        // Take the larger of current and preferred size in each dimension. For example, bounds
        // 20x40 with preferred 30x90 give 30x90, while bounds 50x100 stay 50x100.
        float w =
            (bounds.width < prefSize.width) ? prefSize.width : bounds.width;
        float h =
            (bounds.height < prefSize.height) ? prefSize.height : bounds.height;

        // Resize bound rectangle if necessary
        if ((w != bounds.width) || (h != bounds.height)) {
            IlvRectangle sizeRect = (IlvRectangle)getChildren(0);
            sizeRect.resize(w, h);
        }
    }
    
    public void draw(Graphics g, IlvTransformer t) {
        super.draw(g, t);
        // draw icon
        DrawableIcon icon = m_iconHeaderHelper.getDrawableIcon();
        if( icon != null ) {
            final int LEFT_MARGIN = 2;
            IlvRect actorBounds = m_actorIcon.boundingBox();
            IlvRect bounds = boundingBox();
            // Place the icon just left of the actor icon with a 2-unit gap, but never past the
            // shape's left edge. For example, actor x=100 and icon width 16 give x=82; if bounds.x
            // is 90, x becomes 90.
            float x = actorBounds.x - icon.getWidth() - LEFT_MARGIN;
            x = Math.max(x, bounds.x);
            float y = bounds.y; // align to top
            icon.draw(g, x, y, t);
        }
    }

    /** Shape that renders a centered icon.
     */
    private static class IconGraphic extends IlvGraphic implements ExtendedGraphic {

        private DrawableIcon m_icon;
        private IlvRect m_bounds;
        private float m_iconX;
        private float m_iconY;
        private final int m_iconW;
        private final int m_iconH;

        IconGraphic(IlvRect bounds, DrawableIcon icon) {
            super();
            // Icon width and height are truncated to ints once and never change; they fix both the
            // drawn size and the reported sizes.
            m_iconW = new Double(bounds.getWidth()).intValue();
            m_iconH = new Double(bounds.getHeight()).intValue();
            m_icon = icon;
            m_bounds = new IlvRect(bounds);
        }

        public IlvGraphic copy() {
            // Should not be copied
            return null;
        }

        public void draw(Graphics g, IlvTransformer t) {
            IlvRect r = m_bounds;
            // The icon is centered in its current bounds. For example, a bounds width of 40 with a
            // 30-wide icon puts it 5 units in from r.x.
            m_iconX = r.x + (r.width - m_iconW) / 2;
            m_iconY = r.y + (r.height - m_iconH) / 2;
            m_icon.draw(g, m_iconX, m_iconY, t);
        }

        public IlvRect boundingBox(IlvTransformer t) {
            // A copy is returned so callers cannot change m_bounds; with a null transformer the
            // untransformed box is returned.
            IlvRect b = new IlvRect(m_bounds);
            if (t != null) {
                t.apply(b);
            }
            return b;
        }

        public void applyTransform(IlvTransformer t) {
            // The stored bounds are changed in place; layout moves the icon this way.
            t.apply(m_bounds);
        }

        // From ExtendedGraphic

        public DimensionFloat getMinimumSize(DimensionFloat minimum) {
            if (minimum == null) {
                minimum = new DimensionFloat();
            }
            // The minimum size is exactly the icon size, whatever the current bounds are.
            minimum.setSize(m_iconW, m_iconH);
            return minimum;
        }

        public DimensionFloat getPreferedSize(DimensionFloat prefered) {
            // The preferred size is the same as the minimum, so layout gives the icon exactly its
            // icon size.
            return getMinimumSize(prefered);
        }

        /**
         * There are no children, so there is nothing to lay out.
         */
        public void doLayout() {
        }
    }
}
