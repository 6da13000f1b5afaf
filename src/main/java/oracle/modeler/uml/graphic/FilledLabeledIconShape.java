package oracle.modeler.uml.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.graphic.IlvRectangle;
import ilog.views.graphic.composite.layout.IlvAttachable;
import ilog.views.graphic.composite.layout.IlvAttachableGraphic;
import ilog.views.linkconnector.IlvShapePath;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import java.awt.geom.Rectangle2D;
import java.net.URL;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ContainerGraphic;
import oracle.diagram.framework.graphic.DerivedShapeOutline;
import oracle.diagram.framework.graphic.ExtendedGraphic;
import oracle.diagram.framework.graphic.ShapeUtil;
import oracle.diagram.framework.graphic.SingleLineText;
import oracle.diagram.framework.graphic.layout.AbstractLayout;
import oracle.diagram.framework.graphic.layout.Anchor;
import oracle.diagram.framework.graphic.layout.ExtendedLayoutManager;
import oracle.diagram.framework.graphic.layout.Fill;
import oracle.diagram.framework.graphic.layout.ListConstraint;
import oracle.diagram.framework.graphic.layout.ListLayout;
import oracle.diagram.framework.preference.VisualProperty;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.transformer.TransformerUtil;
import oracle.diagram.framework.undo.CompositeUndoableStep;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.ide.thumbnail.ThumbnailConstants;
import oracle.modeler.shape.graphic.ExtendedIconHeader;
import oracle.modeler.shape.graphic.IconGroup;
import oracle.modeler.shape.graphic.IconHeader;
import oracle.modeler.shape.graphic.RoundedRectangleOutline;
import oracle.modeler.shape.graphic.SVGCachedIcon;
import oracle.modeler.shape.graphic.SVGIconGraphic;
import oracle.modeler.undo.ExtendedIconHeaderUndoableStep;

/**
 * Shape with an icon, a dynamic label and a content graphic object.
 * 
 *
 */
public class FilledLabeledIconShape extends ContainerGraphic
  implements VisualProperty, IlvShapePath {
  /**
   * Fixed indent around the icon groups of the header.
   */
  public static final int ICON_INDENT = 4;

  private GraduatedContentBox _content;
  private SVGIconGraphic _icon;
  private SingleLineText _label;
  private IlvRectangle _bounds;

  /**
   * Default constructor with bounds, icon and text.
   * 
   * @param rect the bounds of the shape
   * @param url the URL of the SVG shape
   */
  public FilledLabeledIconShape(IlvRect rect, URL url, int width, int height,
                                int margin) {
    // Children are laid out in a list. Child 0 is a hidden, non-selectable rectangle holding the
    // given bounds, followed by the header and then the label.
    super(new ListLayout());

    setTopLevel(true);
    _bounds = new IlvRectangle(rect);
    _bounds.setVisible(false);
    setChildren(0, _bounds);
    SubSelectionManager.setSelectable(_bounds, false);

    // The header, the label and the icon all share this constraint: centered and never stretched.
    ListConstraint lc = ListConstraint.create(Anchor.CENTER, Fill.NONE);

    _content = new GraduatedContentBox(margin);
    // The header's child 0 must stay a DerivedShapeOutline, because draw and the color accessors
    // cast getChildren(0) to that type. Its own draw is empty so the outline is only painted once,
    // by GraduatedContentBox.draw.
    _content.setChildren(0, new RoundedRectangleOutline(new IlvRect(rect)) {
        /**
         * No drawing, will be done by enclosing GraduatedContentBox.
         */
        @Override
        public void draw(Graphics dst, IlvTransformer t) {
          // NO DRAW IMPLEMENTATION !!
        }
      });
    SubSelectionManager.setSelectable(_content, false);
    _content.setName("header");
    addContent(_content, lc);

    _label = new MySingleLineText();
    _label.setName("name");
    addContent(_label, lc);

    _icon = new SVGIconGraphic(new IlvRect(0, 0, width, height), url);
    SubSelectionManager.setSelectable(_icon, false);
    // The icon must be the header's second child. IconLayout positions only attached[1], and adds
    // its size only when there are exactly two children.
    _content.addContent(_icon, lc);
  }

  /**
   * Sets the main icon of the shape.
   * 
   * @param url the URL of the icon
   */
  public final void setMainIcon(URL url) {
    _icon.setIconURLString(url);
  }

  /**
   * Returns the icon header.
   * 
   * @return the icon header
   */
  public final IconHeader getIconHeader() {
    // This is the GraduatedContentBox, which carries the left and right icon groups.
    return _content;
  }

  /**
   * Icon header that draws the gradient-filled outline and the icon groups.
   * 
   */
  private class GraduatedContentBox extends ContainerGraphic
    implements ExtendedIconHeader {
    private final int _margin;
    private final IconGroup _leftGroup = new IconGroup();
    private final IconGroup _rightGroup = new IconGroup();
    /**
     * Holds the last URL passed to setIcon; it is null when no icon is set.
     */
    private URL _url = null;

    public GraduatedContentBox(int margin) {
      super(new IconLayout(margin));
      _margin = margin;
    }

    @Override
    public void draw(Graphics dst, IlvTransformer t) {
      Graphics2D g2d = (Graphics2D) dst;

      // When thumbnails are rendered, the gradient is skipped and the shape is filled with the
      // plain background color.
      boolean isThumbnail =
        Boolean.TRUE.equals(g2d.getRenderingHint(ThumbnailConstants.THUMBNAIL_RENDERING_HINT));

      // The outline child supplies both the geometry and the fill and line colors.
      DerivedShapeOutline path = (DerivedShapeOutline) getChildren(0);
      Area area = new Area(path.getShape());
      Shape drawArea = area;
      // A null transformer draws the outline in untransformed coordinates.
      if (t != null) {
        drawArea = TransformerUtil.getApplied(t, area);
      }
      Color background = path.getBackground();
      Paint p = null;
      if (!isThumbnail) {
        // The gradient is computed from the transformed bounds, so it spans the shape as drawn at
        // the current zoom.
        p = FilledLabeledIconShape.this.getPaint(background, drawArea.getBounds2D());
      }
      // If getPaint returns null, the fill falls back to the solid background color.
      g2d.setPaint(p != null ? p : background);
      g2d.fill(drawArea);

      // The outline is stroked after the fill so it stays visible on top of it.
      g2d.setColor(path.getForeground());
      g2d.draw(drawArea);
      // draw elements for this shape
      super.draw(g2d, t);

      // Icon groups are drawn last, over the children. They use the untransformed bounding box,
      // and t is passed along to them.
      IlvRect bbox = boundingBox();
      IlvRect tmp = new IlvRect(bbox);

      IconGroup left = getLeftIconGroup();
      Dimension leftDim = left.getSize();
      // A group with zero width or height, for example after clear(), is not drawn.
      if (leftDim.width != 0 && leftDim.height != 0) {
        // The left group gets the box inset by ICON_INDENT on every side. A 100x40 box at (0,0)
        // becomes 92x32 at (4,4).
        tmp.x += ICON_INDENT;
        tmp.y += ICON_INDENT;
        tmp.width -= 2 * ICON_INDENT;
        tmp.height -= 2 * ICON_INDENT;
        left.draw(g2d, tmp, t);
      }

      // Reset tmp, because the left branch changed it.
      tmp.setRect(bbox);

      IconGroup right = getRightIconGroup();
      Dimension rightDim = right.getSize();
      if (rightDim.width != 0 && rightDim.height != 0) {
        // The right group is right-aligned. With bbox x=0, width=100 and a group width of 16: x =
        // 100-4-16 = 80 and width = 20, so it ends at the box edge.
        tmp.x = bbox.x + bbox.width - ICON_INDENT - rightDim.width;
        tmp.y = bbox.y + ICON_INDENT;
        tmp.height -= 2 * ICON_INDENT;
        tmp.width = rightDim.width + ICON_INDENT;
        right.draw(g2d, tmp, t);
      }
    }

    /**
     * Only the width is widened, so that any shown icon groups fit. Left and right groups of width
     * 16 give (8+16)+(8+16)-4 = 44.
     */
    public DimensionFloat getMinimumSize(DimensionFloat minimum) {
      DimensionFloat dim = super.getMinimumSize(minimum);
      // if we draw icon on the left or on the right side, update the size
      // also update for the size of the icon
      Dimension leftDim = getLeftIconGroup().getSize();
      Dimension rightDim = getRightIconGroup().getSize();
      boolean hasLeft = leftDim.width != 0 && leftDim.height != 0;
      boolean hasRight = rightDim.width != 0 && rightDim.height != 0;
      float fullWidth =
          (hasLeft ? ICON_INDENT * 2 + leftDim.width : 0) + (hasRight ?
                                                             ICON_INDENT * 2 +
                                                             rightDim.width :
                                                             0);

      //if both icon group is drawn, remove the space in the middle
      if (hasLeft && hasRight) {
        // When both groups are shown they share one indent between them, so it is counted once.
        fullWidth = fullWidth - ICON_INDENT;
      }
      dim.width = Math.max(dim.width, fullWidth);
      return dim;
    }

    /**
     * Uses the same width rule as getMinimumSize.
     */
    public DimensionFloat getPreferedSize(DimensionFloat prefered) {
      DimensionFloat dim = super.getPreferedSize(prefered);
      // if we draw icon on the left or on the right side, update the size
      // also update for the size of the icon
      Dimension leftDim = getLeftIconGroup().getSize();
      Dimension rightDim = getRightIconGroup().getSize();
      boolean hasLeft = leftDim.width != 0 && leftDim.height != 0;
      boolean hasRight = rightDim.width != 0 && rightDim.height != 0;
      float fullWidth =
          (hasLeft ? ICON_INDENT * 2 + leftDim.width : 0) + (hasRight ?
                                                             ICON_INDENT * 2 +
                                                             rightDim.width :
                                                             0);
      if (hasLeft && hasRight) {
        fullWidth = fullWidth - ICON_INDENT;
      }
      dim.width = Math.max(dim.width, fullWidth);
      return dim;
    }

    public @Override IconGroup getLeftIconGroup() {
      return _leftGroup;
    }

    public @Override IconGroup getRightIconGroup() {
      return _rightGroup;
    }

    /**
     * Both groups are always emptied. A non-null URL puts one 16x14 icon in slot 0 of the left
     * group. A null URL leaves both groups empty, so the extra header width goes away.
     */
    public @Override void setIcon(URL iconURL) {
      _leftGroup.clear();
      _rightGroup.clear();
      if (iconURL != null) {
        _leftGroup.setIcon(0, SVGCachedIcon.getCachedIcon(iconURL, 16, 14));
      }
      _url = iconURL;
      // call invalidate, so that we re-compute the shape size by layout
      invalidate();
    }

    public @Override URL getIcon() {
      return _url;
    }

  }

  /**
   * Returns the color of the shape outline.
   * 
   * @return the color of the shape outline
   */
  @Override
  public Color getShapeFillColor() {
    // All outline colors are stored on the header's child 0, and draw reads them from there.
    return ((DerivedShapeOutline) _content.getChildren(0)).getBackground();
  }

  /**
   * Sets the color of the shape outline.
   * 
   * @param color the color of the shape outline
   */
  @Override
  public void setShapeFillColor(Color color) {
    ((DerivedShapeOutline) _content.getChildren(0)).setBackground(color);
  }

  /**
   * Returns the font on the shape.
   * 
   * @return the font on the shape
   */
  @Override
  public Font getShapeFont() {
    return _label.getFont();
  }

  /**
   * Sets the font on the shape.
   * 
   * @param font the font on the shape
   */
  @Override
  public void setShapeFont(Font font) {
    _label.setFont(font);
  }

  /**
   * Returns the color of the shape's line.
   * 
   * @return the color of the shape's line
   */
  @Override
  public Color getShapeLineColor() {
    return ((DerivedShapeOutline) _content.getChildren(0)).getForeground();
  }

  /**
   * Sets the color of the shape's line.
   * 
   * @param color the color of the shape's line
   */
  @Override
  public void setShapeLineColor(Color color) {
    ((DerivedShapeOutline) _content.getChildren(0)).setForeground(color);
  }

  /**
   * Returns the shape's font color.
   * 
   * @return the shape's  font color
   */
  @Override
  public Color getShapeFontColor() {
    return _label.getFontColor();
  }

  /**
   * Sets the shape's font color.
   * 
   * @param color the shape's font color
   */
  @Override
  public void setShapeFontColor(Color color) {
    _label.setFontColor(color);
  }

  /**
   * Returns the outline of the header together with the visible label area.
   *
   * @param t the transformer
   * @return the path iterator of the outline
   */
  public PathIterator getShapePath(IlvTransformer t) {
    // The path is the header outline plus the label's box, both in untransformed coordinates; t is
    // applied only at the end.
    Shape shape = ((DerivedShapeOutline) _content.getChildren(0)).getShape();
    GeneralPath path = new GeneralPath(shape);

    IlvRect r = _label.boundingBox();
    IlvRect rLimit = boundingBox();
    // intersection changes rLimit in place. The label's box is cut to the shape's bounds, matching
    // the clip used in draw.
    rLimit.intersection(r);
    // The label box is appended as a separate subpath, not joined to the outline.
    path.append(rLimit, false);

    AffineTransform at = TransformerUtil.getAffineTransform(t);
    return path.getPathIterator(at);
  }

  /**
   * Creates an undoable step for the operation about to be performed on this
   * graphic object
   * @return an undoable step
   */
  @Override
  public UndoableStep createUndoableStep() {
    // The parent's step may be null. The header's icon step is always added, so undo also restores
    // the header icons.
    CompositeUndoableStep steps = new CompositeUndoableStep();
    UndoableStep superStep = super.createUndoableStep();
    if (superStep != null) {
      steps.addUndoableStep(superStep);
    }
    steps.addUndoableStep(new ExtendedIconHeaderUndoableStep(_content));
    return steps;
  }

  /**
   * Helper method.
   * @param baseColor base color
   * @param bounds bounds
   * @return gradient paint
   */
  protected Paint getPaint(Color baseColor, Rectangle2D bounds) {
    return ShapeUtil.getGradientForShape(bounds, baseColor, true);
  }

  /**
   * Draws the shape clipped to its bounding box.
   */
  @Override
  public void draw(Graphics g, IlvTransformer t) {
    Graphics2D g2d = (Graphics2D) g;
    // Drawing is clipped to the shape's bounds, so children such as the label cannot paint outside
    // them.
    IlvRect r = boundingBox(t);
    Shape oldClip = g2d.getClip();
    g2d.clip(r);
    try {
      super.draw(g, t);
    } finally {
      // The caller's clip is restored even if a child throws while drawing.
      g2d.setClip(oldClip);
    }
  }

  /*
   * the size of the icon cannot be smaller than the size
   * of the margin around the shape.
   *
   *______
   *|icon| size is fix
   *|shape|
   *|more shape|
   *|more
   *fix sized margin
   */
  private static class IconLayout extends AbstractLayout
    implements ExtendedLayoutManager {
    private final int _margin;

    public IconLayout(int margin) {
      _margin = margin;
    }

    /**
     * Layout the group.
     *
     * @param parent group to layout.
     */
    public void layoutGroup(IlvAttachable parent) {
      IlvAttachable[] attached = parent.getAttachables();
      // Needs the outline (0) and the positioned child (1); with fewer children nothing is moved.
      if (attached.length < 2) {
        return;
      }
      // bounds of the shape
      IlvRect bounds = ((IlvAttachableGraphic) parent).getGraphic().boundingBox();
      IlvGraphic g = ((IlvAttachableGraphic) attached[1]).getGraphic();
      ExtendedGraphic eg = (ExtendedGraphic) g;
      DimensionFloat dim = eg.getPreferedSize(new DimensionFloat());
      // The child is centered but never closer than _margin to the left or top edge. With width
      // 100, child width 60 and margin 4, the offset is 20. With child width 98 the offset is
      // max(4, 1) = 4.
      float x =
          bounds.x + Math.max(_margin, (bounds.width - dim.width) / 2.0f);
      float y =
          bounds.y + Math.max(_margin, (bounds.height - dim.height) / 2.0f);
      // The child always gets its preferred size, even if that overflows the bounds.
      g.moveResize(new IlvRect(x, y, dim.width, dim.height));
    }

    /**
     * Get the minimum size for the group.
     *
     * @param minimum composite rectangle containing width and height.
     * @param children children of the group.
     * @return DimensionFloat containing width and height.
     */
    public DimensionFloat getMinimumSize(DimensionFloat minimum,
                                         IlvAttachable[] children) {
      // Minimum is the margin on both sides plus the child's minimum. With margin 4 and a 16x14
      // icon the result is 24x22. Without exactly two children it is just 2*margin.
      minimum.width = minimum.height = 2 * _margin;
      if (children.length == 2) {
        IlvAttachableGraphic gw = (IlvAttachableGraphic) children[1];
        DimensionFloat tmp =
          ((ExtendedGraphic) gw.getGraphic()).getMinimumSize(new DimensionFloat());
        minimum.width += tmp.width;
        minimum.height += tmp.height;
      }
      return minimum;
    }

    /**
     * Get the preferred size for the group.
     *
     * @param prefered composite rectangle containing width and height.
     * @param children children of the group.
     * @return DimensionFloat containing width and height.
     */
    public DimensionFloat getPreferedSize(DimensionFloat prefered,
                                          IlvAttachable[] children) {
      // Same rule as getMinimumSize, using the child's preferred size.
      prefered.width = prefered.height = 2 * _margin;
      if (children.length == 2) {
        IlvAttachableGraphic gw = (IlvAttachableGraphic) children[1];
        DimensionFloat tmp =
          ((ExtendedGraphic) (gw.getGraphic())).getPreferedSize(new DimensionFloat());
        prefered.width += tmp.width;
        prefered.height += tmp.height;
      }
      return prefered;
    }
  }

  private static class MySingleLineText extends SingleLineText {
    /**
     * The label starts empty and cannot be sub-selected.
     */
    public MySingleLineText() {
      super("");
      SubSelectionManager.setSelectable(this, false);
    }

    public DimensionFloat getMinimumSize(DimensionFloat minimum) {
      DimensionFloat ms = super.getMinimumSize(minimum);
      // TODO: change min width if we have icon
      return ms;
    }

    public DimensionFloat getPreferedSize(DimensionFloat prefered) {
      DimensionFloat ms = super.getPreferedSize(prefered);
      // TODO: change min width if we have icon
      return ms;
    }
  }

}
