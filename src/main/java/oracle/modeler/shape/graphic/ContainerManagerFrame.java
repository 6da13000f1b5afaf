/*
 * Places side boxes around a managed container and gives the container a rounded outline that
 * bulges out to take in any box on the left or right. Constructors wrap graphics in SideBox
 * instances, and the superclass stores them by frame position. Margins are set from whether each
 * side is occupied and reset by resizeGraphic from the box width. getShapePath feeds the graphic
 * bag's bounds into calcOuterShape. SideBox forwards sub-selection calls to its contained graphic
 * and owns divider lines, whose handles drawSelection and Selection draw. createUndoableStep
 * gathers the frame graphics' own steps plus a MarginUndoableStep for the four margins.
 */
package oracle.modeler.shape.graphic;

import ilog.views.IlvDrawSelection;
import ilog.views.IlvGraphic;
import ilog.views.IlvHandlesSelection;
import ilog.views.IlvManager;
import ilog.views.IlvManagerFrame;
import ilog.views.IlvObjectInteractor;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvSelection;
import ilog.views.IlvTransformer;
import ilog.views.graphic.IlvRectangle;
import ilog.views.graphic.composite.IlvCompositeGraphic;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import oracle.diagram.core.interaction.CompositeObjectInteractor;
import oracle.diagram.framework.graphic.ContainerGraphic;
import oracle.diagram.framework.graphic.layout.GraphicBorderLayout;
import oracle.diagram.framework.graphic.undo.AbstractApplyObjectUndoableStep;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.shape.SubSelectableShape;
import oracle.diagram.framework.transformer.TransformerUtil;
import oracle.diagram.framework.undo.CompositeUndoableStep;
import oracle.diagram.framework.undo.Undoable;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.ide.thumbnail.ThumbnailConstants;
import oracle.modeler.shape.graphic.interactor.ContainerManagerDividerInteractor;
import oracle.modeler.shape.graphic.interactor.DividerInteractor;
import oracle.modeler.uml.graphic.ClassifierShape;

public class ContainerManagerFrame extends CompositeManagerFrame implements Undoable{
    /**
     * Puts a single side box at position 0. A null graphic still yields a box, hidden and holding
     * a placeholder, so position 0 is occupied and the constructor below leaves the left margin
     * alone.
     */
    public ContainerManagerFrame(IlvCompositeGraphic compositeGraphic, IlvManager parent)
    {
      this(new IlvCompositeGraphic[]{createSideBox(compositeGraphic, true)}, new int[]{0}, parent);
    }

    public ContainerManagerFrame(IlvCompositeGraphic[] compositeGraphics, int[] positions, IlvManager parent)
    {
      super(compositeGraphics, positions, parent);

      // Positions 0 and 1 are treated as left and right. An empty left side gets a 10 margin and
      // an empty right side gets 14. Top and bottom are set on every path, to 10 and 14.
      if (getFrameGraphic(0) == null)
      {
        setLeftMargin(10f);
      }

      if (getFrameGraphic(1) == null)
      {
        setRightMargin(14f);
      }
      setTopMargin(10f);
      setBottomMargin(14f);
    }

    @Override
    public IlvManagerFrame copy()
    {
      // Deep-copies each existing frame graphic and records its position in a parallel list, so
      // graphics and positions stay paired in the order of ALL_FRAME_POSITIONS. The copied
      // graphics go straight to the array constructor without being re-wrapped. Margins are set by
      // that constructor's rules, not copied from this frame.
      LinkedList<IlvCompositeGraphic> graphics = new LinkedList<IlvCompositeGraphic>();
      LinkedList<Integer> positions = new LinkedList<Integer>();

      for (int position : ALL_FRAME_POSITIONS)
      {
        IlvCompositeGraphic frameGraphic = getFrameGraphic(position);
        if (frameGraphic != null)
        {
          graphics.add((IlvCompositeGraphic)frameGraphic.copy());
          positions.add(position);
        }
      }

      int[] posArray = new int[positions.size()];
      for (int i = 0; i < positions.size(); i++)
      {
        posArray[i] = positions.get(i);
      }
      return new ContainerManagerFrame(graphics.toArray(new IlvCompositeGraphic[graphics.size()]), posArray, (IlvManager)getGraphicBag());
    }

    /**
     * The box is marked non-selectable through SubSelectionManager. With no graphic it is also
     * hidden, so it reserves a frame slot but shows nothing.
     */
    public static IlvCompositeGraphic createSideBox(IlvCompositeGraphic compositeGraphic, boolean canResizeCompositeGraphic)
    {
      SideBox box = new SideBox(compositeGraphic, canResizeCompositeGraphic);
      if (compositeGraphic == null)
      {
        box.setVisible(false);
      }
      SubSelectionManager.setSelectable(box, false);
      return box;
    }

    @Override
    public PathIterator getShapePath(IlvTransformer ilvTransformer)
    {
      // Without a graphic bag there is no bounding box to outline, so an empty path is returned.
      // Otherwise the outline is already built in transformed coordinates, which is why it is
      // iterated with an identity transform.
      IlvGraphic graphicBag = (IlvGraphic)getGraphicBag();
      if (graphicBag == null)
      {
        return new GeneralPath().getPathIterator(new AffineTransform());
      }
      Shape shape = calcOuterShape(ilvTransformer, graphicBag.boundingBox(ilvTransformer));
      return shape.getPathIterator(new AffineTransform());
    }
    
    /**
     * Used as a rounding diameter: calcOuterShape halves it, so 8 gives corner arcs that start 4
     * units from each corner before transformation.
     */
    protected float getCornerRounding(){
      return 8f;
    }
    
    protected float getFrameGraphicCornerRounding(int position){
      return 8f;
    }

    /**
     * The main box starts as the bounding box. Each occupied side's bar is centred vertically, and
     * the main box edge is moved to the bar's middle so the bar straddles the outline. Example:
     * bounds x=0, w=200, h=100; a left frame box 40x60 gives bar (0,20,40,60) and mainBox.x=20,
     * w=180. A right box 30x50 gives bar x=170, y=25 and w=165, so the right edge is at 185, the
     * right bar's centre. An empty side gets a zero-size bar at the edge midpoint, which shifts
     * nothing.
     */
    @Override
    protected Shape calcOuterShape(IlvTransformer t, Rectangle2D.Float boundingBox, Rectangle2D.Float[] frameBoxes)
    {
      Rectangle2D.Float mainBox = new Rectangle2D.Float(boundingBox.x, boundingBox.y, boundingBox.width, boundingBox.height);

      Rectangle2D.Float leftSideBar = new Rectangle2D.Float(boundingBox.x, boundingBox.y + (boundingBox.height / 2), 0, 0);
      if (frameBoxes[0] != null)
      {
        Rectangle2D.Float frameBox = frameBoxes[0];
        leftSideBar = new Rectangle2D.Float(boundingBox.x, boundingBox.y + ((boundingBox.height - frameBox.height) / 2), frameBox.width, frameBox.height);
      }
      mainBox.x += leftSideBar.width / 2;
      mainBox.width -= leftSideBar.width / 2;

      Rectangle2D.Float rightSideBar = new Rectangle2D.Float(boundingBox.x + boundingBox.width, boundingBox.y + (boundingBox.height / 2), 0, 0);
      if (frameBoxes[1] != null)
      {
        Rectangle2D.Float frameBox = frameBoxes[1];
        rightSideBar = new Rectangle2D.Float(boundingBox.x + boundingBox.width - frameBox.width, boundingBox.y + ((boundingBox.height - frameBox.height) / 2), frameBox.width, frameBox.height);
      }
      mainBox.width -= rightSideBar.width / 2;

      // Passed through TransformerUtil.getApplied with t so the rounding follows the same
      // transform as the boxes.
      float transformedCornerSize = TransformerUtil.getApplied(t, getCornerRounding());

      GeneralPath path = new GeneralPath();
      path.reset();
      // The path starts at the main box's left edge, at the top of the left bar, or at the edge
      // midpoint when there is no bar. It then runs down the left side, along the bottom, up the
      // right side and back along the top. The top-left corner closes it.
      path.moveTo(mainBox.x, leftSideBar.y);
      // With a left bar, the outline leaves the main edge and traces the bar's top, rounded outer
      // corners, outer side and bottom before rejoining the main edge. Each rounded corner is a
      // quadTo with the corner point as control, offset by half the rounding.
      if (leftSideBar.width > 0 && leftSideBar.height > 0)
      {
        float transformedFrameGraphicCornerSize = TransformerUtil.getApplied(t, getFrameGraphicCornerRounding(0));
        path.lineTo(leftSideBar.x + transformedFrameGraphicCornerSize / 2, leftSideBar.y);
        path.quadTo(leftSideBar.x, leftSideBar.y, leftSideBar.x, leftSideBar.y + transformedFrameGraphicCornerSize / 2);
        path.lineTo(leftSideBar.x, leftSideBar.y + leftSideBar.height - transformedFrameGraphicCornerSize / 2);
        path.quadTo(leftSideBar.x, leftSideBar.y + leftSideBar.height, leftSideBar.x + transformedFrameGraphicCornerSize / 2, leftSideBar.y + leftSideBar.height);
        path.lineTo(mainBox.x, leftSideBar.y + leftSideBar.height);
      }
      path.lineTo(mainBox.x, mainBox.y + mainBox.height - (transformedCornerSize / 2));
      path.quadTo(mainBox.x, mainBox.y + mainBox.height, mainBox.x + transformedCornerSize / 2, mainBox.y + mainBox.height);
      path.lineTo(mainBox.x + mainBox.width - (transformedCornerSize / 2), mainBox.y + mainBox.height);
      path.quadTo(mainBox.x + mainBox.width, mainBox.y + mainBox.height, mainBox.x + mainBox.width, mainBox.y + mainBox.height - (transformedCornerSize / 2));
      // The right bar is traced bottom-up because the path runs up the right side at this point.
      // It rejoins the main edge at the bar's top before continuing to the top-right corner.
      if (rightSideBar.width > 0 && rightSideBar.height > 0)
      {
        float transformedFrameGraphicCornerSize = TransformerUtil.getApplied(t, getFrameGraphicCornerRounding(1));
        path.lineTo(mainBox.x + mainBox.width, rightSideBar.y + rightSideBar.height);
        path.lineTo(rightSideBar.x + rightSideBar.width - transformedFrameGraphicCornerSize / 2, rightSideBar.y + rightSideBar.height);
        path.quadTo(rightSideBar.x + rightSideBar.width, rightSideBar.y + rightSideBar.height, rightSideBar.x + rightSideBar.width, rightSideBar.y + rightSideBar.height - transformedFrameGraphicCornerSize / 2);
        path.lineTo(rightSideBar.x + rightSideBar.width, rightSideBar.y + (transformedFrameGraphicCornerSize / 2));
        path.quadTo(rightSideBar.x + rightSideBar.width, rightSideBar.y, rightSideBar.x + rightSideBar.width - transformedFrameGraphicCornerSize / 2, rightSideBar.y);
        path.lineTo(mainBox.x + mainBox.width, rightSideBar.y);
      }
      path.lineTo(mainBox.x + mainBox.width, mainBox.y + (transformedCornerSize / 2));
      path.quadTo(mainBox.x + mainBox.width, mainBox.y, (mainBox.x + mainBox.width) - transformedCornerSize / 2, mainBox.y);
      path.lineTo(mainBox.x + (transformedCornerSize / 2), mainBox.y);
      path.quadTo(mainBox.x, mainBox.y, mainBox.x, mainBox.y + (transformedCornerSize / 2));
      path.closePath();
      return path;
    }

    /**
     * Draws the divider handles of the side boxes.
     */
    public void drawSelection(Graphics g, IlvTransformer t)
    {
      // Frame graphics that are not SideBox instances have no divider lines here and are skipped.
      for (int position : ALL_FRAME_POSITIONS)
      {
        IlvCompositeGraphic sideBox = getFrameGraphic(position);
        if (sideBox != null && sideBox instanceof SideBox)
        {
          ((SideBox)sideBox).drawDividerHandles(g, t);
        }
      }
    }

    /**
     * Resizes the graphic at the given frame position and widens the matching margin.
     */
    @Override
    public void resizeGraphic(int framePosition, float neww, float newh)
    {
      // The superclass resizes first, so the bounding box read next already has the new width.
      // Example: a new width of 120 gives a left margin of 130 or a right margin of 134, the same
      // 10 and 14 offsets used for empty sides. Other positions are only resized. A frame graphic
      // must exist at the given position.
      super.resizeGraphic(framePosition, neww, newh);

      IlvCompositeGraphic frameGraphic = getFrameGraphic(framePosition);
      float frameWidth = frameGraphic.boundingBox().width;
      if (framePosition == 0)
      {
        setLeftMargin(frameWidth + 10); // give the user a little space to add graphics where the original graphic was located
      }
      else if (framePosition == 1)
      {
        setRightMargin(frameWidth + 10 + 4); // give the user a little space to add graphics where the original graphic was located
      }
    }

    @Override
    public void setForeground(Color foreground)
    {
      super.setForeground(foreground);
    }

    /**
     * Returns the child at index 1 of the container on the specified side of the frame.
     */
    public IlvGraphic getContainedGraphic(int framePosition)
    {
      // In a SideBox, the first content added is the hidden bounds rectangle, and the contained
      // graphic or placeholder is added second.
      IlvCompositeGraphic container = getFrameGraphic(framePosition);
      return container.getChildren(1);
    }

    @Override
      public UndoableStep createUndoableStep()
      {
          // The frame graphics' own steps are added first and the margin step last. Frame graphics
          // that are not Undoable contribute nothing.
          CompositeUndoableStep steps = new CompositeUndoableStep(true);
          
        for (int position : ALL_FRAME_POSITIONS)
        {
          IlvGraphic frameGraphic = getFrameGraphic(position);
          if (frameGraphic != null && frameGraphic instanceof Undoable)
          {
              steps.addUndoableStep(((Undoable)frameGraphic).createUndoableStep());
          }
        }
        
        steps.addUndoableStep(new MarginUndoableStep());
        
        return steps;
      }

    /**
     * A border-layout container holding a hidden rectangle with the wrapped graphic's starting
     * bounds, the graphic itself in the centre, and, when resizable, divider lines on the north,
     * east and south sides.
     */
    private static class SideBox extends ContainerGraphic
    {
      /**
       * A null value marks a placeholder box. Drawing, resizing, selection and clipping all check
       * it.
       */
      IlvCompositeGraphic m_compositeGraphic;
      /**
       * Filled by addDivider and read only by drawDividerHandles. The capacity of 3 matches the
       * three divider sides.
       */
      private ArrayList<DividerInteractor.DividerLine> m_dividers = new ArrayList<DividerInteractor.DividerLine>(3);

      SideBox()
      {
        super();
      }

      SideBox(IlvCompositeGraphic compositeGraphic, boolean canResizeCompositeGraphic)
      {
        super(new GraphicBorderLayout());
        m_compositeGraphic = compositeGraphic;
        // The rectangle is hidden and not sub-selectable. With no graphic it is zero-sized at the
        // origin.
        IlvRect bounds = compositeGraphic != null ? compositeGraphic.boundingBox() : new IlvRect(0, 0, 0, 0);
        IlvRectangle rect = new IlvRectangle(bounds);
        addContent(rect);
        SubSelectionManager.setSelectable(rect, false);
        rect.setVisible(false);

        if (compositeGraphic != null)
        {
          addContent(compositeGraphic, "Center");
          SubSelectionManager.setSelectable(compositeGraphic, false);
          // Dividers on three sides let the contained graphic be resized
          if (canResizeCompositeGraphic)
          {
            addDivider("North");
            addDivider("East");
            addDivider("South");
            // Events go to a composite of the graphic's own interactor and the divider interactor,
            // so the graphic keeps its behaviour while the dividers can be dragged.
            setObjectInteractor(new CompositeObjectInteractor(new IlvObjectInteractor[]{compositeGraphic.getObjectInteractor(), new ContainerManagerDividerInteractor()}));
          }
        }
        //If the compositeGraphic is null, we add a zero-sized placeholder instead.
        else
        {
          // The placeholder reports empty bounds and ignores resizing, so the centre slot takes no
          // space.
          Placeholder g = new Placeholder();
          IlvRectangle path = new IlvRectangle(new IlvRect(0, 0, 0, 0));
          g.setChildren(0, path);
          addContent(g, "Center");
        }
      }

      /**
       * Returns the contained graphic if it supports sub-selection, otherwise null.
       */
      private SubSelectableShape getSubSelectableCompositeGraphic()
      {
        if (m_compositeGraphic != null && m_compositeGraphic instanceof SubSelectableShape)
        {
          return (SubSelectableShape)m_compositeGraphic;
        }
        return null;
      }

      /**
       * Each SubSelectableShape method below forwards to the contained graphic. When the graphic
       * is absent or not a SubSelectableShape, it answers false or null, or does nothing.
       */
      @Override
      public boolean canSelectSubShapeRange(IlvGraphic startGraphic, IlvGraphic endGraphic)
      {
        SubSelectableShape subSelectable = getSubSelectableCompositeGraphic();
        if (subSelectable != null)
        {
          return subSelectable.canSelectSubShapeRange(startGraphic, endGraphic);
        }
        return false;
      }

      @Override
      public void selectSubShapeRange(IlvGraphic startGraphic, IlvGraphic endGraphic)
      {
        SubSelectableShape subSelectable = getSubSelectableCompositeGraphic();
        if (subSelectable != null)
        {
          subSelectable.selectSubShapeRange(startGraphic, endGraphic);
        }
      }

      @Override
      public boolean hasSelectedSubShapes()
      {
        SubSelectableShape subSelectable = getSubSelectableCompositeGraphic();
        if (subSelectable != null)
        {
          return subSelectable.hasSelectedSubShapes();
        }
        return false;
      }

      @Override
      public boolean isSubShapeSelected(IlvGraphic graphic)
      {
        SubSelectableShape subSelectable = getSubSelectableCompositeGraphic();
        if (subSelectable != null)
        {
          return subSelectable.isSubShapeSelected(graphic);
        }
        return false;
      }

      @Override
      public void selectSubShape(IlvGraphic graphic)
      {
        SubSelectableShape subSelectable = getSubSelectableCompositeGraphic();
        if (subSelectable != null)
        {
          subSelectable.selectSubShape(graphic);
        }
      }

      @Override
      public void deselectSubShape(IlvGraphic graphic)
      {
        SubSelectableShape subSelectable = getSubSelectableCompositeGraphic();
        if (subSelectable != null)
        {
          subSelectable.deselectSubShape(graphic);
        }
      }

      @Override
      public void clearSubShapeSelection()
      {
        SubSelectableShape subSelectable = getSubSelectableCompositeGraphic();
        if (subSelectable != null)
        {
          subSelectable.clearSubShapeSelection();
        }
      }

      @Override
      public void addSelectedSubShapesToList(List<IlvGraphic> list)
      {
        SubSelectableShape subSelectable = getSubSelectableCompositeGraphic();
        if (subSelectable != null)
        {
          subSelectable.addSelectedSubShapesToList(list);
        }
      }

      @Override
      public void drawSelectedSubShapes(Graphics dst, IlvTransformer t)
      {
        SubSelectableShape subSelectable = getSubSelectableCompositeGraphic();
        if (subSelectable != null)
        {
          subSelectable.drawSelectedSubShapes(dst, t);
        }
      }

      public IlvSelection getSelection(IlvGraphic graphic)
      {
        SubSelectableShape subSelectable = getSubSelectableCompositeGraphic();
        if (subSelectable != null)
        {
          return subSelectable.getSelection(graphic);
        }
        return null;
      }

      @Override
      public IlvGraphic getSubShape(IlvPoint point, IlvTransformer tx)
      {
        // Sub-shapes found by the box itself through getSubShapeImpl take precedence. Only when
        // none is hit is the contained graphic asked.
        IlvGraphic subShape = getSubShapeImpl(point, tx);
        if (subShape != null)
        {
          return subShape;
        }
        SubSelectableShape subSelectable = getSubSelectableCompositeGraphic();
        if (subSelectable != null)
        {
          return subSelectable.getSubShape(point, tx);
        }
        return null;
      }

      public boolean ensureSubShapeIsVisible(IlvGraphic graphic)
      {
        SubSelectableShape subSelectable = getSubSelectableCompositeGraphic();
        if (subSelectable != null)
        {
          return subSelectable.ensureSubShapeIsVisible(graphic);
        }
        return false;
      }

      @Override
      public void moveResize(IlvRect r)
      {
        super.moveResize(r);
      }

      /**
       * Only resizes when a graphic is contained.
       */
      @Override
      public void resize(float neww, float newh)
      {
        // A placeholder box therefore keeps its size even when resizeGraphic targets its position.
        if (m_compositeGraphic != null)
        {
          super.resize(neww, newh);
        }
      }

      /**
       * Each divider is placed in the given border slot and also remembered so its handles can be
       * drawn outside normal selection drawing.
       */
      private void addDivider(String borderConstraint)
      {
        //NonEllipsisShape means that a shape will not be drawn on the line obviously
        DividerInteractor.DividerLine divider = DividerInteractor.createDivider(true, false);
        divider.setProperty("NonEllipsisShape", Boolean.TRUE);
        divider.setProperty("ThumbnailHidden", Boolean.TRUE);
        addContent(divider, borderConstraint);
        m_dividers.add(divider);
      }

      @Override
      public IlvSelection makeSelection()
      {
        // Placeholder boxes cannot show a selection. Otherwise the Selection class adds divider
        // handles to the standard selection drawing.
        return m_compositeGraphic == null ? null : new Selection(this);
      }

      public void draw(Graphics dst, IlvTransformer t)
      {
        // Placeholder boxes draw nothing, including their hidden rectangle.
        if (m_compositeGraphic != null)
        {
          super.draw(dst, t);
        }
      }

      @Override
      protected Area calculateClipArea(Graphics g, IlvTransformer t)
      {
        // Clipping follows the bounds of the contained graphic's first child, grown by two handle
        // sizes for a top-level ContainerGraphic, transformed when t is given, then snapped
        // outward to whole pixels. Example: x=10.3, w=20.4 gives x1=ceil(10.3)+ceil(20.4)=32, so
        // the clip spans from 10 with width 22.
        if (m_compositeGraphic != null)
        {
          IlvGraphic child = m_compositeGraphic.getChildren(0);
          IlvRect childRect = new IlvRect(child.boundingBox());
          if (m_compositeGraphic instanceof ContainerGraphic && ((ContainerGraphic)m_compositeGraphic).isTopLevel()) // expanded swimlane
          {
            childRect.expand(IlvHandlesSelection.defaultHandleSize * 2);
          }
          if (t != null)
          {
            t.apply(childRect);
          }
          int x1 = Double.valueOf(Math.ceil(childRect.x)).intValue() + Double.valueOf(Math.ceil(childRect.width)).intValue();
          int y1 = Double.valueOf(Math.ceil(childRect.y)).intValue() + Double.valueOf(Math.ceil(childRect.height)).intValue();
          IlvRect clipRect = new IlvRect(childRect.xFloor(), childRect.yFloor(), x1 - childRect.xFloor(), y1 - childRect.yFloor());
          return new java.awt.geom.Area(clipRect);
        }
        return super.calculateClipArea(g, t);
      }

      private void drawDividerHandles(Graphics g, IlvTransformer t)
      {
        // Handles are skipped when rendering a thumbnail, marked by the rendering hint being TRUE.
        if (Boolean.TRUE.equals(((Graphics2D)g).getRenderingHint(ThumbnailConstants.THUMBNAIL_RENDERING_HINT)))
        {
          return;
        }
        for (DividerInteractor.DividerLine line : m_dividers)
        {
          line.drawHandles(g, t);
        }
        // A contained ClassifierShape also draws its own divider handles after the box's.
        if (m_compositeGraphic != null && m_compositeGraphic instanceof ClassifierShape)
        {
          ((ClassifierShape)m_compositeGraphic).drawDividerHandles(g, t);
        }
      }
    }

    /**
     * An empty graphic dummy placeholder that is used for sizing space.
     */
    private static class Placeholder extends ContainerGraphic
    {
      /**
       * @returns null.
       */
      @Override
      public IlvSelection makeSelection()
      {
        return null;
      }

      /**
       * Draws nothing.
       */
      public void draw(Graphics dst, IlvTransformer t)
      {
      }

      /**
       * Always reports an empty bounding box.
       */
      @Override
      public IlvRect boundingBox(IlvTransformer t)
      {
        // Ignores t, so the placeholder takes no space at any zoom.
        return new IlvRect(0, 0, 0, 0);
      }

      /**
       * Ignores resizing.
       */
      public void resize(float neww, float newh)
      {
        //Empty resize method.
      }
    }

    /**
     * Selection of a side box that also draws its divider handles.
     */
    private static class Selection extends IlvDrawSelection
    {
      public Selection(IlvGraphic graphic)
      {
        super(graphic);
      }

      /**
       * Draws the selection and the divider handles.
       */
      @Override
      public void draw(Graphics g, IlvTransformer t)
      {
        // The standard selection is drawn first so the handles appear on top. The cast holds
        // because SideBox.makeSelection is what creates this selection.
        super.draw(g, t);
        SideBox box = (SideBox)getObject();
        box.drawDividerHandles(g, t);
      }
    }
    
    /**
     * Records the four frame margins so that undoImpl restores the old values and redoImpl
     * reapplies the new ones.
     */
    protected class MarginUndoableStep extends AbstractApplyObjectUndoableStep
    {
      
        private float _oldLeft;
        private float _oldTop;
        private float _oldRight;
        private float _oldBottom;
        private float _newLeft;
        private float _newTop;
        private float _newRight;
        private float _newBottom;
        
        public MarginUndoableStep()
        {
            // All three constructor arguments are derived from the frame's graphic bag, which must
            // already be an IlvGraphic when the step is built.
            super((IlvGraphic)ContainerManagerFrame.this.getGraphicBag(), ManagerUtil.getManager((IlvGraphic)ContainerManagerFrame.this.getGraphicBag()), (IlvGraphic)ContainerManagerFrame.this.getGraphicBag());
        }
        
        protected void undoImpl()
        {
          ContainerManagerFrame.this.setLeftMargin(_oldLeft);
          ContainerManagerFrame.this.setTopMargin(_oldTop);
          ContainerManagerFrame.this.setRightMargin(_oldRight);
          ContainerManagerFrame.this.setBottomMargin(_oldBottom);
        }
    
        protected void redoImpl()
        {
          ContainerManagerFrame.this.setLeftMargin(_newLeft);
          ContainerManagerFrame.this.setTopMargin(_newTop);
          ContainerManagerFrame.this.setRightMargin(_newRight);
          ContainerManagerFrame.this.setBottomMargin(_newBottom);
        }
    
        @Override
        public void storeUndoState()
        {
            // Must be called before the margins change. Until it and storeRedoState run, the
            // fields hold 0, and undo or redo would apply 0 to every margin.
            _oldLeft = ContainerManagerFrame.this.getLeftMargin();
            _oldRight = ContainerManagerFrame.this.getRightMargin();
            _oldTop = ContainerManagerFrame.this.getTopMargin();
            _oldBottom = ContainerManagerFrame.this.getBottomMargin();
        }
    
        @Override
        public void storeRedoState()
        {
            // Must be called after the change so redoImpl reapplies the final margins.
            _newLeft = ContainerManagerFrame.this.getLeftMargin();
            _newRight = ContainerManagerFrame.this.getRightMargin();
            _newTop = ContainerManagerFrame.this.getTopMargin();
            _newBottom = ContainerManagerFrame.this.getBottomMargin();
        }
        
    }
}
