/*
 * Edits one table row in place by laying a Swing panel over it, with one text field for each
 * visible editable column, sized and spaced to match the columns at the current zoom. edit()
 * builds the panel, fills it from getObjectLabels, adds it to the manager view, sizes it and
 * focuses the first field. Pressing Enter in a field runs validateEditing, which commits, aborts
 * or keeps editing. When focus moves from a field to a component outside the panel, the editor
 * commits if any text changed and aborts otherwise. The field texts are joined as "id=>value"
 * pairs, which setObjectLabel parses back into a map for the subclass's updateLabel. cleanup()
 * must undo everything edit() attached, including a listener on the global focus manager.
 */
package oracle.modeler.shape.graphic.table;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;
import java.awt.geom.AffineTransform;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.Spring;
import javax.swing.SpringLayout;
import javax.swing.border.LineBorder;
import javax.swing.event.DocumentListener;

import oracle.diagram.framework.completion.CompletionDelegate;
import oracle.diagram.framework.completion.CompletionPopup;
import oracle.diagram.framework.interaction.ComponentInPlaceEditor;
import oracle.diagram.framework.interaction.EditInteractor;
import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.diagram.framework.interaction.LabelInPlaceEditor;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.ide.Context;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.undo.ModelerUndoableStepManager;

public abstract class TableInPlaceEditor extends LabelInPlaceEditor {
  /**
   * Panel created by edit() and set to null by cleanup(); the getText methods and
   * recalculateDimensions dereference it, so they only work between those two calls.
   */
  private SequentialLabels m_editor;
  private TableShape m_tableShape;
  protected final ModelerContext m_context;
  protected TableRow m_editedRow;
  /**
   * True while commit runs, so that focus changes caused by committing are ignored by the focus
   * listener instead of starting a second commit or an abort.
   */
  private boolean m_committing;

  /**
   * Attached to the panel itself so that key releases on it reach the inherited key handling;
   * cleanUp removes it again.
   */
  private KeyListener m_keyListener = new KeyAdapter() {
    public void keyReleased(KeyEvent e) {
      processKeyEvent(e);
    }
  };

  /**
   * Result of validateEditing: COMMIT commits, ABORT aborts, and EDIT leaves the fields open with
   * nothing done.
   */
  public enum EditStatus {
    COMMIT, ABORT, EDIT
  }

  /**
   * Chosen by getCommit when the user confirms: COMMIT_ONE_SHOT is passed to commit as 0 and
   * COMMIT_REINVOKE as 1.
   */
  public enum CommitType {
    COMMIT_ONE_SHOT, COMMIT_REINVOKE
  }

  /**
   * The context's sub-object must be a TableRow; otherwise the constructor throws
   * IllegalStateException. The row's graphic bag is taken as its TableShape.
   */
  public TableInPlaceEditor(EditInteractor editInteractor, InPlaceEditContext initialContext, boolean autoReinvoke) {
    super(editInteractor, initialContext, autoReinvoke);
    m_context = ModelerContext.getContext(initialContext.getManager());
    IlvGraphic editedObject = initialContext.getSubObject();
    if (editedObject != null && editedObject instanceof TableRow) {
      m_editedRow = (TableRow) editedObject;
      m_tableShape = (TableShape) m_editedRow.getGraphicBag();

    } else {
      throw new IllegalStateException("Not a table row");
    }

  }

  /**
   * Splits on the field separator, which String.split reads as a regular expression, then cuts
   * each piece at its first "=>"; pieces without "=>" are dropped and a repeated key keeps its
   * last value. For example "name=>id::type=>int" gives {name=id, type=int}, and "a=>b=>c" gives
   * key "a" with value "b=>c".
   */
  private Map<String, String> parse(String str) {
    Map<String, String> pairs = new HashMap<String, String>();
    String sep = getFieldSeparator();
    String[] candidates = str.split(sep);
    for (String candidate : candidates) {
      int sepIndex = candidate.indexOf("=>");
      if (sepIndex != -1) {
        String key = candidate.substring(0, sepIndex);
        String value = candidate.substring(sepIndex + ("=>").length());
        pairs.put(key, value);
      }
    }
    return pairs;
  }

  /**
   * Returns false without calling updateLabel when the text is null or yields no pairs. On a
   * successful update it reports a non-undoable step to the undo manager, if the context has one,
   * and returns true.
   */
  protected boolean setObjectLabel(IlvGraphic obj, String str) {
    Map<String, String> pairs = null;
    if (str != null) {
      pairs = parse(str);
    }
    if (pairs != null && pairs.size() > 0) {
      if (updateLabel(getContext(), pairs)) {
        ModelerUndoableStepManager usm = m_context.getExtension(ModelerUndoableStepManager.class);
        if (usm != null) {
          usm.nonUndoableStepPerformed();
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Applies the parsed column-id to text pairs; returning true counts as a successful edit.
   */
  protected abstract boolean updateLabel(InPlaceEditContext context, Map<String, String> labels);

  /**
   * Supplies the starting text for each column; an editable column missing from the map starts
   * with null text and null cached label.
   */
  protected abstract Map<TableColumn, String> getObjectLabels(TableRow row);

  public abstract CommitType getCommit();

  /**
   * Receives, for each edited column, an array of {original label, current text}. The default
   * ABORT makes Enter cancel the edit unless a subclass overrides this.
   */
  public EditStatus validateEditing(Map<TableColumn, String[]> values) {
    return EditStatus.ABORT;
  }

  /**
   * Falls back to the main object when there is no sub-object, and to the object's manager when
   * the context has none. The panel must be added to the manager view before
   * recalculateDimensions, because setBounds reads the panel's parent bounds.
   */
  public void edit() {
    InPlaceEditContext context = getContext();
    _editedObject = context.getSubObject() != null ? context.getSubObject() : context.getMainObject();
    _editedManager = context.getManager() != null ? context.getManager() : ManagerUtil.getManager(_editedObject);
    _editing = true;
    Font font = getFont(_editedObject);
    if (font == null) {
      font = DEFAULT_FONT;
    }
    IlvTransformer transformer = getDrawingTransformer();
    // Scales the font by the view zoom, so at a zoom of 2 in both directions the text is drawn
    // twice as large, matching the diagram.
    font = font.deriveFont(new AffineTransform(transformer.zoomXFactor(), 0, 0, transformer.zoomYFactor(), 0, 0));
    m_editor = new SequentialLabels(m_tableShape, font, transformer);

    m_editor.setName("TableInPlaceEditor");

    m_editor.setBorder(new LineBorder(Color.BLACK, 1));
    Map<TableColumn, String> labels = getObjectLabels(m_editedRow);
    m_editor.setLabels(labels);

    // Kept hidden until recalculateDimensions has given it bounds, and only then shown.
    m_editor.setVisible(false);

    m_editor.addKeyListener(m_keyListener);
    getManagerView().add(m_editor);
    recalculateDimensions(true);
    m_editor.setVisible(true);
    m_editor.requestFocusInWindow();
    // Moving focus into the first field lets the focus listener attach that field's completion
    // popup.
    m_editor.startEditing();
  }

  public TableShape getTable() {
    return m_tableShape;
  }

  public TableRow getEditedRow() {
    return m_editedRow;
  }

  /**
   * The flags are reset even when no panel exists. The panel's bounds are read before it is
   * removed and set to null, so that the area it covered can be repainted.
   */
  protected void cleanup() {
    if (m_editor != null && getManagerView() != null) {
      Rectangle bounds = getBounds();
      m_editor.cleanUp();

      getManagerView().remove(m_editor);
      m_editor = null;
      if (bounds != null) {
        getManagerView().invalidateRect(new IlvRect(bounds.x, bounds.y, bounds.width, bounds.height));
        getManagerView().reDrawViews();
      }

    }
    _editedObject = null;
    _editedManager = null;
    _editing = false;
  }

  /**
   * Returns the serialized "id=>value" form built by the panel; see SequentialLabels.getText.
   */
  protected String getText() {
    return m_editor.getText();
  }

  /**
   * Used both to join fields and, through String.split, as a regular expression to split them, so
   * an override containing regex metacharacters changes how parsing splits the text.
   */
  protected String getFieldSeparator() {
    return "::";
  }

  protected String getText(TableColumn column) {
    return m_editor.getText(column);
  }

  /**
   * The try/finally clears the flag even if the inherited commit throws, so later focus changes
   * are handled again.
   */
  public void commit(int commitType) {
    try {
      m_committing = true;
      super.commit(commitType);
    } finally {
      m_committing = false;
    }
  }

  /**
   * Get the IDE context for the receiver.
   */
  protected Context getIdeContext() {
    return m_context.getIdeContext();
  }

  /**
   * Measures a fixed sample string in the zoomed font to get a minimum text box, then asks the
   * inherited getEditingAreaBBox for the editing area around the edited row. On the initial pass
   * the area grows to at least the panel's preferred size; for example, a 80x14 area with a 120x20
   * preferred size becomes 120x20.
   */
  protected void recalculateDimensions(boolean initial) {
    IlvTransformer transformer = getDrawingTransformer();
    Font font = m_editor.getFont();
    // the editing area is measured against a fixed sample label
    String label = "+ int string";
    FontRenderContext frc = new FontRenderContext(null, false, false);
    LineMetrics lm = font.getLineMetrics(label, frc);
    int lineHeight = (int) lm.getHeight();
    int labelWidth = 0;
    // The sample contains no newline, so this yields one line and the width is the width of the
    // whole sample.
    String[] lines = label.split("\\n");
    for (String line : lines) {
      int lineWidth = (int) font.getStringBounds(line, frc).getWidth();
      if (labelWidth < lineWidth) {
        labelWidth = lineWidth;
      }
    }
    List<String> list = new ArrayList<String>();
    IlvGraphicBag bag = _editedObject.getGraphicBag();
    IlvGraphic alignGraphic = null;
    for (String name : list) {
      alignGraphic = bag.getObject(name);
      if (alignGraphic != null) {
        break;
      }
    }
    // When no graphic is found by name, the area is aligned to the edited row itself.
    if (alignGraphic == null) {
      alignGraphic = _editedObject;
    }
    IlvRect r = getEditingAreaBBox(alignGraphic, lines.length, labelWidth, lineHeight, 2, 1, transformer);
    IlvRect _initialBounds = new IlvRect();
    if (initial) {
      r.width = Math.max(r.width, m_editor.getPreferredSize().width);
      r.height = Math.max(r.height, m_editor.getPreferredSize().height);
      _initialBounds.setRect(r.x, r.y, r.width, r.height);
    } else {
      r.width = Math.max(r.width, _initialBounds.width);
      r.height = Math.max(r.height, _initialBounds.height);
    }
    // Rounds the origin but takes the ceiling of the size, so a width of 80.2 becomes 81 and is
    // not cut short.
    setBounds(Math.round(r.x), Math.round(r.y), (int) Math.ceil(r.width), (int) Math.ceil(r.height));
  }

  // keeps the editor inside its parent and at least as large as the edited row
  private final void setBounds(int x, int y, int w, int h) {
    Component parent = m_editor.getParent();
    Rectangle rr = parent.getBounds();
    if (w > rr.width) {
      w = rr.width;
    }
    if (h > rr.height) {
      h = rr.height;
    }
    // Width and height are clamped first, so shifting the origin back fits the box inside the
    // parent: with a parent 500 wide, x 450 and w 100 give x 400.
    if (x + w > rr.width) {
      x = rr.width - w;
    }
    if (y + h > rr.height) {
      y = rr.height - h;
    }
    if (x < 0) {
      x = 0;
    }
    if (y < 0) {
      y = 0;
    }
    // The row-size minimum is applied after clamping, so a row larger than the parent still sets
    // the editor's size.
    float rowHeight = m_editedRow.getHeight();
    float rowWidth = m_editedRow.getWidth();
    m_editor.setBounds(x, y, (int) Math.max(w, rowWidth), (int) Math.max(h, rowHeight));
  }

  private final Rectangle getBounds() {
    return m_editor.getBounds();
  }

  /**
   * Groups the state for one editable column: its text field, the listeners kept so that cleanUp
   * can remove them, the label shown at start (used for change detection) and an optional
   * completion delegate.
   */
  private static class EditHelper {
    TableColumn column;
    ActionListener actionListener;
    JTextField textField;
    KeyListener keyListener;
    DocumentListener documentListener;
    String cachedLabel;
    CompletionDelegate completionDelegate;

    public EditHelper() {
      super();
    }
  }

  /**
   * Panel holding the field row. editorMap keeps the columns in table order and holds editable
   * columns only.
   */
  private class SequentialLabels extends JPanel {
    private Map<TableColumn, EditHelper> editorMap;
    /**
     * Holds the component that last lost focus while no new owner was set yet; the next focus
     * change uses it to decide between committing and aborting.
     */
    private final Component[] comp = new Component[1];
    private TableShape m_tableShape;
    boolean seePopUp;
    private PropertyChangeListener focusListener;

    /**
     * Visible editable columns get a text field; visible read-only columns get a transparent,
     * non-focusable placeholder that keeps their width, and hidden columns take no space at all.
     */
    public SequentialLabels(TableShape tableShape, Font font, IlvTransformer t) {
      m_tableShape = tableShape;
      int numOfColumns = tableShape.getColumnCount();
      editorMap = new LinkedHashMap<TableColumn, EditHelper>();
      SpringLayout layout = new SpringLayout();
      setLayout(layout);

      int gap = (int) m_tableShape.getColumnGap();
      Component layoutComponent = null;
      Component leftComponent = this;
      boolean completionEnabled = isCompletionEnabled();
      for (int i = 0; i < numOfColumns; i++) {
        TableColumn column = tableShape.getColumn(i);
        if (column.isVisible()) {
          if (column.isEditable()) {
            EditHelper editHelper = new EditHelper();
            editHelper.column = column;
            editHelper.textField = new JTextField();
            editHelper.textField.setFont(font);
            editHelper.actionListener = new DefaultActionListener();
            editHelper.keyListener = new MyKeyListener();
            editHelper.documentListener = new MyDocumentListener();
            editHelper.textField.addActionListener(editHelper.actionListener);
            editHelper.textField.addKeyListener(editHelper.keyListener);
            editHelper.textField.getDocument().addDocumentListener(editHelper.documentListener);
            add(editHelper.textField);
            editorMap.put(column, editHelper);
            layoutComponent = editHelper.textField;
            if (completionEnabled) {
              editHelper.completionDelegate = getCompletionDelegateForColumn(column);
            }
          } else {
            layoutComponent = new JPanel() {
              // transparent so that no background is painted
              public boolean isOpaque() {
                return false;
              }
            };
            add(layoutComponent);
            layoutComponent.setFocusable(false);
          }
          // Every component is stretched to the panel's full height.
          layout.putConstraint(SpringLayout.NORTH, layoutComponent, 0, SpringLayout.NORTH, this);
          layout.putConstraint(SpringLayout.SOUTH, layoutComponent, 0, SpringLayout.SOUTH, this);
          SpringLayout.Constraints constraints = layout.getConstraints(layoutComponent);
          // The column width is scaled by the horizontal zoom, so a 100-wide column at 1.5 zoom
          // gets a 150-pixel component.
          constraints.setWidth(Spring.constant((int) (column.getWidth() * t.zoomXFactor())));
          String edge = SpringLayout.EAST;
          int space = gap;
          // The first visible column is pinned to the panel's west edge with no gap; each later
          // one starts at the previous component's east edge plus the column gap. With a gap of 4,
          // the second component starts at 154 after a 150-wide first one.
          if (leftComponent == this) {
            space = 0;
            edge = SpringLayout.WEST;
          }
          layout.putConstraint(SpringLayout.WEST, layoutComponent, space, edge, leftComponent);
          leftComponent = layoutComponent;
        }
      }

      KeyboardFocusManager
        focusManager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
      // Listens for focus-owner changes anywhere in the application, not only inside the panel.
      focusListener = new PropertyChangeListener() {
        public void propertyChange(PropertyChangeEvent e) {
          if (m_committing) {
            return;
          }
          Component newOwner = (Component) e.getNewValue();
          if (newOwner == null) {
            SequentialLabels.this.comp[0] = (Component) e.getOldValue();
          } else {
            if (newOwner instanceof JTextField) {
              // Any text field gaining focus drops the previous popup; a new popup is installed
              // only if the field belongs to this panel and has a delegate.
              releaseCompletionPopup();
              JTextField field = (JTextField) newOwner;
              EditHelper currentHelper = null;
              for (EditHelper eh : editorMap.values()) {
                if (eh.textField == field) {
                  currentHelper = eh;
                  break;
                }
              }
              if (currentHelper != null && currentHelper.completionDelegate != null) {
                CompletionPopup
                  popup = new CompletionPopup(currentHelper.textField);
                popup.setDelegate(currentHelper.completionDelegate);
                setCompletionPopup(popup);
              }
            } else if (SequentialLabels.this.comp[0] instanceof JTextField) {
              if (SequentialLabels.this.labelsChanged()) {
                TableInPlaceEditor.this.commit(0);
                return;
              }
              TableInPlaceEditor.this.abort();
            } else if (SequentialLabels.this.comp[0] instanceof SequentialLabels) {
              TableInPlaceEditor.this.abort();
            }
          }
        }
      };
      // Registered on the global focus manager, so it keeps firing until cleanUp removes it.
      focusManager.addPropertyChangeListener("focusOwner", focusListener);

    }

    /**
     * Since only editable columns are put in editorMap, this focuses the field of the first
     * editable visible column.
     */
    void startEditing() {
      for (EditHelper eh : editorMap.values()) {
        if (eh.column.isEditable()) {
          eh.textField.requestFocusInWindow();
          break;
        }
      }
    }

    public boolean isOpaque() {
      return false;
    }

    /**
     * Compares trimmed text, so "int " against "int" is unchanged. A column whose starting label
     * was null never counts as changed.
     */
    private boolean labelsChanged() {
      for (EditHelper eh : editorMap.values()) {
        String cachedLabel = eh.cachedLabel;
        if (cachedLabel != null) {
          if (!eh.textField.getText().trim().equals(eh.cachedLabel.trim())) {
            return true;
          }
        }
      }
      return false;
    }

    /**
     * The cached label set here is the baseline for labelsChanged and the first element of each
     * getValues pair.
     */
    public void setLabels(Map<TableColumn, String> map) {
      for (EditHelper eh : editorMap.values()) {
        String label = map.get(eh.column);
        eh.textField.setText(label);
        eh.cachedLabel = label;
      }
    }

    /**
     * Joins fields in column order, as in "name=>id::type=>int", and then cuts the final
     * separator. The method needs at least one editable column; with none, the cut end index is
     * negative and substring throws.
     */
    public String getText() {
      StringBuilder result = new StringBuilder();
      String sep = getFieldSeparator();
      for (EditHelper eh : editorMap.values()) {
        String key = eh.column.getId();
        result.append(key).append("=>");
        result.append(eh.textField.getText()).append(sep);
      }
      return result.substring(0, result.length() - sep.length());
    }

    /**
     * The column must be one of the edited columns; for any other column editorMap.get returns
     * null before textField is read.
     */
    public String getText(TableColumn column) {
      JTextField tf = editorMap.get(column).textField;
      if (tf != null) {
        return tf.getText();
      } else {
        return null;
      }
    }

    /**
     * Must run before the panel is dropped: it removes the global focus listener and every
     * listener that was attached, then clears each helper's references.
     */
    public void cleanUp() {
      releaseCompletionPopup();
      KeyboardFocusManager.getCurrentKeyboardFocusManager().removePropertyChangeListener("focusOwner", focusListener);
      removeKeyListener(m_keyListener);
      for (EditHelper eh : editorMap.values()) {
        eh.textField.removeKeyListener(eh.keyListener);
        eh.textField.removeActionListener(eh.actionListener);
        eh.textField.getDocument().removeDocumentListener(eh.documentListener);
        eh.column = null;
        eh.cachedLabel = null;
        eh.textField = null;
      }
      editorMap.clear();
    }

    private class DefaultActionListener implements ActionListener {
      /**
       * Runs when Enter is pressed in a field. EDIT, or any other status, leaves editing open.
       */
      public void actionPerformed(ActionEvent e) {
        Map<TableColumn, String[]> values = getValues();
        EditStatus editStatus = validateEditing(values);
        if (editStatus == EditStatus.COMMIT) {
          CommitType commitType = getCommit();
          TableInPlaceEditor.this.commit(commitType == CommitType.COMMIT_ONE_SHOT ? 0 : 1);
        } else if (editStatus == EditStatus.ABORT) {
          TableInPlaceEditor.this.abort();
        }

      }
    }

    /**
     * Maps each edited column to {cached label, current text}; for example {"int", "long"} after
     * the user replaced "int".
     */
    Map<TableColumn, String[]> getValues() {
      Map<TableColumn, String[]> values = new HashMap<TableColumn, String[]>();
      values = new HashMap<TableColumn, String[]>();
      for (EditHelper eh : editorMap.values()) {
        String[] valuePair = new String[2];
        valuePair[0] = eh.cachedLabel;
        valuePair[1] = eh.textField.getText();
        values.put(eh.column, valuePair);
      }
      return values;
    }
  }

  /**
   * Consulted only when completion is enabled; the default null gives a field no completion popup.
   */
  protected CompletionDelegate getCompletionDelegateForColumn(TableColumn column) {
    return null;
  }
}
