package oracle.modeler.shape.graphic.table;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.graphic.IlvRectangle;

import java.awt.Color;
import java.awt.Font;

import oracle.diagram.core.util.CoreGraphicUtils;
import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ContainerGraphic;
import oracle.diagram.framework.graphic.layout.Anchor;
import oracle.diagram.framework.graphic.layout.Fill;
import oracle.diagram.framework.graphic.layout.LayoutListener;
import oracle.diagram.framework.graphic.layout.ListConstraint;
import oracle.diagram.framework.graphic.layout.ListLayout;
import oracle.diagram.framework.graphic.undo.AbstractApplyObjectUndoableStep;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.undo.CompositeUndoableStep;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.shape.graphic.ScrollableGraphic;
import oracle.modeler.shape.preference.ExtendedVisualProperty;
import oracle.modeler.shape.preference.PreferenceAccessor;
import oracle.modeler.shape.preference.TableGraphicPreferences;

/**
 * This class combines the {@link TableHeader} and the {@link TableShape} into one graphic 
 * so they can be layed out in a {@link ListLayout} container.
 * 
 */
public class TableGraphic extends ContainerGraphic implements ScrollableGraphic, ExtendedVisualProperty {
    /**
     * This list contains all extended table preferences.
     */
    public static final PreferenceDefinition[] ALL_TABLE_PREFS = 
      new PreferenceDefinition[] {TableGraphicPreferences.TABLE_GRID_COLOR,
                                  TableGraphicPreferences.TABLE_ODD_ROW_COLOR,
                                  TableGraphicPreferences.TABLE_EVEN_ROW_COLOR,
                                  TableGraphicPreferences.TABLE_ALTERNATE_ROW_COLORS,
                                  TableGraphicPreferences.TABLE_USE_COLUMN_BACKGROUND, 
                                  TableGraphicPreferences.TABLE_SHOW_HEADER,
                                  TableGraphicPreferences.TABLE_RESIZE_LAST_COLUMN_ONLY, 
                                  TableGraphicPreferences.TABLE_SHOW_HORIZONTAL_GRID, 
                                  TableGraphicPreferences.TABLE_SHOW_VERTICAL_GRID,
                                  TableGraphicPreferences.TABLE_HEADER_COLOR};

    public static final String HEADER = "header";
    public static final String TABLE = "table";
    public static final String COLUMNS = "columns";

    private IlvRectangle m_sizeShape;
    private final TableShape m_tableShape;
    private TableHeader m_tableHeader;
    private boolean m_headerVisible = false;


    /**
     * Starts hidden, so the header object built in the constructor stays out of the laid-out
     * children until showHeader(true) is called.
     */
    public TableGraphic() {
        super(new ListLayout(1.0F, 0.0F, 1.0F, 0.0F));
        m_tableShape = new TableShape();
        CoreGraphicUtils.setTestName(m_tableShape, "TableShape");
        addObject(m_tableShape, false);
        // The header is built only after the table shape exists because it reads columns, font and
        // delegate from it. TableHeader forces its height to 16, so the 24 given here never takes
        // effect.
        m_tableHeader = new TableHeader(m_tableShape, new IlvRect(0, 0, 50, 24));
        addObject(m_tableHeader, false);
        m_sizeShape = new IlvRectangle();
        m_sizeShape.setVisible(false);
        // None of the three children can be sub-selected, so sub-selection treats the table as one
        // graphic and never picks out its parts.
        SubSelectionManager.setSelectable(m_sizeShape, false);
        SubSelectionManager.setSelectable(m_tableHeader, false);
        SubSelectionManager.setSelectable(m_tableShape, false);
        // This must run after all three children exist, since it puts them into the layout.
        setupTable();
        setObjectInteractor(new TableColumnResizer());
    }

    /**
     * Returns the TableHeader for this TableGraphic.
     */
    public final TableHeader getTableHeader() {
        return m_tableHeader;
    }

    /**
     * Returns the TableShape for this TableGraphic.
     */
    public final TableShape getTableShape() {
        return m_tableShape;
    }

    /**
     * Returns true if the Table header is visible.
     */
    public boolean isHeaderVisible() {
        return m_headerVisible;
    }

    /**
     * Sets whether the Table header is visible or not.
     */
    public void setHeaderVisible(boolean visible) {
        showHeader(visible);
    }

    /**
     * Set whether the Table header is visible or not.
     */
    public void showHeader(boolean show) {
        // Does nothing when the state is unchanged, so the child list is only rebuilt on a real
        // toggle.
        if (show != m_headerVisible) {
            m_headerVisible = show;
            setupTable();
        }
    }

    /**
     * Rebuilds the layout children in a fixed order: the invisible size shape first, then the
     * header if visible, then the table shape. The constraint index follows that order. With the
     * header shown the table is index 2; without it, index 1.
     */
    private void setupTable() {
        IlvGraphic[] children = new IlvGraphic[m_headerVisible ? 3 : 2];
        int i = 0;
        children[i++] = m_sizeShape;
        if (m_headerVisible) {
            children[i] = m_tableHeader;
            // The header fills only horizontally and keeps its own height. The table below fills
            // both ways and takes the remaining space.
            setConstraints(i++, ListConstraint.create(Anchor.CENTER, Fill.HORIZONTAL));
        }
        children[i] = m_tableShape;
        setConstraints(i++, ListConstraint.create(Anchor.CENTER, Fill.BOTH));

        // Constraints are set by index before this call, so their indices must match the order of
        // this array.
        setChildren(children);
    }

    /**
     * Returns a composite undoable step containing:
     * <ol>
     * <li>The table columns
     * <li>Everything else from the {@link ContainerGraphic#createUndoableStep()} implementation.
     * </ol>
     * The returned value will be null unless at least one of the steps is non-null, 
     * in which case the returned value will be a composite step. In this case,
     * it will contain non-null steps in the above order.
     * @return a composite step, or null if there are no non-null steps to return
     */
    public UndoableStep createUndoableStep() {
        // The column step is always added first. Undoing the composite then restores the columns
        // alongside the rest of the container state.
        CompositeUndoableStep undoStep = new CompositeUndoableStep(true);

        undoStep.addUndoableStep(new TableUndoableStep());

        UndoableStep tmp = super.createUndoableStep();
        if (null != tmp) {
            undoStep.addUndoableStep(tmp);
        }

        // This relies on the composite's own check; the column step is added whatever the
        // container returns.
        return undoStep.hasSteps() ? undoStep : null;
    }

    /**
     * From, {@link ScrollableGraphic#getFirstVisibleIndex()} interface
     * 
     * {@inheritDoc}
     */
    public int getFirstVisibleIndex() {
        return m_tableShape.getFirstVisibleRow();
    }

    /**
     * From, {@link ScrollableGraphic#setFirstVisibleIndex(int)} interface
     * 
     * {@inheritDoc}
     */
    public void setFirstVisibleIndex(int index) {
        m_tableShape.setFirstVisibleRow(index);
    }

    /**
     * From, {@link ScrollableGraphic#getVisibleExtent()} interface
     * 
     * {@inheritDoc}
     */
    public int getVisibleExtent() {
        return m_tableShape.getFullVisibleRowExtent();
    }

    /**
     * From, {@link ScrollableGraphic#getSize()} interface
     * 
     * {@inheritDoc}
     */
    public int getSize() {
        return m_tableShape.getCardinal();
    }

    /**
     * From, {@link ScrollableGraphic#removeLayoutListener} interface
     * 
     * {@inheritDoc}
     */
    public void removeLayoutListener(LayoutListener listener) {
        m_tableShape.removeLayoutListener(listener);
    }

    /**
     * From, {@link ScrollableGraphic#addLayoutListener} interface
     * 
     * {@inheritDoc}
     */
    public void addLayoutListener(LayoutListener listener) {
        m_tableShape.addLayoutListener(listener);
    }

    /**
     * From, {@link ScrollableGraphic#getScrollableRect()} interface
     * 
     * {@inheritDoc}
     */
    public IlvRect getScrollableRect() {
        return m_tableShape.boundingBox();
    }

    /**
     * From, {@link ScrollableGraphic#contains(ilog.views.IlvPoint, ilog.views.IlvPoint, ilog.views.IlvTransformer)} interface
     * 
     * {@inheritDoc}
     */
    public boolean contains(IlvPoint p, IlvPoint tp, IlvTransformer t) {
        // Only the transformed point is tested, against the table body box under the same
        // transformer. The untransformed point is not used.
        IlvRect bbox = m_tableShape.boundingBox(t);
        return bbox.contains(tp);
    }

    /**
     * From, {@link ScrollableGraphic#contains(ilog.views.IlvPoint)} interface
     * 
     * {@inheritDoc}
     */
    public boolean contains(IlvPoint p) {
        // Without a transforming manager there is no top-level transformer, so the point cannot be
        // placed and the answer is false.
        IlvManager mgr = ManagerUtil.getTransformingManager(this);
        if (mgr != null && isVisible() && isScrollable()) {
            IlvTransformer topLevelTransformer = mgr.getTopLevelTransformer();
            // The untransformed table-body box is mapped to top manager space, so the header area
            // never counts as inside.
            IlvRect bbox = m_tableShape.boundingBox(null);
            topLevelTransformer.apply(bbox);
            if (bbox.contains(p)) {
                return true;
            }
        }
        return false;
    }


    /**
     * From, {@link ScrollableGraphic#isScrollable} interface
     * 
     * {@inheritDoc}
     */
    public boolean isScrollable() {
        return true;
    }

    /**
     * A null argument is replaced with a new object, so the table shape always receives a buffer
     * to fill.
     */
    private DimensionFloat calcExpandedSize(DimensionFloat size) {
        if (size == null) {
            size = new DimensionFloat();
        }
        DimensionFloat expandedSize = m_tableShape.getPreferedSize(size);
        return expandedSize;
    }

    /**
     * Inside a bag the resize goes through the bag so it can update and redraw. A free graphic is
     * resized directly.
     */
    private void reshape(IlvRect r, boolean redraw) {
        IlvGraphicBag bag = getGraphicBag();
        if (bag != null) {
            bag.reshapeObject(this, r, redraw);
        } else {
            moveResize(r);
        }
    }

    /**
     * Either grows the graphic to fit all rows or scrolls to the last rows. The returned size
     * holds only the growth applied. A passed-in object is zeroed and reused; null gets a new one.
     */
    public DimensionFloat ensureRowsVisible(DimensionFloat deltaSize, boolean horizontal, boolean vertical, boolean redraw) {
        if (deltaSize == null) {
            deltaSize = new DimensionFloat();
        } else {
            deltaSize.setSize(0.0f, 0.0f);
        }

        int firstVisibleRow = getFirstVisibleIndex();
        int numRows = getSize();
        // All rows fit only when scrolled to the top and the row count is within the preferred
        // visible count.
        if (firstVisibleRow == 0 && numRows <= getPreferredNumberOfVisibleRows()) {
            // we are showing all rows - make sure we are big enough
            IlvRect currBounds = boundingBox();
            DimensionFloat prefSize = calcExpandedSize(new DimensionFloat());
            float dh = prefSize.width - currBounds.width;
            float dv = prefSize.height - currBounds.height;

            // Growth only: a graphic already larger than its preferred size is never shrunk, and
            // the delta stays 0 on that axis.
            if (horizontal && dh > 0) {
                currBounds.width += dh;
                deltaSize.width = dh;
            }
            if (vertical && dv > 0) {
                currBounds.height += dv;
                deltaSize.height = dv;
            }
            // The reshape runs even when neither axis grew, in which case the bounds are reapplied
            // unchanged.
            reshape(currBounds, redraw);
        } else if (vertical && isScrollable()) {
            int numVisibleRows = getVisibleExtent();

            // Scrolls so the last rows fill the view. For example, 20 rows with 8 fully visible
            // gives first index 12. With fewer rows than the view, the max keeps the index at 0.
            int firstVisibleIndex = Math.max(0, numRows - numVisibleRows);

            setFirstVisibleIndex(firstVisibleIndex);

        }
        return deltaSize;
    }

    /**
     * Ensures that the specified sub shape is visible.
     * @param graphic sub shape to be shown
     * @return <code>true</code> if the table view had to be changed
     */
    public boolean ensureSubShapeIsVisible(IlvGraphic graphic) {
        return m_tableShape.ensureSubShapeIsVisible(graphic);
    }

    /**
     * Sets the delegate for this table shape.
     * 
     * @param m_delegate - delegate for this table.
     */
    public final void setDelegate(TableShapeDelegate m_delegate) {
        m_tableShape.setDelegate(m_delegate);
    }

    /**
     * Returns the delegate for this table shape.
     * 
     * @return TableShapeDelegate - delegate for this table.
     */
    public final TableShapeDelegate getDelegate() {
        return m_tableShape.getDelegate();
    }

    /**
     * Returns the index of the given table row.
     * @param tableRow the table row whose index should be returned
     * @return the index of the given row
     * @see #getRows(TableRow[])
     */
    public int getRowIndex(TableRow tableRow) {
        return m_tableShape.getRowIndex(tableRow);
    }

    /**
     * Returns the rows of this TableShape as an array.
     * 
     * @param rows the array into which the elements of the rows is to be stored
     * @return an array of TableRow objects, containing all of the rows of this Table 
     * @see #getRowIndex(TableRow)
     */
    public TableRow[] getRows(TableRow[] rows) {
        return m_tableShape.getRows(rows);
    }

    /**
     * Sets the id of the insertion row on the table shape.
     */
    public void setInsertionRowId(String name) {
        m_tableShape.setInsertionRowId(name);
    }

    /**
     * Sets the table columns to their preferred width.
     * This method calls the {@link TableShape#setColumnsToPreferredWidth(boolean)} method.
     *  
     * @param redraw true if it should repaint the table.
     */
    public void setColumnsToPreferredWidth(boolean redraw) {
        m_tableShape.setColumnsToPreferredWidth(redraw);
    }

    /* (non-Javadoc)
     * @see oracle.diagram.framework.preference.VisualProperty#getShapeFillColor()
     */
    public Color getShapeFillColor() {
        // The table reports no fill or line colour of its own, and the matching setters ignore
        // their argument. Font and font colour go to the table shape.
        return null;
    }

    /* (non-Javadoc)
     * @see oracle.diagram.framework.preference.VisualProperty#setShapeFillColor(java.awt.Color)
     */
    public void setShapeFillColor(Color color) {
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
        m_tableShape.setShapeFont(font);
    }

    /* (non-Javadoc)
     * @see oracle.diagram.framework.preference.VisualProperty#getShapeLineColor()
     */
    public Color getShapeLineColor() {
        return null;
    }

    /* (non-Javadoc)
     * @see oracle.diagram.framework.preference.VisualProperty#setShapeLineColor(java.awt.Color)
     */
    public void setShapeLineColor(Color color) {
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
        m_tableShape.setShapeFontColor(color);
    }

    /**
     * Set the preferred number of visible rows.
     * @param numOfVisibleRows
     * 
     * @see #getPreferredNumberOfVisibleRows()
     */
    public void setPreferredNumberOfVisibleRows(int numOfVisibleRows) {
        m_tableShape.setPreferredNumberOfVisibleRows(numOfVisibleRows);
    }

    /**
     * Returns the preferred number of visible rows.
     * @return rows to display
     */
    public int getPreferredNumberOfVisibleRows() {
        return m_tableShape.getPreferredNumberOfVisibleRows();
    }

    @Override
    public PreferenceDefinition[] getExtendedVisualPropertyDefinitions() {
        // Every caller receives this same static array.
        return ALL_TABLE_PREFS;
    }

    @Override
    public Object getExtendedVisualPropertyValue(PreferenceDefinition prop) {
        return PreferenceAccessor.getInstance().getPreferenceValue(this, prop);
    }

    @Override
    public void setExtendedVisualPropertyValue(PreferenceDefinition prop, Object value) {
        PreferenceAccessor.getInstance().setPreferenceValue(this, prop, value);
    }

    public final void setAlternatingRowColor(boolean alternateRowColor) {
        m_tableShape.setAlternatingRowColor(alternateRowColor);
    }

    public final boolean isAlternatingRowColor() {
        return m_tableShape.isAlternatingRowColor();
    }

    public void setEvenRowColor(Color evenRowColor) {
        m_tableShape.setEvenRowColor(evenRowColor);
    }

    /**
     * @return the evenRowColor
     */
    public Color getEvenRowColor() {
        return m_tableShape.getEvenRowColor();
    }

    /**
     * @param oddRowColor the oddRowColor to set
     */
    public void setOddRowColor(Color oddRowColor) {
        m_tableShape.setOddRowColor(oddRowColor);
    }

    /**
     * @return the oddRowColor
     */
    public Color getOddRowColor() {
        return m_tableShape.getOddRowColor();
    }


    /**
     * @param gridColor the gridColor to set
     */
    public void setGridColor(Color gridColor) {
        m_tableShape.setGridColor(gridColor);
    }

    /**
     * @return the gridColor
     */
    public Color getGridColor() {
        return m_tableShape.getGridColor();
    }

    public void setResizeLastColumnOnly(boolean resizeLastColumnOnly) {
        m_tableShape.setResizeLastColumnOnly(resizeLastColumnOnly);
    }

    public boolean isResizeLastColumnOnly() {
        return m_tableShape.isResizeLastColumnOnly();
    }

    public void setUseColumnBackground(boolean useColumnBackground) {
        m_tableShape.setUseColumnBackground(useColumnBackground);
    }

    public boolean isUseColumnBackground() {
        return m_tableShape.isUseColumnBackground();
    }

    public void setShowHorizontalGridLines(boolean visible) {
        m_tableShape.setShowHorizontalGridLines(visible);
    }

    public void setShowVerticalGridLines(boolean visible) {
        m_tableShape.setShowVerticalGridLines(visible);
    }

    public boolean isShowHorizontalGridLines() {
        return m_tableShape.isShowHorizontalGridLines();
    }

    public boolean isShowVerticalGridLines() {
        return m_tableShape.isShowVerticalGridLines();
    }

    public void setHeaderColor(Color color) {
        m_tableHeader.setBackground(color);
    }

    public Color getHeaderColor() {
        return m_tableHeader.getBackground();
    }

    public int getFirstSelectedIndex() {
        return m_tableShape.getFirstSelectedIndex();
    }

    public int getLastSelectedIndex() {
        return m_tableShape.getLastSelectedIndex();
    }

    public void selectAtIndex(int index, boolean force) {
        m_tableShape.selectAtIndex(index, force);
    }

    @Override
    protected IlvGraphic getSubShapeImpl(IlvPoint point, IlvTransformer tx) {
        // Hit testing goes to the table shape only, so the header never yields a sub-shape.
        return m_tableShape.getSubShape(point, tx);
    }

    /**
     * Returns a one unit wide extent, offset by one unit from the bounding box origin,
     * whose height is the total height of all rows.
     */
    protected IlvRect calcExtent(IlvTransformer t) {
        // Takes the bounding box origin and shifts it by 1 on each axis. For example, a box at
        // (10, 20) gives an extent at (11, 21), 1 wide and as tall as all rows together, which can
        // exceed the visible height.
        IlvRect r = boundingBox(t);
        float height = m_tableShape.getTotalRowHeight();
        r.x += 1;
        r.y += 1;
        r.width = 1;
        r.height = height;
        return r;
    }

    /**
     * Snapshots the full column list before and after an edit. Undo and redo replace the table's
     * columns with the stored snapshot.
     */
    private class TableUndoableStep extends AbstractApplyObjectUndoableStep {

        private int m_oldNumCols;
        private int m_newNumCols;
        private TableColumn[] m_oldColumns;
        private TableColumn[] m_newColumns;

        TableUndoableStep() {
            super(TableGraphic.this);
        }

        @Override
        public void storeUndoState() {
            m_oldNumCols = TableGraphic.this.m_tableShape.getColumnCount();

            TableColumn[] columns = new TableColumn[m_oldNumCols];
            try {
                for (int i = 0; i < m_oldNumCols; i++) {
                    // Columns are cloned so later edits to the live columns do not change the
                    // stored snapshot.
                    columns[i] = (TableColumn) TableGraphic.this.m_tableShape.getColumn(i).clone();
                }
                m_oldColumns = columns;
            } catch (CloneNotSupportedException e) {
            }
        }

        @Override
        public void storeRedoState() {
            // capture the number of columns
            m_newNumCols = TableGraphic.this.m_tableShape.getColumnCount();

            TableColumn[] columns = new TableColumn[m_newNumCols];
            try {
                for (int i = 0; i < m_newNumCols; i++) {
                    columns[i] = (TableColumn) TableGraphic.this.m_tableShape.getColumn(i).clone();
                }
                m_newColumns = columns;
            } catch (CloneNotSupportedException e) {
            }
        }

        protected void undoImpl() {
            // disable listeners while we undo
            boolean wasAddColumnEnabled = TableGraphic.this.m_tableShape.enableColumnAddNotifications(false);
            boolean wasRemoveColumnEnabled = TableGraphic.this.m_tableShape.enableColumnRemoveNotifications(false);

            // All columns are cleared, then re-added in snapshot order, which restores both the
            // column set and its order.
            TableGraphic.this.m_tableShape.removeAllColumns();
            for (int i = 0; i < m_oldNumCols; i++) {
                TableGraphic.this.m_tableShape.addColumn(m_oldColumns[i]);
            }

            // enable listeners
            TableGraphic.this.m_tableShape.enableColumnAddNotifications(wasAddColumnEnabled);
            // Restores the flags as they were, not to true.
            TableGraphic.this.m_tableShape.enableColumnRemoveNotifications(wasRemoveColumnEnabled);
        }

        protected void redoImpl() {
            // disable listeners while we redo
            boolean wasAddColumnEnabled = TableGraphic.this.m_tableShape.enableColumnAddNotifications(false);
            boolean wasRemoveColumnEnabled = TableGraphic.this.m_tableShape.enableColumnRemoveNotifications(false);

            // Mirrors undoImpl with the post-edit snapshot.
            TableGraphic.this.m_tableShape.removeAllColumns();
            for (int i = 0; i < m_newNumCols; i++) {
                TableGraphic.this.m_tableShape.addColumn(m_newColumns[i]);
            }

            // enable listeners
            TableGraphic.this.m_tableShape.enableColumnAddNotifications(wasAddColumnEnabled);
            TableGraphic.this.m_tableShape.enableColumnRemoveNotifications(wasRemoveColumnEnabled);
        }
    }
}
