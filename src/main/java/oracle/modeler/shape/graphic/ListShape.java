/*
 * Displays a vertical list of rows inside a diagram node, with rows placed and sized by a
 * ListLayout and scrolled through that layout's first visible index. Child slots are fixed:
 * bounding rectangle first, member rows next, and the create-member shape last when one exists.
 * Every public member index is therefore the child index minus one. Selection helpers read and
 * change selection through the SubSelectionManager of the owning manager. Undo support combines a
 * snapshot of the member array, font and font color with each row's own undo step and the
 * superclass step.
 */
package oracle.modeler.shape.graphic;

import ilog.views.IlvFontInterface;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.graphic.IlvRectangle;
import ilog.views.graphic.composite.layout.IlvLayoutManager;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ContainerGraphic;
import oracle.diagram.framework.graphic.ParentBoundsSubNodePinLinkConnectorFactory;
import oracle.diagram.framework.graphic.SubNodeLinkUtil;
import oracle.diagram.framework.graphic.SubNodePinLinkConnectorFactory;
import oracle.diagram.framework.graphic.layout.AbstractLayout;
import oracle.diagram.framework.graphic.layout.Anchor;
import oracle.diagram.framework.graphic.layout.Fill;
import oracle.diagram.framework.graphic.layout.LayoutListener;
import oracle.diagram.framework.graphic.layout.ListConstraint;
import oracle.diagram.framework.graphic.layout.ListLayout;
import oracle.diagram.framework.graphic.undo.AbstractApplyObjectUndoableStep;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.preference.VisualProperty;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.undo.CompositeUndoableStep;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.ide.thumbnail.ThumbnailConstants;

/**
 * Container graphic laying out its members as a list. Child 0 is an invisible bounding
 * rectangle; an optional "create member" shape is kept as the last child.
 */
public class ListShape extends ContainerGraphic implements VisualProperty, ScrollableGraphic {
   /**
    * One connector factory instance is shared by every ListShape and registered on each one in the
    * constructor.
    */
   private static final SubNodePinLinkConnectorFactory PIN_FACTORY =
      new ParentBoundsSubNodePinLinkConnectorFactory();
   /**
    * The four values are passed in order to the ListLayout constructor; getScrollableRect later
    * subtracts the layout's margins.
    */
   private static final int[] MARGINS = { 1, 1, 1, 1 };

   /**
    * Always stays in child slot 0, hidden; boundingBox delegates to it, so its box is the box of
    * the whole list.
    */
   private IlvRectangle                         m_boundingChild;
   /**
    * Non-null exactly when canCreate returns true; addChild, setMembers and removeMembers all keep
    * it as the last child.
    */
   private IlvGraphic                           m_createMemberShape;
   /**
    * Null until set; applied to each new row by setFontDefaults and restored by the undo step.
    */
   private Color                                m_fontColor = null;
   private Font                                 m_font      = null;
   /**
    * False by default; gates hit testing in contains and the scrolling done by
    * ensureMembersVisible and ensureSubShapeIsVisible.
    */
   private boolean                              m_isScrollable;
   /**
    * Created on the first setLayout call and then moved from each old layout to the new one.
    */
   private LayoutListener                       _layoutListener       = null;

   /**
    * True for any ListShapeMemberCreate instance, including one belonging to a different list.
    */
   public static boolean isCreateMemberShape(IlvGraphic g) {
      return (g instanceof ListShapeMemberCreate);
   }
   
   /**
    * The search starts at the enclosing bag of obj, so obj itself is never returned even if it is
    * a ListShape; null means no enclosing list was found.
    */
   public static ListShape getNearestListShape(IlvGraphic obj) {
      IlvGraphicBag bag = obj.getGraphicBag();
      while (bag != null) {
         if (bag instanceof ListShape) {
            return (ListShape)bag;
         }
         bag = ((IlvGraphic)bag).getGraphicBag();
      }
      return null;
   }

   public ListShape() {
      super(new ListLayout(MARGINS[0], MARGINS[1], MARGINS[2], MARGINS[3]));
      m_boundingChild = new IlvRectangle();
      m_isScrollable = false;
      ListLayout layout = (ListLayout)getLayout();
      layout.setLineSpacing(1.0f);
      m_boundingChild.setVisible(false);
      // Putting the rectangle in slot 0 is what makes member index = child index - 1 hold
      // everywhere below.
      setChildren(0, m_boundingChild);
      SubNodePinLinkConnectorFactory.Util.setFactory(this, PIN_FACTORY);
   }

   public final boolean isScrollable() {
      return m_isScrollable;
   }

   public final void setScrollable(boolean isScrollable) {
      m_isScrollable = isScrollable;
   }

   public Color getShapeFillColor() {
      return null;
   }

   public void setShapeFillColor(Color color) {
      //we currently ignore the fill color.
   }

   public Font getShapeFont() {
      return m_font;
   }

   /**
    * The font is also pushed onto every current child that accepts one, not just remembered for
    * later rows.
    */
   public void setShapeFont(Font font) {
      m_font = font;
      for (IlvGraphic graphic : getChildren()) {
         if (graphic instanceof IlvFontInterface) {
            ((IlvFontInterface)graphic).setFont(font);
         }
      }
   }

   public Color getShapeLineColor() {
      return null;
   }

   public void setShapeLineColor(Color color) {
      //we currently ignore the line color.
   }

   public Color getShapeFontColor() {
      return m_fontColor;
   }

   /**
    * Only ListShapeMember rows get the text color; the create shape takes it as the color of its
    * dotted box instead.
    */
   public void setShapeFontColor(Color color) {
      m_fontColor = color;
      for (IlvGraphic graphic : getChildren()) {
         if (graphic instanceof ListShapeMember) {
            ((ListShapeMember)graphic).setFontColor(color);
         }
      }
      if (m_createMemberShape != null) {
         ((ListShapeMemberCreate)m_createMemberShape).setDottedBoxColor(color);
      }
   }

   /**
    * Inserts the child ahead of the create-member shape so that shape stays last, and returns the
    * new child's position as a child index, which includes the bounding rectangle. Example:
    * children [rect, a, create], adding b gives [rect, a, create, b], swapped to [rect, a, b,
    * create], returning 2.
    */
   public int addChild(IlvGraphic child) {
      super.addChild(child);
      IlvGraphic[] children = getChildren();
      ArrayList<IlvGraphic> newChildren = new ArrayList<IlvGraphic>(children.length);
      ArrayList<Object> newConstraints = new ArrayList<Object>(children.length);
      // Null slots are dropped together with their constraints, so the two arrays stay aligned.
      for (int i = 0; i < children.length; i++) {
         IlvGraphic g = children[i];
         if (g != null) {
            newChildren.add(g);
            newConstraints.add(getConstraints(i));
         }
      }
      children = newChildren.toArray(new IlvGraphic[newChildren.size()]);
      Object[] constraints = newConstraints.toArray(new Object[newChildren.size()]);
      int index = newChildren.size() - 1;
      // The swap only moves the last two entries, so the create shape must have been second to
      // last before this call.
      if (m_createMemberShape != null && m_createMemberShape != children[children.length - 1]) {
         index--;
         children[children.length - 2] = children[children.length - 1];
         children[children.length - 1] = m_createMemberShape;
         // The create shape keeps its constraint by moving it to the last slot; the newly added
         // child is left with a null constraint.
         constraints[constraints.length - 1] = constraints[constraints.length - 2];
         constraints[constraints.length - 2] = null;
      }
      setChildren(children);
      setConstraints(constraints);
      return index;
   }

   public IlvRect boundingBox(IlvTransformer t) {
      return m_boundingChild.boundingBox(t);
   }

   /**
    * Leaves only the bounding rectangle and, when present, the create shape, which gets a fresh
    * left-anchored, horizontally filled constraint.
    */
   public void removeMembers() {
      // clear the selection first, so we don't loose the
      // selection markers when the member gets removed
      clearSelection();
      setChildren(new IlvGraphic[] { m_boundingChild });
      if (m_createMemberShape != null) {
         addChild(m_createMemberShape);
         setConstraints(getChildCount() - 1, ListConstraint.create(Anchor.LEFT, Fill.HORIZONTAL));
      }
   }

   /**
    * Skips slot 0 and create shapes; does nothing when the list is not yet inside a manager.
    */
   private void clearSelection() {
      IlvManager mgr = ManagerUtil.getManager(this);
      if (mgr != null) {
         IlvGraphic[] children = getChildren();
         SubSelectionManager selManager = SubSelectionManager.getInstance();
         for (int i = 1; i < children.length; i++) {
            IlvGraphic child = children[i];
            if (child != null && 
                !(child instanceof ListShapeMemberCreate) &&
                   selManager.isSelected(mgr, child)) {
                  selManager.select(mgr, child, false, false);
            }
         }
      }
   }

   private void setFontDefaults(ListShapeMember lsm) {
      lsm.setFont(m_font);
      lsm.setFontColor(m_fontColor);
   }

   /**
    * The row is inserted first and styled afterwards, so it takes the current list font and color
    * even if the factory set others.
    */
   public ListShapeMember addRow(List<String> iconURLs, String displayData) {
      ListShapeMember lsm = ListShapeMemberFactory.createListShapeMember(iconURLs, displayData);
      addChild(lsm);
      setFontDefaults(lsm);
      return lsm;
   }

   /**
    * Three cases: existing shape with null removes it, existing shape with a name renames it, and
    * no shape with a name creates and appends one. No shape and a null name does nothing.
    */
   public void setCreateShape(String name) {
      if (m_createMemberShape != null) {
         if (name == null) {
            m_createMemberShape = null;
            IlvGraphic[] children = getChildren();
            // Dropping the last slot removes the create shape only because it is always kept last.
            IlvGraphic[] newChildren = new IlvGraphic[children.length - 1];
            System.arraycopy(children, 0, newChildren, 0, newChildren.length);
            setChildren(newChildren);
         }
         else {
            m_createMemberShape.setName(name);
         }
      }
      else if (name != null) {
         // The new shape is made sub-selectable and gets the same constraint that removeMembers
         // gives it.
         m_createMemberShape = ListShapeMemberFactory.createSingleColumnCreateShape();
         m_createMemberShape.setName(name);
         SubSelectionManager.setSelectable(m_createMemberShape, true);
         addChild(m_createMemberShape);
         setConstraints(getChildCount() - 1, ListConstraint.create(Anchor.LEFT, Fill.HORIZONTAL));
      }
   }

   public boolean canCreate() {
      return m_createMemberShape != null;
   }

   /**
    * Both bounds are inclusive member indices. Example: start 1, end 2 returns the second and
    * third rows; a range outside the list returns an empty list.
    */
   public List<IlvGraphic> getMembers(int start, int end) {
      List<IlvGraphic> allMembers = getMembers();
      List<IlvGraphic> members = new ArrayList<IlvGraphic>(allMembers.size());
      for (IlvGraphic graphic : allMembers) {
         int index = getMemberIndex(graphic);
         if (index >= start && index <= end) {
            members.add(graphic);
         }
      }
      return members;
   }

   /**
    * Null throws; a graphic that is not a child gives -1. The create shape, when present, gets an
    * index equal to the row count.
    */
   public int getMemberIndex(IlvGraphic member) {
      if (member == null) {
         throw new IllegalArgumentException("Missing member");
      }
      int index = getChildIndex(member);
      return (index == -1) ? -1 : index - 1;
   }

   public List<IlvGraphic> getMembers() {
      List<IlvGraphic> members = new ArrayList<IlvGraphic>();
      IlvGraphic[] children = getChildren();
      // Example: five children with a create shape gives size 4, so children 1 to 3 are returned.
      int size = children.length - (canCreate() ? 1 : 0);
      for (int i = 1; i < size; i++) {
         members.add(children[i]);
      }
      return members;
   }

   /**
    * Counts every child except the bounding rectangle, and leaves out the create shape unless
    * asked to include it.
    */
   public int getMembersCount(boolean includeCreateMember) {
      int count = getChildren().length - 1;
      if (canCreate() && !includeCreateMember) {
         count--;
      }
      return count;
   }

   /**
    * Rebuilds the whole child array as rectangle, members, then create shape. Example: three
    * members with a create shape give five slots. Constraints are not reset here.
    */
   public void setMembers(IlvGraphic[] members) {
      IlvGraphic[] newChildren = new IlvGraphic[members.length + (canCreate() ? 2 : 1)];
      newChildren[0] = m_boundingChild;
      System.arraycopy(members, 0, newChildren, 1, members.length);
      if (canCreate()) {
         newChildren[newChildren.length - 1] = m_createMemberShape;
      }
      setChildren(newChildren);
   }

   /**
    * The member snapshot step is added first, then each row's own step, then the superclass step;
    * a null is returned when no step was collected.
    */
   public UndoableStep createUndoableStep() {
      CompositeUndoableStep undoStep = new CompositeUndoableStep(true);
      undoStep.addUndoableStep(new ListShapeMembersUndoableStep());
      List<IlvGraphic> members = getMembers();
      if (members != null) {
         for (IlvGraphic member : members) {
            if (member instanceof ListShapeMember) {
               UndoableStep lsmus = ((ListShapeMember)member).createUndoableStep();
               if (lsmus != null) {
                  undoStep.addUndoableStep(lsmus);
               }
            }
         }
      } 
      UndoableStep tmp = super.createUndoableStep();
      if (tmp != null) {
         undoStep.addUndoableStep(tmp);
      }
      return undoStep.hasSteps() ? undoStep : null;
   }

   /**
    * Writes into dim the larger of the preferred and minimum size for each axis; the value
    * returned is the object the superclass returned.
    */
   public DimensionFloat getPreferedSize(DimensionFloat dim) {
      DimensionFloat minSize = getMinimumSize(new DimensionFloat());
      DimensionFloat prefSize = super.getPreferedSize(dim);
      dim.width = Math.max(prefSize.width, minSize.width);
      dim.height = Math.max(prefSize.height, minSize.height);
      return prefSize;
   }

   /**
    * A null argument is replaced with a new object so getPreferedSize always has something to
    * write into.
    */
   private DimensionFloat calcExpandedSize(DimensionFloat size) {
      if (size == null) {
         size = new DimensionFloat();
      }
      DimensionFloat expandedSize = getPreferedSize(size);
      return expandedSize;
   }

   /**
    * Returns how much the list needs to grow to show every row, counted only for the requested
    * axes. Example: preferred height 120 and current height 100 give a vertical delta of 20. When
    * the list is scrolled or has more rows than the layout's maximum, a scrollable list scrolls to
    * its last row instead.
    */
   public DimensionFloat ensureMembersVisible(DimensionFloat deltaSize, boolean horizontal,
                                              boolean vertical, boolean redraw) {
      if (deltaSize == null) {
         deltaSize = new DimensionFloat();
      }
      else {
         // A caller-supplied object is zeroed, so an axis that needs no growth reports 0.
         deltaSize.setSize(0.0f, 0.0f);
      }

      ListLayout layout = (ListLayout)getLayout();
      int firstVisibleRow = layout.getFirstVisibleIndex();
      int maxVisibleMembers = layout.getPreferredSizeMaxNumRows();
      int numMembers = getMembersCount(true);
      // The create shape counts as a row here, because getMembersCount is called with true.
      if (firstVisibleRow == 0 && numMembers <= maxVisibleMembers) {
         IlvRect currBounds = boundingBox();
         DimensionFloat prefSize = calcExpandedSize(new DimensionFloat());
         float dh = prefSize.width - currBounds.width;
         float dv = prefSize.height - currBounds.height;
         if (horizontal && dh > 0) {
            currBounds.width += dh;
            deltaSize.width = dh;
         }
         if (vertical && dv > 0) {
            currBounds.height += dv;
            deltaSize.height = dv;
         }
      }
      else if (vertical && isScrollable()) {
         // Clamped at 0 so an empty list does not get a negative first visible index.
         int firstVisibleIndex = Math.max(0, numMembers - 1);
         layout.setFirstVisibleIndex(firstVisibleIndex);
      }
      return deltaSize;
   }

   /**
    * Going through the enclosing bag lets its manager handle the change; a list outside any bag
    * resizes itself directly.
    */
   private void reshape(IlvRect r, boolean redraw) {
      IlvGraphicBag bag = getGraphicBag();
      if (bag != null) {
         bag.reshapeObject(this, r, redraw);
      }
      else {
         moveResize(r);
      }
   }

   /**
    * Scrolls a scrollable list by the smallest amount that brings the member into view, then
    * reports whether it is visible. Example: first visible 2 and extent 3 show members 2 to 4;
    * member 6 sets first visible to 4.
    */
   public boolean ensureSubShapeIsVisible(IlvGraphic graphic) {
      int index = getMemberIndex(graphic);
      if (index == -1) {
         return false;
      }
      ListLayout layout = (ListLayout)getLayout();
      if (isScrollable()) {
         if (index < layout.getFirstVisibleIndex()) {
            layout.setFirstVisibleIndex(index);
            // The layout is invalidated and rerun so the new first visible index takes effect
            // before visibility is checked.
            invalidate(false);
            doLayout();
         }
         else if (index >= layout.getFirstVisibleIndex() + layout.getVisibleExtent()) {
            layout.setFirstVisibleIndex(index - layout.getVisibleExtent() + 1);
            invalidate(false);
            doLayout();
         }
      }
      if (index == layout.getFirstVisibleIndex() + layout.getVisibleExtent()) {
         // the member right after the visible range counts as visible if part of it is shown
         return boundingBox().intersects(graphic.boundingBox());
      }

      return (index >= layout.getFirstVisibleIndex() && index < layout.getFirstVisibleIndex() + layout.getVisibleExtent());
   }

   /**
    * Override to skip drawing when rendering a thumbnail.
    */
   public void draw(Graphics g, IlvTransformer t) {
      // The cast assumes a Java2D graphics context, which is where the thumbnail rendering hint is
      // read.
      Graphics2D g2d = (Graphics2D)g;
      if (Boolean.TRUE.equals(g2d.getRenderingHint(ThumbnailConstants.THUMBNAIL_RENDERING_HINT))) {
         // Don't draw the composite shape in the overview/thumbnail
         return;
      }
      super.draw(g, t);
   }
   
   protected boolean canDrawPartialVisibleChild(IlvGraphic child, boolean vertPartialVisible,
                                                boolean horzPartialVisible) {
      // Example: with first visible index 3, only member 2 may be drawn while it is partly cut off
      // at the top.
      if (vertPartialVisible) {
         // only draw top partial visible shape
         int memberIndex = getMemberIndex(child);
         return (memberIndex >= 0 &&
                 memberIndex == ((ListLayout)getLayout()).getFirstVisibleIndex() - 1);
      }
      // do nothing for horizontal
      return true;
   }
   
   
   public void setLayout(IlvLayoutManager layout) {
      if (_layoutListener == null) {
         // After each layout pass, sub-node links are refreshed later on the Swing event thread
         // rather than inside the layout call.
         _layoutListener = new LayoutListener() {
              public void layoutPerformed(final IlvGraphic container) {
                 SwingUtilities.invokeLater(new Runnable() {
                       public void run() {
                          SubNodeLinkUtil.updateSubNodeLinks(container);
                       }
                    });
              }
            };
      }
      IlvLayoutManager oldLayout = getLayout();
      // The listener is removed from the old layout before it is added to the new one, so only the
      // current layout notifies it.
      if (oldLayout != null && oldLayout instanceof AbstractLayout) {
         ((AbstractLayout)oldLayout).removeLayoutListener(_layoutListener);
      }

      super.setLayout(layout);

      if (layout != null && layout instanceof AbstractLayout) {
         ((AbstractLayout)layout).addLayoutListener(_layoutListener);
      }
   }

   public int getFirstVisibleIndex() {
     ListLayout layout = (ListLayout)getLayout();
     return layout.getFirstVisibleIndex();
   }

   /**
    * Invalidating and then laying out makes the scroll position show right away.
    */
   public void setFirstVisibleIndex(int index) {
      ListLayout layout = (ListLayout)getLayout();
      layout.setFirstVisibleIndex(index);
      invalidate(); 
      doLayout();
   }

   public int getVisibleExtent() {
      ListLayout layout = (ListLayout)getLayout();
      return layout.getVisibleExtent();
   }

   /**
    * The create shape counts toward the size.
    */
   public int getSize() {
      return getMembersCount(true);
   }

   /**
    * The cast requires the current layout to be a ListLayout.
    */
   public void removeLayoutListener(LayoutListener listener) {
      ListLayout layout = (ListLayout)getLayout();
      layout.removeLayoutListener(listener);
   }

   public void addLayoutListener(LayoutListener listener) {
      ListLayout layout = (ListLayout)getLayout();
      layout.addLayoutListener(listener);
   }
   
    public IlvRect getScrollableRect() {
      // return the BBox excluding the margins of the ListLayout
      ListLayout layout = (ListLayout)getLayout();
      // The box is copied so the margin adjustment does not change the rectangle returned by
      // boundingBox. Example: a box at 0,0 of size 100 by 50 with margins of 1 becomes 1,1 of size
      // 98 by 48.
      IlvRect r = new IlvRect(boundingBox(null));
      r.x += layout.getLeftMargin();
      r.y += layout.getTopMargin();
      r.width  -= layout.getLeftMargin() + layout.getRightMargin();
      r.height -= layout.getTopMargin() + layout.getBottomMargin();      
      return r;
   }

   /**
    * Only a visible, scrollable list inside a transforming manager can report a hit. The box is
    * mapped with the top-level transformer so it is compared in top manager coordinates. A
    * non-scrollable list always returns false.
    */
   public boolean contains(IlvPoint p) {
      IlvManager mgr = ManagerUtil.getTransformingManager(this);
      if (mgr != null && isVisible() && isScrollable()) {
         IlvTransformer topLevelTransformer = mgr.getTopLevelTransformer();
         // The box is taken untransformed and then mapped into top-level manager coordinates
         // before the point test.
         IlvRect bbox = boundingBox(null);
         topLevelTransformer.apply(bbox);
         if (bbox.contains(p)) {
            return true;
         }
      }
      return false;
   }

   /**
    * Returns a member index (child index - 1) of the first selected child; it can be the create
    * shape, which is selectable. Returns -1 when nothing is selected or there is no manager.
    */
   public int getFirstSelectedIndex() {
      IlvGraphic[] children = getChildren();
      int n = (children != null) ? children.length : 0;
      IlvManager mgr = ManagerUtil.getManager(this);
      SubSelectionManager selManager = SubSelectionManager.getInstance();
      if (mgr != null) {
         for (int i = 1; i < n; i++) {
            IlvGraphic child = children[i];
            if (child != null && selManager.isSelected(mgr, child)) {
               return i - 1;
            }
         }
      }
      return -1;
   }
  
   /**
    * Same as getFirstSelectedIndex, but scans from the last child down to slot 1.
    */
   public int getLastSelectedIndex() {
      IlvGraphic[] children = getChildren();
      int n = (children != null) ? children.length : 0;
      IlvManager mgr = ManagerUtil.getManager(this);
      SubSelectionManager selManager = SubSelectionManager.getInstance();
      if (mgr != null) {
         for (int i = n - 1; i >= 1; i--) {
            IlvGraphic child = children[i];
            if (child != null && selManager.isSelected(mgr, child)) {
               return i - 1;
            }
         }
      }
      return -1;
   }

   /**
    * Takes a member index. With force, an out-of-range index is clamped to the first or last
    * child. When the target is the create shape, the row before it is selected instead. Example:
    * rows a and b plus the create shape, selectAtIndex(5, true) clamps to the create shape and
    * selects b.
    */
   public void selectAtIndex(int index, boolean force) {
      index++;
      IlvGraphic[] children = getChildren();
      int n = (children != null) ? children.length : 0;
      if (force) {
         if (index < 1) {
            index = 1;
         }
         else if (index >= n) {
            index = n - 1;
         }
      }

      if (children != null && index >= 1 && index < n) {
         IlvGraphic child = children[index];
         if (child != null) {
            // When the create shape is the only child after the rectangle, stepping back would
            // reach slot 0, so the create shape itself stays the target.
            if (child == m_createMemberShape && --index >= 1) {
               child = children[index];
            }
            IlvManager mgr = ManagerUtil.getManager(this);
            SubSelectionManager selManager = SubSelectionManager.getInstance();
            selManager.select(mgr, child, true, false);
         }
      }
   }
   
   /**
    * Records the member array and font settings so undo or redo can put them back. Members are
    * restored through setMembers before font and color are reapplied, so the restored rows get the
    * matching style.
    */
   private class ListShapeMembersUndoableStep extends AbstractApplyObjectUndoableStep {

      private IlvGraphic[] _oldMembers = null;
      private IlvGraphic[] _newMembers = null;
      private Color m_oldFontColor;
      private Color m_newFontColor;
      private Font m_oldFont;
      private Font m_newFont;

      public ListShapeMembersUndoableStep() {
         super(ListShape.this);
      }

      public void storeUndoState() {
         _oldMembers = getCurrentMembers();
         m_oldFont = ListShape.this.getShapeFont();
         m_oldFontColor = ListShape.this.getShapeFontColor();
      }

      @Override
      public void storeRedoState() {
         _newMembers = getCurrentMembers();
         m_newFont = ListShape.this.getShapeFont();
         m_newFontColor = ListShape.this.getShapeFontColor();
      }

      protected void undoImpl() {
         ListShape.this.setMembers(_oldMembers);
         ListShape.this.setShapeFont(m_oldFont);
         ListShape.this.setShapeFontColor(m_oldFontColor);
      }

      protected void redoImpl() {
         ListShape.this.setMembers(_newMembers);
         ListShape.this.setShapeFont(m_newFont);
         ListShape.this.setShapeFontColor(m_newFontColor);
      }

      /**
       * Takes a separate array copy, so the snapshot does not follow later changes to the child
       * list.
       */
      private IlvGraphic[] getCurrentMembers() {
         List<IlvGraphic> l = ListShape.this.getMembers();
         return l.toArray(new IlvGraphic[l.size()]);
      }
   }
}
