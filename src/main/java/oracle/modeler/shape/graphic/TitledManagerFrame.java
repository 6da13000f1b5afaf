package oracle.modeler.shape.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.net.URL;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.SingleLineText;
import oracle.diagram.framework.graphic.layout.Anchor;
import oracle.diagram.framework.graphic.undo.AbstractApplyObjectUndoableStep;
import oracle.diagram.framework.link.LinkUtil;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.preference.VisualProperty;
import oracle.diagram.framework.transformer.TransformerUtil;
import oracle.diagram.framework.undo.CompositeUndoableStep;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.dif.Presentation;
import oracle.modeler.undo.ExtendedIconHeaderUndoableStep;

/**
 * Frame whose title bar holds a left icon group, the title text and a right icon group, with its
 * own fill, line and font colours. The title alignment and the icons take part in undo.
 */
public class TitledManagerFrame extends ContainerManagerFrame implements VisualProperty, ExtendedIconHeader {

    private IconGroup             _left      = new IconGroup();
    private IconGroup             _right     = new IconGroup();
    private SingleLineText        _titleGraphic;
    private Color                 _fillColor;
    private Color                 _lineColor;
    private Color                 _fontColor;
    private Font                  _font;
    private Anchor                _titleAlignment    = Anchor.CENTER;
    private URL m_url;


    // move icons into bbox
    private static final int ICON_INDENT_X = 0;
    /**
     * Only a vertical inset is used. The icon area moves down 1 and loses 2 in height (1 at the
     * top, 1 at the bottom), while X adds nothing.
     */
    private static final int ICON_INDENT_Y = 1;

    public TitledManagerFrame(IlvManager parent) {
        super(null, parent);

        _titleGraphic = SingleLineText.createEditableSingleLineText("", false);
        // The title graphic belongs to this frame, so renames made through it come back through
        // setObjectName.
        _titleGraphic.setGraphicBag(this);
        _titleGraphic.move(0,0);
    }

    public IlvRect getTitleBBox(IlvTransformer t){
        return _titleGraphic.boundingBox(t);
    }

    /*
     *
     * Overridden so that when setting the object name, we also tell the internal title graphic what has happened.
     */
    @Override
    public boolean setObjectName(IlvGraphic graphic, String name) {
        if (graphic == _titleGraphic && _titleGraphic != null) {
            /* Prevent talking back to the Frame's internal title graphic
             * by temporarily setting it's graphic bag to null until we
             * are done setting it's text
             */
            _titleGraphic.setGraphicBag(null);
            _titleGraphic.setName(name);
            // Resizes the title to its preferred size for the new name, so the later layout in
            // drawTitle starts from the text's real extent.
            DimensionFloat dim = _titleGraphic.getPreferedSize(new DimensionFloat());
            _titleGraphic.resize(dim.width,        dim.height);
            /* Reset graphic bag back to the manager frame */
            _titleGraphic.setGraphicBag(this);
            return true;
        }
        else{
            return super.setObjectName(graphic, name);
        }
    }

    public SingleLineText getTitleGraphic() {
        return _titleGraphic;
    }

    public Anchor getTitleAlignment() {
        return _titleAlignment;
    }

    public void setTitleAlignment(Anchor alignment) {
        _titleAlignment = alignment;
    }

    public UndoableStep createUndoableStep() {
        // Every step is built against the containing graphic and its manager, so a frame outside a
        // bag has no undo step.
        if (getGraphicBag() == null) {
            return null;
        }
        CompositeUndoableStep steps = new CompositeUndoableStep(true); // ordered steps
        steps.addUndoableStep(super.createUndoableStep());
        // Records alignment and title visibility together, so undo and redo restore both as one
        // change. It runs after the superclass step and before the icon header step.
        steps.addUndoableStep(new AbstractApplyObjectUndoableStep((IlvGraphic) getGraphicBag(), ManagerUtil.getManager((IlvGraphic)getGraphicBag()),                                  (IlvGraphic) getGraphicBag()) {
                                  private Anchor _oldAlignment;
                                  private Anchor _newAlignment;
                                  private boolean _oldShowTitle;
                                  private boolean _newShowTitle;

                                  public void storeUndoState() {
                                      _oldAlignment = getTitleAlignment();
                                      _oldShowTitle = isShowingTitle();
                                  }

                                  public void storeRedoState() {
                                      _newAlignment = getTitleAlignment();
                                      _newShowTitle = isShowingTitle();
                                  }

                                  protected void undoImpl() {
                                      setTitleAlignment(_oldAlignment);
                                      setShowingTitle(_oldShowTitle);
                                  }

                                  protected void redoImpl() {
                                      setTitleAlignment(_newAlignment);
                                      setShowingTitle(_newShowTitle);
                                  }
                              });
        steps.addUndoableStep(new ExtendedIconHeaderUndoableStep((IlvGraphic) getGraphicBag(), ManagerUtil.getManager((IlvGraphic)getGraphicBag()),                                                       (IlvGraphic) getGraphicBag(), this));
        return steps;
    }

    public void draw(IlvManager manager, IlvRect bbox, Graphics g, IlvTransformer t) {
        super.draw(manager, bbox, g, t);
        drawTitle(manager, bbox, g, t);
    }

    protected void drawTitle(IlvManager manager,                             IlvRect bbox,                             Graphics g,                             IlvTransformer t) {
        if (isShowingTitle()) {
            Graphics2D g2d = (Graphics2D)g;

            // Corner rounding in view coordinates, matching the transformed title rect it is
            // applied to.
            float transformedCornerSize = TransformerUtil.getApplied(t, getCornerRounding());

            _titleGraphic.setFont(_font);
            _titleGraphic.setLabel(getTitle());

            // Title rect spans the bbox width with the height of the title
            float titleHeight = getTitleHeight(manager, t);

            IlvRect titleRect = new IlvRect(bbox);
            titleRect.height  = titleHeight;

            // The title bar begins halfway into the frame graphic at index 0 and ends halfway into
            // the one at index 1. An empty or missing graphic leaves that side untouched.
            IlvRect frameGraphicBBox = getFrameGraphicBounds(t, 0);
            if (frameGraphicBBox != null && frameGraphicBBox.width > 0)  {
                titleRect.x       +=  frameGraphicBBox.width/2;
                titleRect.width   -= frameGraphicBBox.width/2;
            }

            frameGraphicBBox = getFrameGraphicBounds(t, 1);
            if (frameGraphicBBox != null &&frameGraphicBBox.width > 0) {
                titleRect.width   -= frameGraphicBBox.width/2;
            }

            // Restrict drawing to the title area
            Shape oldClip = g2d.getClip();
            // Everything below, including icons and text that overflow, is cut to the title bar.
            // The finally block restores the caller's clip even if drawing throws.
            g2d.clip(titleRect);
            try {
                // Title shape with rounded top corners
                //
                Shape shape = calcTitleShape(t, titleRect);

                // Paint fill
                //
                Paint oldPaint = g2d.getPaint();
                g2d.setPaint(_fillColor);
                g2d.fill(shape);
                g2d.setPaint(oldPaint);

                // A one-unit outline scaled by the transformer, so it thickens with zoom.
                float penThickness = TransformerUtil.getApplied(t, 1.0f);

                g2d.setStroke(new BasicStroke(penThickness));
                // The outline uses the foreground, which setShapeLineColor keeps equal to the line
                // colour.
                g2d.setColor(getForeground());
                g2d.draw(shape);

                // Move the title rect in by half a corner at each side, then
                // inset the icon area slightly so the icons sit just inside
                // the title box.
                titleRect.x += transformedCornerSize / 2;
                titleRect.width -= transformedCornerSize;
                IlvRect iconRect = new IlvRect(titleRect);
                // Icon groups and the title graphic take manager coordinates plus t, so the view
                // rect is mapped back through the inverse.
                if (!t.isIdentity()) {
                    t.inverse(iconRect);
                }

                iconRect.x += ICON_INDENT_X;
                iconRect.y += ICON_INDENT_Y;
                iconRect.width -= (ICON_INDENT_X);
                iconRect.height -= (ICON_INDENT_Y) * 2;

                // Bounds of the left icon group
                //
                Dimension leftGroupSize = getLeftIconGroup().getSize();
                // Example: a 16x14 icon gives a slot 0 + 16 + 2 = 18 wide and 1 + 14 + 2 = 17
                // high. An empty group still takes 2.
                IlvRect rLeftGroup      = new IlvRect(iconRect.x,
                                                      iconRect.y,
                                                      ICON_INDENT_X + leftGroupSize.width + 2,
                                                      ICON_INDENT_Y + leftGroupSize.height + 2);

                // Bounds of the right icon group, x is set when drawing
                //
                Dimension rightGroupSize = getRightIconGroup().getSize();
                // x stays 0 here because the right group's position depends on which layout branch
                // runs.
                IlvRect rRightGroup      = new IlvRect(0,
                                                       iconRect.y,
                                                       ICON_INDENT_X + rightGroupSize.width + 2,
                                                       ICON_INDENT_Y + rightGroupSize.height + 2);

                // Bounds of the text between the icons
                //
                IlvRect rAvailable = new IlvRect(titleRect);
                t.inverse(rAvailable);
                DimensionFloat dimText = _titleGraphic.getPreferedSize(new DimensionFloat());
                IlvRect rText          = new IlvRect(rAvailable.x,
                                                     rAvailable.y,
                                                     dimText.width,
                                                     dimText.height);

                // Can the title rect fit all pieces in the same line ?
                float preferredWidth = rLeftGroup.width + rText.width + rRightGroup.width;
                // Example: 200 available, an 18 wide left slot, 100 of text and an empty right
                // slot of 2 leave 80 spare, so everything fits on one line.
                float extraWidth = rAvailable.width - preferredWidth;
                if (extraWidth >= 0) {
                    // This line fits all components with room for spare
                    //
                    // Draw the left icon
                    getLeftIconGroup().draw(g2d, rLeftGroup, t);
                    rAvailable.x     += rLeftGroup.width;
                    rAvailable.width -= rLeftGroup.width;

                    // Reserve space for the right icons
                    rAvailable.width -= rRightGroup.width;
                    if (_titleAlignment == Anchor.LEFT) {
                        rText.x = rAvailable.x;
                    }
                    else if (_titleAlignment == Anchor.RIGHT) {
                        // Text fits, right-align, i.e. justify the text immediately next to
                        // the right button, with no gap in between
                        if (rText.width <= rAvailable.width) {
                            rText.x = rAvailable.x + (rAvailable.width - rText.width);
                        }
                    }
                    else if (_titleAlignment == Anchor.CENTER) {
                        // Text fits, center the text
                        if (rText.width <= rAvailable.width) {
                            rText.x = rAvailable.x + (rAvailable.width - rText.width) / 2;
                        }
                    }

                    _titleGraphic.setFontColor(_fontColor);
                    _titleGraphic.moveResize(rText);
                    _titleGraphic.validate();
                    _titleGraphic.doLayout();
                    _titleGraphic.setVisible(true);
                    _titleGraphic.draw(g, t);

                    // Draw the right icon
                    rRightGroup.x = rAvailable.x + rAvailable.width;
                    getRightIconGroup().draw(g2d, rRightGroup, t);
                }
                else {
                    // Not enough room to fit all, so lay the pieces out one
                    // after another and let the clip cut off the rest

                    // Draw the left icon
                    getLeftIconGroup().draw(g2d, rLeftGroup, t);
                    rAvailable.x += rLeftGroup.width;

                    // Align text at the end of left icons
                    rText.x = rAvailable.x;

                    _titleGraphic.setFontColor(_fontColor);
                    _titleGraphic.moveResize(rText);
                    _titleGraphic.validate();
                    _titleGraphic.doLayout();
                    _titleGraphic.setVisible(true);
                    _titleGraphic.draw(g, t);

                    // Add a buffer after adding the title in case we display these next to each other
                    rAvailable.x += rText.width + 2;
                    rRightGroup.x = rAvailable.x;
                    getRightIconGroup().draw(g2d, rRightGroup, t);
                }
            }
            finally {
                g2d.setClip(oldClip);
            }
        }
        else {
            // A hidden title graphic stays invisible while the title is off.
            _titleGraphic.setVisible(false);
        }
    }

    /**
     * Builds the title outline: a straight top with quadratic corners reaching halfCorner in from
     * each side and down from the top, then straight sides down to the bottom edge.
     */
    private Shape calcTitleShape(IlvTransformer t, Rectangle2D.Float boundingBox) {
        Rectangle2D.Float mainBox = new Rectangle2D.Float(boundingBox.x,
                                                    boundingBox.y,
                                                    boundingBox.width,
                                                    boundingBox.height);
         float transformedCornerSize = TransformerUtil.getApplied(t, getCornerRounding());

         GeneralPath layer1 = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
         layer1.reset();

         float halfCorner = transformedCornerSize/2;
         // Start drawing at top left, trying to get back to it by just drawing the top shape
         layer1.moveTo(mainBox.x, mainBox.y + halfCorner);
         layer1.quadTo(mainBox.x, mainBox.y, mainBox.x + halfCorner, mainBox.y);

         // Intersect lines from the bottom edge with the path drawn so far, used
         // when the corners are taller than the box
         IlvPoint left = new IlvPoint(mainBox.x,  mainBox.y + mainBox.height);
         IlvPoint right = new IlvPoint(mainBox.x + mainBox.width, mainBox.y + mainBox.height);
         // The bottom edge is crossed with the left corner drawn so far. This point is used only
         // when the corners are taller than the box.
         IlvPoint leftInt = LinkUtil.getClosestIntersectionPoint(left,
                                                                        right,
                                                                        layer1.getPathIterator(new AffineTransform()));


         layer1.lineTo(mainBox.x + mainBox.width - halfCorner, mainBox.y);
         layer1.quadTo(mainBox.x + mainBox.width, mainBox.y, mainBox.x + mainBox.width, mainBox.y + halfCorner);

         left = new IlvPoint(mainBox.x + mainBox.width - halfCorner, mainBox.y + mainBox.height);
         IlvPoint rightInt = LinkUtil.getClosestIntersectionPoint(right, left, layer1.getPathIterator(new AffineTransform()));

         // When the corners reach below the bottom, the path is not closed down the sides. The
         // bottom is drawn as a separate segment between the points where the bottom edge meets
         // the two corners.
         if (halfCorner > mainBox.height) {
             layer1.moveTo(rightInt.x,rightInt.y);
             layer1.lineTo(leftInt.x, leftInt.y);
         }
         else {
             // Drop down to the bottom right, then across to the bottom left
             layer1.lineTo(mainBox.x + mainBox.width,  mainBox.y + mainBox.height);
             layer1.lineTo(mainBox.x,  mainBox.y + mainBox.height);

             // Close
             layer1.closePath();

         }
         return layer1;
    }

    public Color getShapeFillColor() {
        return _fillColor;
    }

    public void setShapeFillColor(Color color) {
        _fillColor = color;
    }

    public Font getShapeFont() {
        return _font;
    }

    public void setShapeFont(Font font) {
        _font = font;

        // Ensure expanded frame is correctly re-sized to take account of the new
        // font size
        IlvGraphicBag bag = getGraphicBag();
        // The expanded frame's minimum size depends on the title height, which depends on this
        // font, so it is refreshed here.
        if (bag != null && bag instanceof MultiplexGraphic) {
            MultiplexGraphic mg = (MultiplexGraphic) bag;
            if (mg.getPresentation() == Presentation.EXPANDED) {
                mg.ensureMinimumGrapherSize();
            }
        }
    }

    public void setShowingTitle(boolean set) {
        super.setShowingTitle(set);

        // Ensure expanded frame is correctly re-sized to take account of the
        // title being shown or hidden
        IlvGraphicBag bag = getGraphicBag();
        // Showing or hiding the title changes the title height, so an expanded frame re-checks its
        // minimum size.
        if (bag != null && bag instanceof MultiplexGraphic) {
            MultiplexGraphic mg = (MultiplexGraphic) bag;
            if (mg.getPresentation() == Presentation.EXPANDED) {
                mg.ensureMinimumGrapherSize();
            }
        }
    }

    public Color getShapeLineColor() {
        return _lineColor;
    }

    public void setShapeLineColor(Color color) {
        _lineColor = color;
        // Also sets the foreground, which drawTitle uses for the title outline.
        setForeground(color);
    }

    public Color getShapeFontColor() {
        return _fontColor;
    }

    public void setShapeFontColor(Color color) {
        _fontColor = color;
    }

    public void setIcon(URL iconURL) {
        m_url = iconURL;

        // Update the icons
        getLeftIconGroup().clear();
        getRightIconGroup().clear();
        if (m_url != null) {
            getLeftIconGroup().setIcon(0,  SVGCachedIcon.getCachedIcon(iconURL, 16, 14));
        }
    }

    /**
     * Return the URL for the icon to show in the container frame.
     * To set the icon, use setIcon(URL iconURL).
     * <p>
     * If supported, the icon will be scaled to 16x14.
     * @return the URL or null
     */
    public URL getIcon () {
       return m_url;
    }

    public IconGroup getLeftIconGroup() {
        return _left;
    }

    public IconGroup getRightIconGroup() {
        return _right;
    }

    public float getTitleHeight(IlvManager mgr, IlvTransformer tx) {
        if (isShowingTitle()) {
            float height = super.getTitleHeight(mgr, tx);

            // The title must be at least as tall as the tallest icon group
            float leftHeight  = getLeftIconGroup().getSize().height;
            float rightHeight = getRightIconGroup().getSize().height;
            // Only the height matters. It goes through the transformer so it compares with the
            // transformed title height. Example: a 14 high icon at scale 2 gives 28, which beats a
            // text height of 12.
            IlvRect r = new IlvRect(0, 0, 1, Math.max(leftHeight, rightHeight));
            if (tx != null) {
                tx.apply(r);
            }
            return Math.max(height, r.height);
        }
        // With the title hidden the icons do not count, and the superclass height is used as is.
        return super.getTitleHeight(mgr, tx);
    }
}
