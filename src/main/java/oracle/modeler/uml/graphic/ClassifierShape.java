/*
 * Builds a rounded-outline classifier box whose children are laid out top to bottom by a
 * ListLayout: the outline, a header holding stereotype, package and name texts, then a divider and
 * a compartment for each list id. A non-null TableShapeDelegateProvider makes every compartment a
 * TableGraphic, otherwise each is a scrollable ListShape, and m_useTableShape later picks which
 * range-selection path runs. Each compartment keeps its divider under the "Divider" property,
 * which doLayout and moveDivider read back. The colour and font setters find the header children
 * by the names given in addHeader, so those names and the lookups must stay in step.
 */
package oracle.modeler.uml.graphic;

import ilog.views.IlvApplyObject;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.graphic.IlvGraphicSet;
import ilog.views.graphic.IlvRectangle;
import ilog.views.linkconnector.IlvShapePath;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.PathIterator;
import java.util.ArrayList;
import java.util.List;

import oracle.diagram.core.util.CoreGraphicUtils;
import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ContainerGraphic;
import oracle.diagram.framework.graphic.ExtendedGraphic;
import oracle.diagram.framework.graphic.SingleLineText;
import oracle.diagram.framework.graphic.layout.Anchor;
import oracle.diagram.framework.graphic.layout.Fill;
import oracle.diagram.framework.graphic.layout.ListConstraint;
import oracle.diagram.framework.graphic.layout.ListLayout;
import oracle.diagram.framework.preference.VisualProperty;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.undo.CompositeUndoableStep;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.ide.thumbnail.ThumbnailConstants;
import oracle.modeler.shape.graphic.GraduatedHeaderBox;
import oracle.modeler.shape.graphic.ListShape;
import oracle.modeler.shape.graphic.RoundedRectangleOutline;
import oracle.modeler.shape.graphic.ScrollableGraphic;
import oracle.modeler.shape.graphic.interactor.DividerInteractor;
import oracle.modeler.shape.graphic.interactor.ListLayoutDividerInteractor;
import oracle.modeler.shape.graphic.interactor.MuxObjectInteractor;
import oracle.modeler.shape.graphic.table.TableGraphic;
import oracle.modeler.shape.graphic.table.TableRow;
import oracle.modeler.shape.graphic.table.TableShape;
import oracle.modeler.shape.graphic.table.TableShapeDelegateProvider;

/**
 * Shape for generic classifiers.
 *
 * <p>Can be configured with as many arbitrary text lists as desired.</p>
 */
public class ClassifierShape
    extends ContainerGraphic
    implements VisualProperty, IlvShapePath
{
    /**
     * The four values go, in order, to the ListLayout constructor; the two arrays differ only in
     * the last value, 2 with compartments and 0 without.
     */
    private static final int [] MARGINS_LISTS = {1, 2, 2, 2};
    private static final int [] MARGINS_NO_LISTS = {1, 2, 2, 0};

    /**
     * Property key under which each compartment stores its own divider line; adjustVisibility and
     * moveDivider read it back from the compartment.
     */
    private static final String DIVIDER = "Divider";

    /**
     * Added as the first child; it also supplies this shape's outer path through getShapePath.
     */
    private RoundedRectangleOutline m_outline;
    private Color m_fillColor = null;
    private Color m_lineColor = null;
    private Color m_fontColor = null;
    private Font m_font = null;
    /**
     * True when a TableShapeDelegateProvider was passed, meaning every compartment is a
     * TableGraphic rather than a ListShape.
     */
    private boolean m_useTableShape;

    /**
     * Compartments in creation order; m_dividers holds their dividers in the same order, since
     * both lists are appended in the same add call.
     */
    private ArrayList<IlvGraphic> m_listShapes = new ArrayList<IlvGraphic>();
    private ArrayList<DividerInteractor.DividerLine> m_dividers =
            new ArrayList<DividerInteractor.DividerLine>(3);

    // ------------------------------------------------------------------------

    /**
     * Constructor.
     *
     * @param rect    shape size
     * @param listIds a list with the name of each list to create
     * @param createIds a list with the create string of each list to create
     */
    public ClassifierShape(IlvRect rect,
                           String [] listIds,
                           String [] createIds)
    {
        this((TableShapeDelegateProvider) null, rect, listIds, createIds);
    }

    /**
     * Constructor.
     *
     * @param tableShapeDelegateProvider optional
     *          {@code oracle.modeler.shape.graphic.table.TableShapeDelegateProvider} interface
     *          for providing a {@code TableShapeDelegate} instance for table shape lists
     * @param rect    shape size
     * @param listIds a list with the name of each list to create
     * @param createIds a list with the create string of each list to create
     */
    public ClassifierShape(TableShapeDelegateProvider tableShapeDelegateProvider,
                           IlvRect rect,
                           String [] listIds,
                           String [] createIds)
    {
        // A null array counts as zero lists, so listIds of two names with createIds null gives 2
        // against 0 and the constructor throws.
        int listLength = (listIds == null) ? 0 : listIds.length;
        int createLength = (createIds == null) ? 0 : createIds.length;
        if (listLength != createLength) {
            throw new IllegalArgumentException("List and create lengths must be same");
        }

        // Decides the margins, how the header fills, whether filler shapes centre the header
        // texts, and whether an object interactor is installed at all.
        boolean hasLists = listLength > 0;

        int[] margins = hasLists ? MARGINS_LISTS : MARGINS_NO_LISTS;
        setLayout(new ListLayout(margins[0],
                                 margins[1],
                                 margins[2],
                                 margins[3]));
        // The container is a top-level graphic but cannot itself be sub-selected; only its
        // compartment members are picked.
        setTopLevel(true);
        SubSelectionManager.setSelectable(this, false);

        // The outline starts at the given rect with corner radius 8, fill on and a 1-pixel line.
        m_outline = new RoundedRectangleOutline(rect);
        m_outline.setRadius(8);
        m_outline.setFillOn(true);
        m_outline.setThickness(1f);
        this.addContent(m_outline);
        SubSelectionManager.setSelectable(m_outline, false);

        // The header must be added after the outline and before any compartment, because
        // moveDivider counts on compartments sitting at fixed child offsets after it.
        addHeader(hasLists);

        m_useTableShape = tableShapeDelegateProvider != null;

        // With no list ids no compartment, divider or interactor is created.
        if (hasLists) {
            if (m_useTableShape) {
                // Each id pair yields one divider and one compartment, so n ids add 2n children
                // after the header.
                for (int i = 0; i < listIds.length; i++) {
                    addTableShape(tableShapeDelegateProvider , null, listIds[i],
                                  createIds[i]);
                }

                // Table compartments get a combined interactor: divider dragging plus an
                // IlvGraphicSet delegate interactor, so events can also reach the child graphics.
                MuxObjectInteractor mainInteractor =
                    new MuxObjectInteractor(new ListLayoutDividerInteractor(),
                                            new IlvGraphicSet.DelegateObjectInteractor());

                this.setObjectInteractor(mainInteractor);
            }
            else {
                for (int i = 0; i < listIds.length; i++) {
                    addListShape(null, listIds[i], createIds[i]);
                }

                // Plain list compartments get only the divider-dragging interactor.
                this.setObjectInteractor(new ListLayoutDividerInteractor());
            }
        }
    } // ctor

    /**
     * Builds the GraduatedHeaderBox named "header" with stereotype, package and name texts in that
     * order. Without compartments two fillers of weight 0.5 flank the texts and the header fills
     * both directions, so the three texts sit vertically centred in the whole shape; with
     * compartments the header fills only horizontally and the compartments take the remaining
     * height.
     */
    private void addHeader(boolean hasLists) {
       // layout and add header:
       GraduatedHeaderBox header = new GraduatedHeaderBox();
       header.setName("header");

       if (!hasLists) {
           // first filler above (leave no space under), child of header
           header.addContent(new FillerShape(), ListConstraint.create(Anchor.CENTER, Fill.BOTH, 0.5f));
       }

       SingleLineText stereotypeShape = SingleLineText.createUneditableSingleLineText("");
       header.addContent(stereotypeShape, ListConstraint.create(Anchor.CENTER, Fill.NONE));
       stereotypeShape.setName("stereotype");
       // Each header text, divider and compartment gets ThumbnailHidden set to true.
       stereotypeShape.setProperty("ThumbnailHidden", Boolean.TRUE);

       SingleLineText packageShape = SingleLineText.createEditableSingleLineText("", false);
       header.addContent(packageShape, ListConstraint.create(Anchor.CENTER, Fill.NONE));
       packageShape.setName("package");
       packageShape.setProperty("ThumbnailHidden", Boolean.TRUE);

       SingleLineText nameShape = SingleLineText.createEditableSingleLineText("", false);
       header.addContent(nameShape, ListConstraint.create(Anchor.CENTER, Fill.NONE));
       nameShape.setName("name");
       nameShape.setProperty("ThumbnailHidden", Boolean.TRUE);

       if (!hasLists) {
           // second filler below the name, child of header
           header.addContent(new FillerShape(), ListConstraint.create(Anchor.CENTER, Fill.BOTH, 0.5f));
       }
       // outer Fill direction depends on presence on lists, child of this
       addContent(header, ListConstraint.create(Anchor.CENTER, hasLists ? Fill.HORIZONTAL : Fill.BOTH));
    }

    /**
     * Only forwards to the superclass.
     */
    @Override
    public void setConstraints(int child, Object constraints) {
        super.setConstraints(child, constraints);
    }

    /**
     * Appends two children, a divider then a scrollable ListShape, so consecutive compartments are
     * always two child indices apart. The list is named shapeId, which is how expandCompartment
     * finds it with getObject.
     */
    private void addListShape(String dividerId,
                              String shapeId,
                              String createId)
    {
        DividerInteractor.DividerLine divider =
            DividerInteractor.createDivider(true, true);
        m_dividers.add(divider);
        addContent(divider, ListConstraint.create(Anchor.CENTER, Fill.NONE));
        divider.setProperty("ThumbnailHidden", Boolean.TRUE);
        ListShape list = new oracle.modeler.shape.graphic.ListShape();
        list.setScrollable(true);
        list.setName(shapeId);
        // The create string given to the constructor is handed to the list as its create shape.
        list.setCreateShape(createId);
        addContent(list, ListConstraint.create(Anchor.LEFT, Fill.BOTH));

        list.setProperty("ThumbnailHidden", Boolean.TRUE);
        SubSelectionManager.setSelectable(list, false);
        // Links the compartment to the divider just above it for adjustVisibility and moveDivider.
        list.setProperty(DIVIDER, divider);
        m_listShapes.add(list);
    }

    /**
     * Same child pattern as addListShape, a divider followed by the compartment, but with a
     * TableGraphic whose delegate comes from the provider; the constructor only calls this when
     * the provider is non-null.
     */
    private void addTableShape(TableShapeDelegateProvider tableShapeDelegateProvider,
                               String dividerId,
                               String shapeId,
                               String createId)
    {
        DividerInteractor.DividerLine divider =
            DividerInteractor.createDivider(true, true);
    
        m_dividers.add(divider);
        addContent(divider, ListConstraint.create(Anchor.CENTER, Fill.NONE));
        divider.setProperty("ThumbnailHidden", Boolean.TRUE);
    
        TableGraphic tableGraphic = new TableGraphic();
        tableGraphic.setName(shapeId);
        // The test name is set to the same id as the graphic name.
        CoreGraphicUtils.setTestName(tableGraphic, shapeId);
        // For tables the create string becomes the insertion row id.
        tableGraphic.setInsertionRowId(createId);
        tableGraphic.setDelegate(
            tableShapeDelegateProvider.getTableDelegate(tableGraphic));
    
        addContent(tableGraphic, ListConstraint.create(Anchor.LEFT, Fill.BOTH));
    
        tableGraphic.setProperty("ThumbnailHidden", Boolean.TRUE);
        SubSelectionManager.setSelectable(tableGraphic, false);
        tableGraphic.setProperty(DIVIDER, divider);
        m_listShapes.add(tableGraphic);
    }

    /**
     * Asks the hit sub-shape for a tip, then each enclosing graphic bag in turn, stopping at the
     * first non-empty tip or when the bag is this shape or not a graphic. If that yields nothing,
     * the first compartment whose transformed bounding box contains the point is asked, and last
     * of all the superclass.
     */
    @Override
    public String getToolTipText(IlvPoint p, IlvTransformer t) {
        String tip = null;

        IlvGraphic sub = this.getSubShape(p, t);

        while (sub != null) {
            tip = sub.getToolTipText(p, t);
            if (tip != null && tip.length() > 0) {
                break;
            }

            // if this child has a bag, try it next
            IlvGraphicBag bag = sub.getGraphicBag();

            // Stopping at this shape keeps the climb from asking this object again, which would
            // re-enter this method.
            if ((bag instanceof IlvGraphic) && bag != this) {
                sub = (IlvGraphic)bag;
            } else {
                // otherwise, use this
                break;
            }
        }

        // Compartments are tried in creation order and the loop stops at the first box containing
        // the point, even if its tip is empty.
        if (tip == null || tip.length() == 0) {
            // check whether we hit a list:
            for (int i = 0; i < m_listShapes.size(); ++i) {
                if (m_listShapes.get(i).boundingBox(t).inside(p.x, p.y)) {
                    tip = m_listShapes.get(i).getToolTipText(p, t);
                    break;
                }
            }
        }

        // use the super-implementation (this shape's tip) if
        // either the child's tip is null or empty.
        if (tip == null || tip.length() == 0) {
            tip = super.getToolTipText(p, t);
        }

        return tip;
    }

    /**
     * Table path: true only when both arguments are rows of the same table and both have a row
     * index there. List path: true when any one ListShape holds both as members.
     */
    @Override
    public boolean canSelectSubShapeRange(IlvGraphic sub1, IlvGraphic sub2) {
        if (m_useTableShape && sub1 instanceof TableRow) {
            // If the first sub-shape is a table row, then take the fast path
            // of using the methods that are special to table rows.
            TableRow tableRow1 = (TableRow)sub1;
            // A table row paired with anything other than a table row never forms a range.
            if (!(sub2 instanceof TableRow)) {
                return false;
            }
            TableRow tableRow2 = (TableRow)sub2;
            TableShape table1 = tableRow1.getTable();
            if (table1 == tableRow2.getTable()) {
                int row1Index = table1.getRowIndex(tableRow1);
                if (row1Index != -1) {
                    int row2Index = table1.getRowIndex(tableRow2);
                    if (row2Index != -1) {
                        return true;
                    }
                }
            }
        }
        else {
            // find the list containing the first object
            for (IlvGraphic graphic : m_listShapes) {
                ListShape list = (ListShape)graphic;
                if ((list.getMemberIndex(sub1) != -1) &&
                    (list.getMemberIndex(sub2) != -1)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Clears the current sub-selection and selects every row or member between the two indices,
     * whichever order they were clicked in. If no table or list holds both, the selection is left
     * untouched.
     */
    @Override
    public void selectSubShapeRange(IlvGraphic sub1, IlvGraphic sub2) {
        if (m_useTableShape && sub1 instanceof TableRow) {
            // If the first sub-shape is a table row, then take the fast path
            // of using the methods that are special to table rows.
            TableRow tableRow1 = (TableRow)sub1;
            // Relies on sub2 also being a TableRow, as canSelectSubShapeRange requires for this
            // path.
            TableRow tableRow2 = (TableRow)sub2;
            TableShape table1 = tableRow1.getTable();
            if (table1 == tableRow2.getTable()) {
                int row1Index = table1.getRowIndex(tableRow1);
                if (row1Index != -1) {
                    int row2Index = table1.getRowIndex(tableRow2);
                    if (row2Index != -1) {
                        clearSubShapeSelection();
                        // Rows clicked at 5 then 2 give i0 = 2 and i1 = 5, selecting rows 2, 3, 4
                        // and 5.
                        int i0 = Math.min(row1Index, row2Index);
                        int i1 = Math.max(row1Index, row2Index);
                        for (int i = i0; i <= i1; ++i) {
                            TableRow tableRow = table1.getRow(i);
                            selectSubShape(tableRow);
                        }
                    }
                }
            }
        }
        else {
            // find the list containing the sub-shapes
            for (IlvGraphic graphic : m_listShapes) {
                ListShape list = (ListShape)graphic;
                int index1 = list.getMemberIndex(sub1);
                int index2 = list.getMemberIndex(sub2);

                if (index1 != -1 && index2 != -1) {
                    // Clearing happens only once a list holding both sub-shapes is found.
                    clearSubShapeSelection();

                    // get all items between the two sub-shapes, if any:
                    int first = Math.min(index1, index2);
                    int last = Math.max(index1, index2);

                    // The members between the two indices are taken from the list in index order.
                    List<IlvGraphic> selection = list.getMembers(first, last);

                    // set all members between the two sub-shapes selected:
                    for (IlvGraphic g : selection) {
                        selectSubShape(g);
                    }

                    // Only the first list holding both sub-shapes is used.
                    break;
                }
            }
        }
    }

    /**
     * Only forwards to the superclass.
     */
    @Override
    public boolean contains(IlvPoint p1, IlvPoint pv, IlvTransformer t) {
        return super.contains(p1, pv, t);
    }

    // ------------------------------------------------------------------------

    public Color getShapeFillColor() {
        return m_fillColor;
    }

    /**
     * Only the header background changes; the outline is not given the fill colour here.
     * getObject("header") must return the GraduatedHeaderBox built in addHeader.
     */
    public void setShapeFillColor(Color color) {
        m_fillColor = color;
        GraduatedHeaderBox header = (GraduatedHeaderBox) getObject("header");
        header.setBackground(color);
    }

    public Font getShapeFont() {
        return m_font;
    }

    /**
     * Sets the font on the three header texts found by name, then on every direct child that
     * implements VisualProperty.
     */
    public void setShapeFont(Font font) {
        m_font = font;
        SingleLineText text = (SingleLineText) getObject("stereotype");
        text.setFont(font);
        text = (SingleLineText) getObject("name");
        text.setFont(font);
        text = (SingleLineText) getObject("package");
        text.setFont(font);

        for (IlvGraphic child : getChildren()) {
            if (child instanceof VisualProperty) {
                ((VisualProperty)child).setShapeFont(font);
            }
        }
    }

    public Color getShapeLineColor() {
        return m_lineColor;
    }

    /**
     * Every direct child except ListShape compartments gets the line colour: the outline, the
     * header, the dividers and any TableGraphic compartments.
     */
    public void setShapeLineColor(Color color) {
        m_lineColor = color;
        for (IlvGraphic child : getChildren()) {
            if (!(child instanceof ListShape)) {
                child.setForeground(color);
            }
        }
    }

    public Color getShapeFontColor() {
        return m_fontColor;
    }

    /**
     * Same path as setShapeFont: the three named header texts, then every VisualProperty child.
     */
    public void setShapeFontColor(Color color) {
        m_fontColor = color;
        SingleLineText text = (SingleLineText) getObject("stereotype");
        text.setFontColor(color);
        text = (SingleLineText) getObject("name");
        text.setFontColor(color);
        text = (SingleLineText) getObject("package");
        text.setFontColor(color);

        for (IlvGraphic child : getChildren()) {
            if (child instanceof VisualProperty) {
                ((VisualProperty)child).setShapeFontColor(color);
            }
        }
    }

    /**
     * Provides this shape's outer path.
     *
     * @param t IlvViews transformation
     */
    public PathIterator getShapePath(IlvTransformer t) {
        // shape path is given via the nested rounded rectangle
        return m_outline.getShapePath(t);
    }

    /**
     * Scans the current children rather than m_listShapes, so TableGraphic compartments are not
     * included.
     */
    public List<ListShape> getListShapes() {
        IlvGraphic[] children = getChildren();
        List<ListShape> listShapes = new ArrayList<ListShape>(children.length);

        for (IlvGraphic child : children)
            if (child instanceof ListShape)
                listShapes.add((ListShape)child);

        return listShapes;
    }

    /**
     * Picks every direct child that is a ScrollableGraphic, in child order.
     */
    public List<ScrollableGraphic> getScrollableLists() {
        IlvGraphic[] children = getChildren();
        List<ScrollableGraphic> scrollableLists =
            new ArrayList<ScrollableGraphic>(children.length);

        for (IlvGraphic child : children)
            if (child instanceof ScrollableGraphic)
                scrollableLists.add((ScrollableGraphic)child);

        return scrollableLists;
    }

    public void invalidateCompartmentProportions() {
        ((ListLayout)getLayout()).reweight();
    }

    /**
     * Divider visibility is settled before the superclass lays the children out.
     */
    @Override
    public void doLayout() {
        adjustVisibility();
        super.doLayout();
    }

    /**
     * Hides the divider above the first visible compartment and the divider of any hidden
     * compartment. With compartments A hidden, B visible, C visible, the dividers of A and B are
     * hidden and only C's is shown.
     */
    private void adjustVisibility() {
        boolean firstVisibleListShape = true;
        for (IlvGraphic listShape : m_listShapes) {
            IlvGraphic divider = (IlvGraphic) listShape.getProperty(DIVIDER);
            boolean visible = listShape.isVisible();
            divider.setVisible(visible && !firstVisibleListShape);
            if (visible && firstVisibleListShape)
                firstVisibleListShape = false;
        }
    }

    /**
     * Expands the designated compartment to be big enough to show all of its contents.
     *
     * @param compartmentId the compartment ID
     * @param horiz whether to expand horizontally as necessary
     * @param vert whether to expand vertically as necessary
     * @param resizer the object being used for resizing
     */
    public void expandCompartment(String compartmentId, boolean horiz, boolean vert, IlvApplyObject resizer) {
        // Looks up the compartment by name and asks it how much larger it must be to show all
        // members or rows. For a positive delta the bounding box grows by it through the resizer,
        // and a height gain is passed to moveDivider. Example: a delta of (0, 30) makes the box 30
        // taller, then moveDivider(compartment, 30) runs. An unknown id or a non-positive delta
        // changes nothing.
        IlvGraphic compartment = getObject(compartmentId);
        if (compartment != null) {
            DimensionFloat deltaSize = null;
            if (compartment instanceof ListShape)
                deltaSize = ((ListShape)compartment).ensureMembersVisible(new DimensionFloat(),
                                                                          horiz, vert, false);
            else if (compartment instanceof TableGraphic)
                deltaSize = ((TableGraphic)compartment).ensureRowsVisible(new DimensionFloat(),
                                                                          horiz, vert, false);

            if (deltaSize != null && (deltaSize.width > 0 || deltaSize.height > 0)) {
                IlvRect newBounds = boundingBox();
                newBounds.width += deltaSize.width;
                newBounds.height += deltaSize.height;
                resizer.apply(this, newBounds);

                if (deltaSize.height > 0)
                    moveDivider(compartment, deltaSize.height);
            }
        }
    }

    /**
     * Draws nothing when the Graphics2D carries the thumbnail rendering hint set to TRUE;
     * otherwise draws the handles of every divider.
     */
    public void drawDividerHandles(Graphics g, IlvTransformer t) {
        if (Boolean.TRUE.equals(((Graphics2D)g).getRenderingHint(
                ThumbnailConstants.THUMBNAIL_RENDERING_HINT))) {
            return;
        }

        for (DividerInteractor.DividerLine line : m_dividers) {
            line.drawHandles(g, t);
        }
    }

    /**
     * Compartments alternate with their dividers, so child index + 2 is the next compartment and -
     * 2 the previous one. With children outline 0, header 1, divider 2, list A 3, divider 4, list
     * B 5: for A, index 5 is B, so B's divider (child 4) is resized by dv. For B, when no
     * scrollable child is found at 7, index 3 is A and B's own divider is resized by -0.01.
     */
    protected void moveDivider(IlvGraphic graphic, float dv) {
        int shapeIndex = getChildIndex(graphic) + 2;
        IlvGraphic nextShape = getChildren(shapeIndex);
        if (nextShape != null && nextShape instanceof ScrollableGraphic) {
            IlvGraphic divider = (IlvGraphic) nextShape.getProperty(DIVIDER);
            if(divider != null) {
                ListLayout listLayout = (ListLayout)this.getExtendedLayout();
                listLayout.resizeDivider(divider, dv, false);
            }
        } else if (graphic instanceof ScrollableGraphic && ((ScrollableGraphic)graphic).isScrollable()) {
            shapeIndex = getChildIndex(graphic) - 2;
            // The index must be above 0, so the outline at child 0 is never taken as a previous
            // compartment.
            if (shapeIndex > 0) {
                IlvGraphic prevShape = getChildren(shapeIndex);
                if (prevShape != null && prevShape instanceof ScrollableGraphic) {
                    IlvGraphic divider = (IlvGraphic) graphic.getProperty(DIVIDER);
                    if(divider != null) {
                        ListLayout listLayout = (ListLayout)this.getExtendedLayout();
                        // Uses the fixed amount -0.01 here, not dv.
                        listLayout.resizeDivider(divider, -0.01f, false);
                    }
                }
            }
        }
    }

    /**
     * Created an UndoableStep object that encapsulates all of the undoable state of this object and its children.<br>
     *
     * @return an UndoableStep object that encapsulates all of the undoable state of this object and its children.
     * Can return null if there is no undoable state.
     */
    @Override
    public UndoableStep createUndoableStep() {
        // Collects the undo steps of each ListShape child, then the superclass step, and returns
        // null when none of them contributes a step.
        CompositeUndoableStep undoStep = new CompositeUndoableStep(true);
    
        for (ListShape s : getListShapes()) {
            undoStep.addUndoableStep(s.createUndoableStep());
        }
    
        undoStep.addUndoableStep(super.createUndoableStep());
                                 
        return undoStep.hasSteps() ? undoStep : null;
    }

    /**
     * A shape to fill the space of an empty header group.<br>
     * <br>
     */
    private static class FillerShape
        extends IlvRectangle
        implements ExtendedGraphic
    {
        /**
         * A 1 by 1 rectangle that cannot be sub-selected; its minimum and preferred sizes are both
         * 1 by 1, so the space it fills comes from its Fill.BOTH weight of 0.5 in the header.
         */
        public FillerShape() {
            super(new IlvRect(0f, 0f, 1f, 1f), false, false);
            SubSelectionManager.setSelectable(this, false);
        }

        @Override
        public DimensionFloat getMinimumSize(DimensionFloat minimum) {
            return new DimensionFloat(1, 1);
        }

        public DimensionFloat getPreferedSize(DimensionFloat prefered) {
            return new DimensionFloat(1, 1);
        }

        /**
         * Has no children, so there is nothing to lay out.
         */
        public void doLayout() {}
    } // FillerShape
}
