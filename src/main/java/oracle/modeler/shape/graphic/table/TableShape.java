/*
 * Draws a scrollable table as a graphic set whose children are row graphics stacked inside fixed
 * bounds, with cells for each column and row supplied by a delegate. The delegate gives row
 * heights and cells: doLayout places the rows from the first visible row downward (earlier rows go
 * above the top edge), and draw lays out, then paints the visible rows, their cells, the insertion
 * row and the grid lines. Columns live in an ordered list plus an id map that are kept in step;
 * width changes are shared out among resizable columns and reported to observers, gated by
 * notification bit flags. When the table is editable, a single insertion row sits as the last
 * child, and row counts leave it out. draw throws unless a delegate has been set.
 */
package oracle.modeler.shape.graphic.table;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvSelection;
import ilog.views.IlvTransformer;
import ilog.views.graphic.IlvGraphicSet;
import ilog.views.graphic.IlvText;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.SwingUtilities;

import oracle.diagram.core.util.CoreGraphicUtils;
import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ExtendedGraphic;
import oracle.diagram.framework.graphic.GraphicUtils;
import oracle.diagram.framework.graphic.ParentBoundsSubNodePinLinkConnectorFactory;
import oracle.diagram.framework.graphic.SubNodeLinkUtil;
import oracle.diagram.framework.graphic.SubNodePinLinkConnectorFactory;
import oracle.diagram.framework.graphic.layout.LayoutListener;
import oracle.diagram.framework.graphic.selection.TextSelection;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.preference.VisualProperty;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.shape.SubSelectableShape;
import oracle.diagram.framework.transformer.TransformerUtil;
import oracle.ide.thumbnail.ThumbnailConstants;
import oracle.modeler.shape.graphic.ModelerSubSelectableShapeHelper;

public class TableShape extends IlvGraphicSet implements 
    ExtendedGraphic, VisualProperty, SubSelectableShape {

  /**
   * Each notification kind is its own bit (1, 2, 4), so the three can be switched on and off
   * independently inside m_notificationFlags.
   */
  private static final byte COLUMN_SIZE_NOTIFICATION = 1;
  
  private static final byte COLUMN_ADD_NOTIFICATION = 2;
  
  private static final byte COLUMN_REMOVE_NOTIFICATION = 4;
  
  /**
   * One factory instance is shared by every table and registered on each one in the constructor.
   */
  private static final SubNodePinLinkConnectorFactory PIN_FACTORY =
    new ParentBoundsSubNodePinLinkConnectorFactory();
  
  /**
   * Default gap between columns; it is also added to the font-based hint row height.
   */
  private static final float GAP = 2.0f;
  
  private static final float GRID_LINE_WIDTH = 1.0f;
  
  private static final Color GRID_COLOR = Color.LIGHT_GRAY;
  
  private static final Color EVEN_ROW_COLOR    = new Color(238, 242, 245);
  
  private static final Color ODD_ROW_COLOR     = Color.WHITE;
  
  private static Stroke GRID_STROKE = new BasicStroke(GRID_LINE_WIDTH);
  
  /**
   * Table frame in manager coordinates; rows are laid out from its top edge and boundingBox is
   * derived from it.
   */
  private IlvRect            m_bounds;
  
  private Color              m_gridColor     = GRID_COLOR;
  
  private Color              m_evenRowColor  = EVEN_ROW_COLOR;
  
  private Color              m_oddRowColor   = ODD_ROW_COLOR;
  
  private TableShapeDelegate m_delegate;
  
  private Stroke             m_gridStroke    = GRID_STROKE;
  
  private float              m_columnGap     = GAP;
  
  /**
   * List order is display order, and each column's columnIndex is kept equal to its position here
   * by addColumn and removeColumn.
   */
  private List<TableColumn>  m_columns       = new ArrayList<TableColumn>(10);
  
  /**
   * Index of the row placed at the top of the bounds; rows before it are laid out above the
   * visible area.
   */
  private int                m_firstVisibleRow;
  
  /**
   * Number of rows at least partly inside the bounds after the last doLayout, counting a partially
   * visible bottom row.
   */
  private int                m_visibleRows;
  
  /**
   * Number of rows that fit wholly inside the bounds after the last doLayout.
   */
  private int                m_fullVisibleRows;
  
  /**
   * Lets getOrCreateColumnId reject or skip ids that are already taken.
   */
  private Map<String, TableColumn> m_columnMap = 
    new HashMap<String, TableColumn>();
  
  /**
   * Cells the delegate returned during drawing, keyed by cell id; cleared at the start of the next
   * draw after a font or font-colour change.
   */
  private Map<String, TableCell> m_cellMap = new HashMap<String, TableCell>();
  
  /**
   * A single instance is reused: it is added as the last child when editable and detached and
   * re-added when rows are cleared.
   */
  private TableRow m_insertionRow = new InsertionRow();
  
  /**
   * Dirty flag: doLayout repositions rows only when it is set, and it is cleared once a layout has
   * run.
   */
  private boolean  m_layoutRows;
  
  private boolean  m_verLines;
  
  private boolean  m_horzLines;
  
  private boolean  m_alternatingRowColor = true;
  
  private boolean  m_clipToCell          = true;
  
  private boolean  m_editable            = true;
  
  private boolean  m_resizeLastColumnOnly = false;
  
  private boolean  m_useColumnBackground = false;
  
  private boolean  m_flushTableCellCache;
  
  private Font     m_font;
  
  private Color    m_fontColor;
  
  private float    m_hintRowHeight;
  
  /**
   * Scratch rectangles reused on every draw to avoid allocating per cell.
   */
  private IlvRect  m_cellBounds = new IlvRect();
  
  private IlvRect  m_drawTableBounds = new IlvRect();
  
  private Set<LayoutListener> m_layoutListeners = 
    new LinkedHashSet<LayoutListener>();
  
  /**
   * Sum of the heights of every child, insertion row included, from the last layout.
   */
  private float    m_totalRowHeight;
  
  private int      m_preferredNumberOfVisibleRows;
  
  private byte     m_notificationFlags;
  
  private Set<TableShapeObserver> m_observers  = 
    new LinkedHashSet<TableShapeObserver>();
    
  private ModelerSubSelectableShapeHelper m_subselectableShapeHelper = 
    new ModelerSubSelectableShapeHelper();
  
  private Class<? extends TableRow> m_tableRowClass = TableRow.class;
  
  /**
   * Metrics of the shape font, captured on each draw; null until the first draw.
   */
  private FontMetrics fm;
  
  private int rowCounter = 0;
  

  
  /**
   * Return true if the specified graphic represents the table's insertion row.
   * 
   * @param graphic the graphic to test.
   * @return true if the specified graphic is the insertion row false
   *         otherwise.
   */
  public static boolean isInsertionRow(IlvGraphic graphic) {
    if (graphic != null) {
      return graphic instanceof InsertionRow;
    }
    return false;
  }
  
  /**
   * Creates a 10 by 10 table at the origin with no columns.
   */
  public TableShape() {
    this(new Rectangle2D.Float(0.0f, 0.0f, 10.0f, 10.0f), 0);
  }
  
  public TableShape(Rectangle2D.Float bounds) {
    this(bounds, 0);
  }

  private static final TableColumn[] createDefaultColumns(int n) {
    TableColumn[] columns = new TableColumn[n];
    for (int i = 0; i < n; i++) {
      columns[i] = new TableColumn();
    }
    return columns;
  }
  
  public TableShape(Rectangle2D.Float bounds, int numCols) {
    this(bounds, createDefaultColumns(numCols));
  }
  
  /**
   * m_editable is still true here from its initializer, so the insertion row is always added, as
   * the only child.
   */
  public TableShape(Rectangle2D.Float bounds, TableColumn... columns) {
    m_bounds = new IlvRect(bounds.x, bounds.y, bounds.width, bounds.height);
    for (TableColumn column : columns) {
      addColumn(column);
    }

    // m_notificationFlags is still 0 while the columns above are added, so those addColumn calls
    // send no tableColumnAdded events.
    if (m_editable) {
      addObject(m_insertionRow, false);
    }
    
    // The interactor lets the user drag column dividers.
    setObjectInteractor(new TableColumnResizer());
    SubNodePinLinkConnectorFactory.Util.setFactory(this, PIN_FACTORY);
    // All three notification kinds start enabled once construction is done.
    m_notificationFlags = COLUMN_SIZE_NOTIFICATION |
                          COLUMN_ADD_NOTIFICATION |
                          COLUMN_REMOVE_NOTIFICATION;
  }
  
  public IlvGraphic copy() {
    return null;
  }
  
  /**
   * insertRowAt creates rows through this class's no-argument constructor, so a class without one
   * is rejected here rather than at the first insert.
   */
  public final void setTableRowClass(Class<? extends TableRow> tableRowClass) {
    if (tableRowClass == null) {
      throw new IllegalArgumentException("TableRow class is null");
    }
    
    try {
      tableRowClass.getDeclaredConstructor();
    } catch (NoSuchMethodException e) {
      throw new IllegalArgumentException(tableRowClass.getName() + 
                                         " does not have a default constructor", 
                                         e);
    }
    
    m_tableRowClass = tableRowClass;
  }
  
  public final Class<? extends TableRow> getTableRowClass() {
    return m_tableRowClass;
  }
  
  /**
   * A copy of the bounds is transformed so m_bounds itself is never changed; a null transformer
   * gives the untransformed frame.
   */
  public IlvRect boundingBox(IlvTransformer t) {
    IlvRect b = new IlvRect(m_bounds);
    if (t != null) {
      t.apply(b);
    }
    return b;
  }
  
  public float getX() {
    return m_bounds.x;
  }
  
  public float getY() {
    return m_bounds.y;
  }
  
  public float getWidth() {
    return m_bounds.width;
  }
  
  public float getHeight() {
    return m_bounds.height;
  }
  
  /**
   * The transformer moves or scales m_bounds in place; an identity or null transformer does
   * nothing.
   */
  public void applyTransform(IlvTransformer t) {
    if (t != null && !t.isIdentity()) {
      float oldWidth = m_bounds.width;
      float oldHeight = m_bounds.height;
      t.apply(m_bounds);
      // A width change shares the new width among resizable columns, e.g. 200 to 300 calls
      // adjustColumnSize(300).
      if (oldWidth != m_bounds.width) {
        adjustColumnSize(m_bounds.width);
      }
      // Only growth in height can bring hidden rows above the first visible row back into view, so
      // shrinking skips this step.
      if (oldHeight < m_bounds.height) {
        adjustRowVisibility();
      }
      m_layoutRows = true;
      doLayout();
    }
  }
  
  public final void addTableShapeObserver(TableShapeObserver observer) {
    if (observer == null) {
      throw new IllegalArgumentException("observer is null");
    }
    m_observers.add(observer);
  }

  public final void removeTableShapeObserver(TableShapeObserver observer) {
    if (observer == null) {
      throw new IllegalArgumentException("observer is null");
    }
    m_observers.remove(observer);
  }
  
  public final void removeAllObserver() {
    m_observers.clear();
  }
  
  /**
   * True only when every bit of flag is set.
   */
  private final boolean isNotificationEnabled(byte flag) {
    return (m_notificationFlags & flag) == flag;
  }

  /**
   * Observers are called in registration order because the set is a LinkedHashSet.
   */
  private void notifyObservers(ObserverNotification notification) {
    for (final TableShapeObserver observer : m_observers) {
      notification.notify(observer);
    }
  }

  /**
   * Each enable method returns the previous state so a caller can restore it afterwards, as
   * adjustColumnSize does.
   */
  public final boolean enableColumnSizeNotifications(boolean enabled) {
    return enableNotifications(COLUMN_SIZE_NOTIFICATION, enabled);
  }
  
  public final boolean enableColumnAddNotifications(boolean enabled) {
    return enableNotifications(COLUMN_ADD_NOTIFICATION, enabled);
  }
  
  public final boolean enableColumnRemoveNotifications(boolean enabled) {
    return enableNotifications(COLUMN_REMOVE_NOTIFICATION, enabled);
  }
  
  /**
   * For example, with flags 7, disabling bit 1 leaves 6 and returns true.
   */
  private boolean enableNotifications(byte flag, boolean enabled) {
    boolean wasEnabled = isNotificationEnabled(flag);
    m_notificationFlags = (byte)(enabled ? m_notificationFlags |  flag : 
                                           m_notificationFlags & ~flag);
    return wasEnabled;
  }
  
  public void draw(Graphics graphics, IlvTransformer t) {
    if (m_delegate == null) {
      throw new IllegalStateException("TableShapeDelegate is null");
    }
    
    // getCardinal counts the insertion row too, so an editable table always gets past this check;
    // with no children nothing is drawn, not even grid lines.
    int totalRows = getCardinal();
    if (totalRows == 0) {
      return;
    }
    
    Graphics2D g2d = (Graphics2D)graphics;
    
    // Metrics are captured before the thumbnail check, so getFontMetrics is set even when a
    // thumbnail render returns early.
    fm = g2d.getFontMetrics(getShapeFont());
    
    Object hint = g2d.getRenderingHint(ThumbnailConstants.THUMBNAIL_RENDERING_HINT);
    if (Boolean.TRUE.equals(hint)) {
      return;
    }
    
    // Rows must be laid out before painting so their positions match the current bounds and first
    // visible row.
    doLayout();
    
    if (m_flushTableCellCache) {
      m_cellMap.clear();
    }
    
    // Row and cell positions are in manager coordinates, so the table's transformer is applied to
    // the Graphics once and every row is then drawn with the identity transformer.
    AffineTransform at = t.getAffineTransform(new AffineTransform());
    AffineTransform savedAt = g2d.getTransform();
    g2d.transform(at);
    
    // Starting at 1 means that with no data rows (row stays 0) the insertion row is still drawn.
    int lastVisibleRowIndex = 1;
    int row = 0;
    // Excludes the insertion row, which is expected to be the last child when editable.
    int numRows = m_editable ? totalRows - 1 : totalRows;
    
    if (numRows > 0) {
      row = getFirstVisibleRow();
      int visibleRows = m_visibleRows;
      lastVisibleRowIndex = row + visibleRows;
      // For example, first visible 5, visible extent 4 and 7 data rows draw rows 5 and 6; row then
      // ends at 7, below 9, so the insertion row is drawn too.
      int lastRowIndex = Math.min(numRows, lastVisibleRowIndex);
      for (; row < lastRowIndex; row++) {
        drawRow(g2d, row);
      }
    }
    
    // The insertion row is painted only when the visible extent reaches past the last data row.
    if (m_editable && row < lastVisibleRowIndex) {
      m_insertionRow.draw(g2d, TransformerUtil.IDENTITY_TRANSFORMER);
    }
    
    m_drawTableBounds.setFrame(m_bounds);
    drawColumnDividers(g2d, m_drawTableBounds);
    // Restoring the saved transform keeps the table's transform from leaking into later drawing.
    g2d.setTransform(savedAt);
    m_flushTableCellCache = false;
  }
  
  /**
   * Draws the row's own background, then each visible column's cell from left to right; hidden
   * columns take no space.
   */
  protected void drawRow(Graphics2D g2d, int rowIndex) {
    TableRow row = getRow(rowIndex);
    if (row != null) {
      if (!m_useColumnBackground && isAlternatingRowColor()) {
        // Colour follows the absolute row index, so a row keeps its colour while the table
        // scrolls; column-background mode turns row backgrounds off.
        Color color = (rowIndex & 1) == 0 ? m_evenRowColor : m_oddRowColor;
        row.setBackground(color);
      } else {
        row.setBackground(null);
      }
      row.draw(g2d, TransformerUtil.IDENTITY_TRANSFORMER);
      
      IlvRect cellBounds = m_cellBounds;
      cellBounds.x = row.getX();
      cellBounds.y = row.getY();
      cellBounds.height = row.getHeight();

      for (TableColumn column : m_columns) {
        if (column.isVisible()) {
          cellBounds.width = column.getWidth();
          drawCell(g2d, cellBounds, column, rowIndex);
          // Advances past the cell and one column gap, e.g. widths 50 and 80 with gap 2 put the
          // second cell at x + 52.
          cellBounds.x += cellBounds.width + m_columnGap;
        }
      }

    }
  }
  
  /**
   * A null cell from the delegate draws nothing; otherwise the cell is sized to the slot and
   * cached by id so getCachedTableCellForId can find it later.
   */
  protected void drawCell(Graphics2D g2d, IlvRect cellBounds,
                          TableColumn column, int row) {
    TableCell cell = m_delegate.getCell(this, column, row);

    if (cell != null) {
      cell.setBounds(cellBounds);
      m_cellMap.put(cell.getId(), cell);
      
      Shape savedClip = null;
      Color savedColor = g2d.getColor();
      // Clipping applies when it is on for the whole table or requested by the cell; clipRect
      // narrows the existing clip, and float bounds are truncated to ints.
      boolean clipped = m_clipToCell || cell.getClip();
      if (clipped) {
        IlvRect clipRect = cellBounds;
        savedClip = g2d.getClip();
        g2d.clipRect((int)clipRect.x, (int)clipRect.y, 
                     (int)clipRect.width, (int)clipRect.height);
      }
      if (m_useColumnBackground) {
        Color columnColor = column.getBackground();
        g2d.setColor(columnColor);
        // Width and height get 0.5 added before truncation, so the fill rounds to the nearest
        // pixel.
        g2d.fillRect((int)cellBounds.x, (int)cellBounds.y,
                     (int)(cellBounds.width + 0.5f), 
                     (int)(cellBounds.height + 0.5f));
      }
      cell.draw(g2d, cellBounds);
      // Clip and colour are restored so the next cell starts from the same Graphics state.
      if (clipped) {
        g2d.setClip(savedClip);
      } 
      g2d.setColor(savedColor);
    }
  }
  
  /**
   * Grid colour and stroke are set once, then vertical lines go at the middle of each gap and
   * horizontal lines under each visible row.
   */
  protected void drawColumnDividers(Graphics2D g2d, IlvRect tableBounds) {
    if (m_verLines || m_horzLines) {
      g2d.setColor(m_gridColor);
      g2d.setStroke(m_gridStroke);
    }
    
    if (m_verLines) {
      float colGap = m_columnGap / 2;
      // The last column in the list never gets a trailing line.
      int numCols = m_columns.size() - 1;
      float x1 = tableBounds.x;
      float y1 = tableBounds.y;
      float y2 = y1 + tableBounds.height;

      for (int i = 0; i < numCols; i++) {
        TableColumn c = m_columns.get(i);
        if (c.isVisible()) {
          // Example: bounds x 0, widths 50 and 80, gap 2: the line after column 0 is at 51, and x1
          // then moves to 52, the start of column 1.
          x1 +=  c.getWidth() + colGap;
          g2d.drawLine((int)x1, (int)y1, (int)x1, (int)y2);
          x1 += colGap;
        }
      }
    }
    
    if (m_horzLines) {
      float x1 = tableBounds.x;
      float x2 = tableBounds.x + tableBounds.width;
      float y1 = tableBounds.y;
      int firstRow = m_firstVisibleRow;
      // Horizontal lines are accumulated from the table's top edge, one per visible row, with the
      // insertion row left out when editable.
      int visibleRows = m_editable ? m_visibleRows - 1 : m_visibleRows;
      for (int i = firstRow; i < firstRow + visibleRows; i++) {
        TableRow row = (TableRow)getObject(i);
        y1 += row.getHeight();
        g2d.drawLine((int)x1, (int)y1, (int)x2, (int)y1);
      }
    }
  }

  /**
   * Returns the cell cached during the last draw, or null if that id was not drawn.
   */
  public TableCell getCachedTableCellForId(String id) {
    return m_cellMap.get(id);
  }
    
  /**
   * Only marks the cache; the actual clear happens at the next draw.
   */
  private void flushCellCache() {
    m_flushTableCellCache = true;
  }
  
  /**
   * Fixed-width columns, and all but the last visible column when resizeLastColumnOnly is on,
   * count their current width; the rest count preferred or minimum width.
   */
  private float calcWidth(boolean preferred) {
    float width = 0.0f;
    int index = 0;
    int lastIndex = getLastVisibleColumnIndex();

    int numVisibleColumns = 0;
    for (TableColumn column : m_columns) {
      // This counter grows for every column in the list, hidden ones included, so one gap is added
      // per column: three columns with gap 2 add 6.
      ++numVisibleColumns;
      if (column.isVisible()) {
        if (column.isFixedWidth() || 
            (m_resizeLastColumnOnly && (index != lastIndex))) {
          width += column.getWidth();
        } else {
          width += preferred ? column.getPreferredWidth() : 
                               column.getMinWidth();
        }
      }
      index++;
    }
    
    // add sum of gaps as any other size
    width += numVisibleColumns * m_columnGap;

    return width;
  }

  /**
   * Sums delegate row heights of the first N children from index 0, not from the first visible
   * row, where N is the preferred visible count or 4 for the minimum; a preferred count of 0 gives
   * height 0.
   */
  private float calcHeight(boolean preferred) {
    final int MIN_NUM_ROWS = 4;
    int preferredNumOfRows = preferred ? m_preferredNumberOfVisibleRows :
                                         MIN_NUM_ROWS;

    float height = 0.0f;
    int numRows = 0;
    for (int i = 0; i < getCardinal() && (preferredNumOfRows > 0); i++) {
      float rowHeight = m_delegate.getRowHeight(this, i);

      height += rowHeight;
      preferredNumOfRows--;
      numRows++;
    }

    return height;
  }
  
  /**
   * Shares newWidth among resizable visible columns in proportion to their current widths, after
   * subtracting fixed widths and gaps.
   */
  private void adjustColumnSize(float newWidth) {
    
    int lastVisibleIndex = getLastVisibleColumnIndex();
    float resizeableWidth = 0.0f;
    List<TableColumn> resizeableColumns = new ArrayList<TableColumn>(10);
    float availWidth = newWidth;
    int numFixedWidthColumns = 0;
    
    // determine available space for resizable columns
    for (int index = 0; index <= lastVisibleIndex; index++) {
      TableColumn c = m_columns.get(index);
      if (c.isVisible()) {
        float w = c.getWidth();
        if (c.isFixedWidth() || (m_resizeLastColumnOnly && 
                                 (index != lastVisibleIndex))) {
          numFixedWidthColumns++;
          availWidth -= w;
        } else {
          resizeableColumns.add(c);
          resizeableWidth += w;
        }
      }
    }
    
    int numResizableColumns = resizeableColumns.size();
    
    // subtract sum of gaps as any other size;
    // all columns including non-resizeable must be increased by the column gap
    availWidth -= getColumnGap() * (numResizableColumns + 
                                    numFixedWidthColumns - 
                                    1);
    
    final boolean wasColumnSizeNotificationEnabled =
      enableColumnSizeNotifications(false);  
    int index = 0;
    // Example: newWidth 300, gap 2, one fixed column of 50, resizable widths 100 and 50: avail 300
    // - 50 - 4 = 246; the first gets 100/150*246 = 164 and the last takes the remaining 82.
    while (availWidth > 0.0f && index < numResizableColumns) {
      TableColumn tc = resizeableColumns.get(index);
      float w = tc.getWidth();
      float minWidth = tc.getMinWidth();
      float newColWidth;
      if (index < numResizableColumns - 1) {
        newColWidth = w / resizeableWidth * availWidth;
      } else {
        // The last resizable column takes whatever is left, so rounding drift ends up there.
        newColWidth = availWidth;
      }
      
      // Clamping to the minimum can use up more than the share; once availWidth reaches zero the
      // loop stops and later columns keep their width.
      if (newColWidth < minWidth) {
        newColWidth = minWidth;
      }
      tc.setWidth(newColWidth);
      resizeableWidth -= w;
      availWidth -= newColWidth;
      index++;
    }
    
    enableColumnSizeNotifications(wasColumnSizeNotificationEnabled);
    
    // One notification lists every resizable column, including any the loop stopped before.
    if (wasColumnSizeNotificationEnabled && numResizableColumns > 0) {
      notifyObservers(new ObserverNotification() {
        @Override
        public void notify(TableShapeObserver observer) {
          for (TableColumn column : resizeableColumns) {
            observer.tableColumnWidthChanged(TableShape.this, column);
          }
        }
      });
    }
  }

  /**
   * Out-of-range indexes throw rather than returning null.
   */
  public TableColumn getColumn(int index) {
    if ((index < m_columns.size()) && (index >= 0)) {
      return m_columns.get(index);
    }
    throw new IllegalArgumentException("Column index invalid");
  }
 
  /**
   * Linear search; an unknown or null id returns null.
   */
  public TableColumn getColumn(String id) {
    for (TableColumn tc: m_columns) {
      if (tc.getId().equals(id)) {
        return tc;
      }
    }
    return null;
  }

  public void addColumn(TableColumn column) {
    if (column == null) {
      throw new IllegalArgumentException("column is null");
    }
    // The id is resolved first, so a duplicate id throws before the column is added.
    String id = getOrCreateColumnId(column);
    m_columns.add(column);
    column.setColumnIndex(m_columns.size() - 1);
    m_columnMap.put(id, column);
    
    if (isNotificationEnabled(COLUMN_ADD_NOTIFICATION)) {
      notifyObservers(new ObserverNotification() {
        @Override
        public void notify(TableShapeObserver observer) {
          observer.tableColumnAdded(TableShape.this, column);
        }
      });
    }
  }
  
  /**
   * Uses the column's stored index, so the column must belong to this table; later columns shift
   * down by one, e.g. removing index 1 of 4 renumbers 2 and 3 to 1 and 2.
   */
  public void removeColumn(TableColumn column) {
    if (column == null) {
      throw new IllegalArgumentException("column is null");
    }
    int index = column.getColumnIndex();
    for (int i = index + 1; i < m_columns.size(); i++) {
      TableColumn c = m_columns.get(i);
      c.setColumnIndex(i - 1);
    }
    m_columns.remove(index);
    m_columnMap.remove(column.getId());
    
    if (isNotificationEnabled(COLUMN_REMOVE_NOTIFICATION)) {
      notifyObservers(new ObserverNotification() {
        @Override
        public void notify(TableShapeObserver observer) {
          observer.tableColumnRemoved(TableShape.this, column);
        }
      });
    }
  }
  
  public void removeAllColumns() {
    List<TableColumn> removedColumns = null;
    // The snapshot is taken only when observers will be told, because the list is cleared before
    // notifying.
    if (isNotificationEnabled(COLUMN_REMOVE_NOTIFICATION)) {
      removedColumns = new ArrayList<TableColumn>(m_columns.size());
      removedColumns.addAll(m_columns);
    }
    
    m_columns.clear();
    m_columnMap.clear();
    
    if (removedColumns != null && removedColumns.size() > 0) {
      final List<TableColumn> columns = removedColumns;
      notifyObservers(new ObserverNotification() {
        @Override
        public void notify(TableShapeObserver observer) {
          for (TableColumn column : columns) {
            observer.tableColumnRemoved(TableShape.this, column);
          }
        }
      });
    }
  }
  
  public int getColumnCount() {
    return m_columns.size();
  }
  
  /**
   * A missing or empty id becomes "Column-n", counting up from the current column count until
   * unused, e.g. with 2 columns and Column-2 taken it gives Column-3; an explicit id already in
   * use throws IllegalStateException.
   */
  private String getOrCreateColumnId(TableColumn column) {
    String id = column.getId();
    if ((id == null) || "".equals(id)) {
      int count = m_columns.size();
      boolean exist = true;
      while (exist) {
        id = "Column-" + (count++);
        exist = m_columnMap.containsKey(id);
      }
      column.setId(id);
    } else {
      if (m_columnMap.containsKey(id)) {
        throw new IllegalStateException("Column id already exists");
      }
    }
    return id;
  }
  
  /**
   * Width is raised to the column minimum; other columns are not redistributed.
   */
  public void setColumnWidth(TableColumn column, float width,
    boolean redraw) {
    if (column == null) {
      throw new IllegalArgumentException("column is null");
    }
    column.setWidth(Math.max(column.getMinWidth(), width));

    if (isNotificationEnabled(COLUMN_SIZE_NOTIFICATION)) {
      notifyObservers(new ObserverNotification() {
        @Override
        public void notify(TableShapeObserver observer) {
          observer.tableColumnWidthChanged(TableShape.this, column);
        }
      });
    }
    
    if (redraw) {
      ManagerUtil.invalidateRegion(this);
    }
  }
  
  /**
   * Only non-fixed columns whose width differs from their preferred width are changed and
   * reported.
   */
  public void setColumnsToPreferredWidth(boolean redraw) {
    List<TableColumn> resizedColumns = new ArrayList<TableColumn>();
    for (TableColumn column: m_columns) {
      if (!column.isFixedWidth()) {
        float columnPreferredWidth = column.getPreferredWidth();
        float currentWidth = column.getWidth();
        if (currentWidth != columnPreferredWidth) {
          column.setWidth(columnPreferredWidth);
          resizedColumns.add(column);
        }
      }
    }
    
    if (isNotificationEnabled(COLUMN_SIZE_NOTIFICATION)) {
      notifyObservers(new ObserverNotification() {
        @Override
        public void notify(TableShapeObserver observer) {
          for (TableColumn column : resizedColumns) {
            observer.tableColumnWidthChanged(TableShape.this, column);
          }
        }
      });
    }
    
    if (redraw) {
      ManagerUtil.invalidateRegion(this);
    }
  }

  /**
   * Hit-tests x against a band 3 units either side of each gap centre and returns the index just
   * past the visible column whose right edge was hit, or -1.
   */
  public int findColumnGap(float x) {
    int numColumns = getColumnCount();
    int firstVisibleColumnIndex = getFirstVisibleColumnIndex();
    if ((numColumns <= 1) || (firstVisibleColumnIndex == -1)) {
      return -1;
    }
    float hitGap = 3.0f;

    TableColumn column = getColumn(firstVisibleColumnIndex);
    float halfGap = m_columnGap / 2;
    // Columns are measured from m_bounds.x with no leading gap; e.g. widths 50 and 80 with gap 2
    // put the first gap centre at 51, hit for x in 48 to 54, returning 1.
    float column_x = m_bounds.x + column.getWidth();
    for (int i = firstVisibleColumnIndex + 1; i < numColumns; i++) {
      float gapCentre = column_x + halfGap;
      float x1 = gapCentre - hitGap;
      float x2 = gapCentre + hitGap;
      if (((x >= x1) && (x <= x2))) {
        return i;
      }
      // Jumps to the next visible column at or after i; the loop's i++ then makes the next return
      // value one past that column.
      i = getNextVisibleColumnIndex(i);
      if (i == -1) {
        break;
      }
      column = getColumn(i);
      column_x += m_columnGap + column.getWidth();
    }
    return -1;
  }

  public int getFirstVisibleColumnIndex() {
    for (int i = 0; i < m_columns.size(); i++) {
      TableColumn c = m_columns.get(i);
      if (c.isVisible()) {
        return i;
      }
    }
    return -1;
  }
  
  public int getLastVisibleColumnIndex() {
    for (int i = m_columns.size() - 1; i>= 0; i--) {
      TableColumn c = m_columns.get(i);
      if (c.isVisible()) {
        return i;
      }
    }
    return -1;
  }
  
  /**
   * Searches from index itself, so a visible column at index is returned unchanged.
   */
  public int getNextVisibleColumnIndex(int index) {
    for (int i = index; i < m_columns.size(); i++) {
      TableColumn column = getColumn(i);
      if (column.isVisible()) {
        return i;
      }
    }
    return -1;
  }
  
  /**
   * Gives the centre of the gap before columnIndex, e.g. width 50 and gap 2 give 0 + 52 - 1 = 51
   * for index 1, matching findColumnGap; index 0 or out of range gives bounds.x minus half a gap.
   */
  public float getDividerPosition(int columnIndex) {
    float column_x = m_bounds.x;
    if ((columnIndex > 0) && (columnIndex < m_columns.size())) {
      for (int i = 0; i < columnIndex; i++) {
        TableColumn column = getColumn(i);
        if (column.isVisible()) {
          column_x += column.getWidth() + m_columnGap;
        }
      }
    }
    return column_x - m_columnGap /2;
  }
  
  /**
   * Showing or hiding a column re-shares the current table width over the new set of visible
   * columns.
   */
  public void setColumnVisible(TableColumn column, boolean visible) {
    boolean isColumnVisible = column.isVisible();
    if (visible != isColumnVisible) {
      column.setVisible(visible);
      adjustColumnSize(getWidth());
    }
  }
  
  /**
   * The old delegate is detached before the new one is attached; setting the same delegate again
   * does nothing.
   */
  public final void setDelegate(TableShapeDelegate delegate) {
    if (delegate != m_delegate) {
      if (m_delegate != null) {
        m_delegate.detach(this);
      }

      if (delegate != null) {
        delegate.attach(this);
      }
      m_delegate = delegate;
    }
  }
  
  public final TableShapeDelegate getDelegate() {
    return m_delegate;
  }
  
  void setInsertionRowId(String id) {
    m_insertionRow.setName(id);
  }
  
  public TableRow addRow(boolean redraw) {
    // getRowCount leaves out the insertion row, so new rows go just before it.
    TableRow row = insertRowAt(getRowCount(), redraw);
    if (CoreGraphicUtils.getTestName(row) == null) {    
      rowCounter++;
    }
    return row;
  }
  
  /**
   * An index past the end is moved before the insertion row so it stays last, e.g. 3 rows plus
   * insertion row and index 10 insert at 3.
   */
  public TableRow insertRowAt(int index, boolean redraw) {
    int lastIndex = getCardinal() - 1;
    
    if (lastIndex < 0) {
      lastIndex = 0;
    } else {
      IlvGraphic lastRow = getObject(lastIndex);
      if (lastRow == m_insertionRow && index > lastIndex) {
        index = lastIndex;
      }
    }
    
    try {
      // newInstance needs an accessible no-argument constructor; the reflection exceptions are
      // rethrown unchecked.
      TableRow row = m_tableRowClass.newInstance();
      addObjectAt(row, index, redraw);
      m_layoutRows = true;
      return row;
    } catch (InstantiationException e) {
      throw new RuntimeException(e);
    } catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    }
  }
  
  public TableRow removeRow(int index, boolean redraw) {
    // The index is clamped to the last data row.
    int lastIndex = Math.max(getRowCount() - 1, 0);
    index = Math.min(index, lastIndex);
    
    TableRow row = (TableRow)getObject(index);
    if (row != null) {
      removeObjectAt(index, redraw);
      row.setGraphicBag(null);
      m_layoutRows = true;
      
      // lastIndex is taken before removal, so a first visible row beyond it is pulled back to it.
      if (m_firstVisibleRow > lastIndex) {
        m_firstVisibleRow = lastIndex;
      }
    }
    return row;
  }
  
  public void removeAllRows(boolean redraw) {
    // Row selections are cleared before the rows leave, keeping the insertion row's selection.
    clearSelection();
    
    removeAll(redraw);
    // The insertion row is detached from this set so it can be added again; it returns only if the
    // table is editable and has an editable column.
    m_insertionRow.setGraphicBag(null);
    
    if (isTableEditable()) {
      addObject(m_insertionRow, false);
    }
    m_layoutRows = true;
    m_firstVisibleRow = 0;
  }

  /**
   * The insertion row is outside this range, so it is never returned.
   */
  public TableRow getRow(int index) {
    if (index > -1 && index < getRowCount()) {
      return (TableRow)getObject(index);
    }
    
    return null;
  }
  
  public int getFirstVisibleRow() {
    return m_firstVisibleRow;
  }

  public void setFirstVisibleRow(int row) {
    
    // With no data rows the value is stored unclamped and no layout runs.
    if (getRowCount() == 0) {
      m_firstVisibleRow = row;
      return;
    }
    
    if (row == m_firstVisibleRow) {
      return;
    }

    // The upper clamp uses getCardinal, so the insertion row's index is allowed.
    int lastRow = getCardinal() - 1;
    if (row < 0) {
      row = 0;
    } else if (row > lastRow) {
      row = lastRow;
    }
    m_firstVisibleRow = row;
    m_layoutRows = true;
    doLayout();
  }
  
  /**
   * The insertion row is subtracted only when it is the last child.
   */
  public int getRowCount() {
    int numInternalRows = getCardinal();
    if (numInternalRows > 0) {
      int lastRowIndex = numInternalRows - 1;
      if (getObject(lastRowIndex) == m_insertionRow) {
        return lastRowIndex;
      }
    }
    return numInternalRows;
  }
  
  /**
   * Lays out first so positions are current, then returns the first visible row containing p,
   * which can be the insertion row.
   */
  public TableRow findRow(IlvPoint p) {
    if (m_layoutRows) {
      doLayout();
    }
    IlvGraphicEnumeration rows = getObjects();
    while (rows.hasMoreElements()) {
      TableRow row = (TableRow)rows.nextElement();
      if (row.isVisible() && row.contains(p.x, p.y)) {
        return row;
      }
    }
    return null;
  }
  
  public int getVisibleRowExtent() {
    return m_visibleRows;
  }
  
  public int getFullVisibleRowExtent() {
    return m_fullVisibleRows;
  }

  /**
   * Asks the shared sub-selection manager for this shape's manager.
   */
  boolean isRowSelected(TableRow tableRow) {   
    return SubSelectionManager.getInstance().isSelected(
                                   ManagerUtil.getManager(this), tableRow);
  }
  
  /**
   * Linear search over data rows; the insertion row gives -1.
   */
  public int getRowIndex(TableRow tableRow) {
    for (int i = 0; i < getRowCount(); i++) {
      TableRow r = (TableRow)getObject(i);
      if (tableRow == r) {
        return i; 
      }
    }
    return -1;
  }

  /**
   * The caller's array is reused only when its length equals the row count; otherwise a new one is
   * returned.
   */
  public TableRow[] getRows(TableRow[] rows) {
    TableRow[] tableRows = null;
    int numRows = getRowCount();
    if (rows == null || rows.length != numRows) {
      tableRows = new TableRow[numRows];
    } else {
      tableRows = rows;
    }
    for (int i = 0; i < numRows; i++) {
      tableRows[i] = (TableRow)getObject(i);
    }
    return tableRows;
  }
  
  /**
   * Returns an unmodifiable snapshot collected from the row iterator.
   */
  public List<TableRow> getRows() {
    List<TableRow> rows = new ArrayList<TableRow>(getRowCount());
    Iterator<TableRow> iter = rowIterator();
    while(iter.hasNext()) {
      rows.add(iter.next());
    }
    return Collections.unmodifiableList(rows);
  }
  
  /**
   * Scans all children, insertion row included.
   */
  public int getFirstSelectedIndex() {
    int n = getCardinal();
    IlvManager mgr = ManagerUtil.getManager(this);

    SubSelectionManager selManager = SubSelectionManager.getInstance();
    for (int i = 0; i < n; i++) {
      IlvGraphic row = getObject(i);
  
      if (row != null && selManager.isSelected(mgr, row)) {
        return i;
      }
    }
    return -1;
  }
  
  public int getLastSelectedIndex() {
    int n = getCardinal();
    IlvManager mgr = ManagerUtil.getManager(this);
    
    SubSelectionManager selManager = SubSelectionManager.getInstance();
    for (int i = n - 1; i >= 0; i--) {
      IlvGraphic row = getObject(i);
  
      if (row != null && selManager.isSelected(mgr, row)) {
        return i;
      }
    }
    return -1;
  }

  /**
   * With force the index is clamped into range; without it, out-of-range indexes are ignored; with
   * no children even forced selection does nothing, since index becomes -1.
   */
  public void selectAtIndex(int index, boolean force) {
    int n = getCardinal();
    if (force) {
      if (index < 0) {
        index = 0;
      } else if (index >= n){
        index = n - 1;
      }
    }
    
    if (index >= 0 && index < n) {
      IlvGraphic row = getObject(index);
      if (row != null) {
        IlvManager mgr = ManagerUtil.getManager(this);
        SubSelectionManager selManager = SubSelectionManager.getInstance();
        selManager.select(mgr, row, true, false);
      }
    }
  }
  
  public final Iterator<TableRow> rowIterator() {
    return new TableRowIterator(this);
  }

  /**
   * Lowers the first visible row when there is unused space below the last row, so rows above
   * scroll into view; it only marks layout as needed.
   */
  public void adjustRowVisibility() {
    float totalRowHeight = 0.0f;
    float visibleRowHeight = 0.0f;
    int n = getRowCount();
    if (n <= 0) {
      return;
    }
    for (int i = 0; i < n; i++) {
      float h = m_delegate.getRowHeight(this, i);
      if (i >= m_firstVisibleRow) {
        visibleRowHeight += h;
      }
      totalRowHeight += h;
    }
    
    float height = m_bounds.height;
    int index = m_firstVisibleRow;
    // Example: ten rows of 20, first visible 8, height 100: the visible rows fill 40, leaving 60,
    // so rows 7, 6 and 5 fit and index becomes 5.
    if (totalRowHeight <= height) {
      index = 0;
    } else if (visibleRowHeight < height) {
      float dh = height - visibleRowHeight;
      for (int i = m_firstVisibleRow - 1; i >= 0; i--) {
        float h = m_delegate.getRowHeight(this, i);
        dh -= h;
        if (dh >= 0.0f) {
          index--;
        } else {
          break;
        }
      }
      if (index < 0) {
        index = 0;
      }
    }
    
    if (index != m_firstVisibleRow) {
      m_layoutRows = true;
      m_firstVisibleRow = index;
    }
  }
  
  /**
   * Fills the given object, or a new one when null.
   */
  @Override
  public DimensionFloat getMinimumSize(DimensionFloat minimum) {
    float width = calcWidth(false);
    if (minimum == null) {
      minimum = new DimensionFloat();      
    }
    minimum.width = width;
    minimum.height = calcHeight(false);
    return minimum;
  }

  @Override
  public DimensionFloat getPreferedSize(DimensionFloat preferred) {
    // Runs a pending layout before measuring.
    doLayout();
    float width = calcWidth(true);
    if (preferred == null) {
      preferred = new DimensionFloat();      
    }
    preferred.width = width;
    preferred.height = calcHeight(true);

    return preferred;
  }
  
  /**
   * Rows from the first visible one are placed downward from the top edge; earlier rows are
   * stacked upward above it, outside the bounds.
   */
  @Override
  public void doLayout() {
    int numRows = getCardinal();
    if (m_layoutRows && numRows > 0) {
      float x = m_bounds.x;
      float y = m_bounds.y;
      float totalRowHeight = 0.0f;
      float width = m_bounds.width;
      float bottom = m_bounds.y + m_bounds.height;
      int firstVisibleRow = getFirstVisibleRow();
      int fullVisibleRows = 0;
      int partiallyVisibleRowIndex = -1;
      for (int i = firstVisibleRow; i < numRows; i++) {
        TableRow row = (TableRow)getObject(i);
        float rowHeight = m_delegate.getRowHeight(this, i);
        totalRowHeight += rowHeight;
        // Example: top 0, height 50, rows of 20: rows at 0 and 20 fit fully and the row at 40 is
        // partial, giving 2 full and 3 visible rows.
        if (y < bottom) {
          if ((y + rowHeight) <= bottom) {
            fullVisibleRows++;
          } else  if (y < bottom && (y + rowHeight) > bottom) {
            partiallyVisibleRowIndex = i;
          }
          
        }
        row.move(x, y);
        row.resize(width, rowHeight);
        y += rowHeight;
      }
      // place the rows above the first visible row
      y = m_bounds.y;
      // getRow returns only data rows, so the insertion row is never placed in this upward pass.
      for (int i = firstVisibleRow - 1; i >= 0; i--) {
        TableRow row = getRow(i);
        if (row != null) {
          float rowHeight = m_delegate.getRowHeight(this, i);
          totalRowHeight += rowHeight;
          y -= rowHeight;
          row.move(x, y);
          row.resize(width, rowHeight);
        }
      }
      m_fullVisibleRows = fullVisibleRows;
      m_visibleRows = fullVisibleRows;
      if (partiallyVisibleRowIndex != -1) {
        m_visibleRows++;
      }
      // Guards against a negative value stored by setFirstVisibleRow while the table had no rows.
      m_firstVisibleRow = Math.max(0, firstVisibleRow);
      m_totalRowHeight = totalRowHeight;
      m_layoutRows = false;
      fireLayoutPerformed();
      // Sub-node links are updated after the current event finishes, once row positions are final.
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          SubNodeLinkUtil.updateSubNodeLinks(TableShape.this);
        }
      });
    }
    
    
  }

  public final void setColumnGap(float columnGap) {
    m_columnGap = columnGap;
  }

  public final float getColumnGap() {
    return m_columnGap;
  }

  /**
   * Leaves out the insertion row's height when it is visible.
   */
  public final float getTotalRowHeight() {
    float h = m_totalRowHeight;
    if (m_insertionRow != null && m_insertionRow.isVisible()) {
      h -= m_insertionRow.getHeight();
    }
    return h;
  }

  public final void setAlternatingRowColor(boolean alternateRowColor) {
    m_alternatingRowColor = alternateRowColor;
  }

  public final boolean isAlternatingRowColor() {
    return m_alternatingRowColor;
  }

  /**
   * Listener access is synchronized, and listeners are notified in registration order.
   */
  public synchronized void addLayoutListener(LayoutListener l) {
    m_layoutListeners.add(l);
  }

  public synchronized void removeLayoutListener(LayoutListener l) {
    m_layoutListeners.remove(l);
  }

  protected synchronized void fireLayoutPerformed() {
    for (LayoutListener l : m_layoutListeners) {
      l.layoutPerformed(this);
    }
  }

  /**
   * Enabling adds the insertion row only if some column is editable, but m_editable becomes true
   * either way; disabling removes it only when it is the last child.
   */
  public final void setTableEditable(boolean editable) {
    if (editable != m_editable) {
      if (editable && tableHasEditableColumns()) {
        addObject(m_insertionRow, true);
      } else if (!editable){
        int lastIndex = getCardinal() - 1;
        IlvGraphic lastRow = lastIndex >= 0 ? getObject(lastIndex) : null;
        if (lastRow != null && lastRow == m_insertionRow) {
          removeObjectAt(lastIndex, true);
          m_insertionRow.setGraphicBag(null);
        }
      }
      m_editable = editable;
    }
  }

  /**
   * Editable only when the flag is set and at least one column is editable.
   */
  public final boolean isTableEditable() {
    if (!m_editable) {
      return false;
    }
    return tableHasEditableColumns();
  }
  
  public final boolean tableHasEditableColumns() {
    for (TableColumn column : m_columns) {
      if (column.isEditable()) {
        return true;
      }
    }
    return false;
  }

  public Color getShapeFillColor() {
    return null;
  }

  public void setShapeFillColor(Color color) {
    // Not implemented
  }
  
  /**
   * Falls back to the cell label's default font when none has been set.
   */
  public Font getShapeFont() {
    if (m_font != null) {
      return m_font;
    }
   
    return TableCellLabel.DEFAULT_FONT;
  }
  
  public final FontMetrics getFontMetrics() {
    return fm;
  }
  
  /**
   * Pushes the font to every row, recomputes the hint height and marks the cell cache for clearing
   * at the next draw.
   */
  public void setShapeFont(Font font) {
    m_font = font;
    setTableRowFont(font);
    computeHintRowHeight();
    flushCellCache();
  }
  
  private void setTableRowFont(Font font) {
    Iterator<TableRow> iter = rowIterator();
    while(iter.hasNext()) {
      TableRow row = iter.next();
      if (row != null) {
        row.setFont(font);
      }
    }
  }

  public Color getShapeLineColor() {
    return null;
  }

  public void setShapeLineColor(Color color) {
    // Not implemented
  }
  
  public Color getShapeFontColor() {
    if (m_fontColor != null) {
      return m_fontColor;
    } 
    
    return Color.BLACK;
  }

  public void setShapeFontColor(Color color) {
    m_fontColor = color;
    flushCellCache();
  }
  
  /**
   * Measures a sample label with tall and descending glyphs in the current font and adds GAP.
   */
  private void computeHintRowHeight() {
    IlvText tmp = new IlvText();
    tmp.setFont(m_font);
    tmp.setLabel("Wqp");
    m_hintRowHeight = tmp.boundingBox().height + GAP;
  }

  public float getFontBasedRowHeight() {
    return m_hintRowHeight;
  }

  public void setGridColor(Color gridColor) {
    m_gridColor = gridColor;
  }

  public Color getGridColor() {
    return m_gridColor;
  }

  public void setEvenRowColor(Color evenRowColor) {
    m_evenRowColor = evenRowColor;
  }

  public Color getEvenRowColor() {
    return m_evenRowColor;
  }

  public void setOddRowColor(Color oddRowColor) {
    m_oddRowColor = oddRowColor;
  }

  public Color getOddRowColor() {
    return m_oddRowColor;
  }

  public void setResizeLastColumnOnly(boolean resizeLastColumnOnly) {
    m_resizeLastColumnOnly = resizeLastColumnOnly;
  }

  public boolean isResizeLastColumnOnly() {
    return m_resizeLastColumnOnly;
  }

  public void setUseColumnBackground(boolean useColumnBackground) {
    m_useColumnBackground = useColumnBackground;
  }

  public boolean isUseColumnBackground() {
    return m_useColumnBackground;
  }

  public void setShowHorizontalGridLines(boolean visible) {
    m_horzLines = visible;
  }
  
  public void setShowVerticalGridLines(boolean visible) {
    m_verLines = visible;
  }
  
  public boolean isShowHorizontalGridLines() {
    return m_horzLines;
  }
  
  public boolean isShowVerticalGridLines() {
    return m_verLines;
  }
  
  public void setPreferredNumberOfVisibleRows(int numOfVisibleRows) {
    m_preferredNumberOfVisibleRows = numOfVisibleRows;
  }
  
  public int getPreferredNumberOfVisibleRows() {
    return m_preferredNumberOfVisibleRows;
  }
  
  /*
   * SubSelectableShape implementation
   */
  public boolean hasSelectedSubShapes() {
    return m_subselectableShapeHelper.hasSelectedSubShapes();
  }
  
  public boolean isSubShapeSelected(IlvGraphic graphic) {
    return m_subselectableShapeHelper.isSubShapeSelected(graphic);
  }

  /**
   * graphic must be a TableRow, since it is cast to set the row's selected state.
   */
  public void selectSubShape(IlvGraphic graphic) {
    m_subselectableShapeHelper.selectSubShape(graphic);
    ((TableRow)graphic).setSelected(true);
  }
  
  public void deselectSubShape(IlvGraphic graphic) {
    m_subselectableShapeHelper.deselectSubShape(graphic);
    ((TableRow)graphic).setSelected(false);
  }
  
  public void clearSubShapeSelection() {
    m_subselectableShapeHelper.clearSubShapeSelection();
  }
  
  /**
   * Range selection is not offered, so selectSubShapeRange does nothing.
   */
  public boolean canSelectSubShapeRange(IlvGraphic startGraphic, 
                                        IlvGraphic endGraphic) {
    return false;
  }
  
  public void selectSubShapeRange(IlvGraphic startGraphic, 
                                  IlvGraphic endGraphic) {
  }
  
  public void addSelectedSubShapesToList(List<IlvGraphic> list) {
    m_subselectableShapeHelper.addSelectedSubShapesToList(list);
  }
  
  public void drawSelectedSubShapes(Graphics dst, IlvTransformer t) {
    m_subselectableShapeHelper.drawSelectedSubShapes(this, dst, t);
  }
  
  public IlvSelection getSelection(IlvGraphic graphic) {
    return m_subselectableShapeHelper.getSelection(graphic);  
  }
  
  public IlvGraphic getSubShape(IlvPoint point, IlvManagerView view) {
    IlvTransformer t = m_subselectableShapeHelper.getTransformer(this, view);
    return getSubShape(point, t);
  }
  
  /**
   * The point is mapped back from view to manager coordinates before the row search.
   */
  public IlvGraphic getSubShape(IlvPoint point, IlvTransformer t) {
    IlvPoint p = new IlvPoint(point);
    t.inverse(p);
    TableRow row = findRow(p);
    return row;
  }
  
  /**
   * Scrolls so the row, or the insertion row after the last row, is fully visible, then reports
   * whether it is.
   */
  public boolean ensureSubShapeIsVisible(IlvGraphic graphic) {
    int index = getRowIndex((TableRow)graphic);
    
    // the insertion row sits after the last row
    if (index == -1) {
      if (m_editable && m_insertionRow == graphic) {
        index = getRowCount();
      } else {
        return false;
      }
    }
    
    int firstVisibleRow = getFirstVisibleRow();
    int fullVisibleRows = getFullVisibleRowExtent();
    if (index < firstVisibleRow) {
      setFirstVisibleRow(index);
    } else if (index >= firstVisibleRow + fullVisibleRows) {
      // Example: first 0, 5 full rows, index 7: the first row becomes 0 + (7 - 4) = 3, so rows 3
      // to 7 are full.
      setFirstVisibleRow(firstVisibleRow + 
                         (index - (firstVisibleRow + fullVisibleRows - 1)));
    }
    firstVisibleRow = getFirstVisibleRow();
    fullVisibleRows = getFullVisibleRowExtent();
    // A row just past the full rows is partly visible, so it counts as visible when it overlaps
    // the table bounds.
    if( index == firstVisibleRow + fullVisibleRows) {
      return boundingBox().intersects(graphic.boundingBox());
    } else {
      return index >= firstVisibleRow && 
             index < firstVisibleRow + fullVisibleRows;
    }
  }
  
  /*
   * deselect every row except the insertion row
   */
  private void clearSelection() {
    int numRows = getCardinal();
    IlvManager mgr = ManagerUtil.getManager(this);

    SubSelectionManager selManager = SubSelectionManager.getInstance();
    for (int i = 0; i < numRows; i++) {
      TableRow row = (TableRow)getObject(i);
  
      if (row != null && row != m_insertionRow && 
          selManager.isSelected(mgr, row)) {
        selManager.select(mgr, row, false, false);
      }
    }
  }
  
  private interface ObserverNotification {
    public void notify(TableShapeObserver observer);
  }
  
  /**
   * Draws nothing unless the parent table is selected and this row is not; then it draws a dotted
   * box inset by one pixel and restores paint, stroke and antialiasing.
   */
  private static class InsertionRow extends TableRow {
    
    private static Color m_dottedBoxColor = Color.GRAY;
    
    public InsertionRow() {
      super();
    }
    
    @Override
    public IlvSelection makeSelection() {
      return new InsertionRowSelection(this);
    }
    
    @Override
    public void draw(Graphics g, IlvTransformer t) {
      if ((GraphicUtils.isParentSelected(this)) && 
          !getTable().isRowSelected(this)) {
        Graphics2D g2 = (Graphics2D)g;
        Paint oldPaint = g2.getPaint();
        g2.setPaint(m_dottedBoxColor);
        Stroke oldStroke = g2.getStroke();
        g2.setStroke(GraphicUtils.DOTTED_STROKE);
        
        Object value = g2.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
          RenderingHints.VALUE_ANTIALIAS_ON);
        
        g2.drawRect((int)getX(), (int)getY(), 
          (int)getWidth() - 1,(int)getHeight() - 1);
          
        if (value != null) {
          g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, value);
        }   
        g2.setStroke(oldStroke);
        g2.setPaint(oldPaint);
      }
    }
  }
  
  private static class InsertionRowSelection extends IlvSelection {
    public InsertionRowSelection(IlvGraphic object) {
      super(object);
    }
    
    @Override
    public void draw(Graphics graphics, IlvTransformer t) {
      IlvGraphic graphic = getObject();
      // Draws only while the row sits inside a graphic, so a detached insertion row shows no
      // selection.
      if (!(graphic.getGraphicBag() instanceof IlvGraphic)) {
        return;
      }
      
      IlvRect rect = graphic.boundingBox(t);
      graphics.setColor(TextSelection.BACKGROUND_COLOR);
      graphics.fillRect((int)rect.x, (int)rect.y, 
        (int)rect.width - 1, (int)rect.height - 1);
    }
    
    @Override
    public IlvRect boundingBox(IlvTransformer t) {
      return getObject().boundingBox(t);
    }
  }
}
