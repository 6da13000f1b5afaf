/*
 * Stand-in for the host's oracle.bali.inspector.PropertyInspector: holds only the members that oracle.modeler uses.
 * A plain Swing table over a PropertyModel: a row a property, its name and its value. A row whose
 * model holds a PropertyEditorFactory (in a column besides the id, name and value) shows its value
 * as the editor's text and is edited with the editor's component: a choice made there (a button,
 * a check box, a combo box, Enter in a text field) sets the model's value.
 */
package oracle.bali.inspector;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionListener;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.AbstractCellEditor;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class PropertyInspector extends JPanel {
  private final JTable table = new JTable() {
    @Override
    public boolean isCellEditable(int row, int column) {
      return model != null && convertColumnIndexToModel(column) == model.getColumnIndex(PropertyModel.COLUMN_VALUE)
        && editor(row) != null;
    }
  };
  private JComponent actionToolBar;
  private boolean alphabetize;
  private boolean categorized;
  private PropertyModel model;

  public PropertyInspector() {
    super(new BorderLayout());
    add(new JScrollPane(table), BorderLayout.CENTER);
  }

  /** Shows the model's names and values (nothing for null). */
  public void setUnderlyingPropertyModel(PropertyModel model) {
    if (table.isEditing()) {
      table.getCellEditor().cancelCellEditing();
    }
    this.model = model;
    table.setModel(model != null ? model : new DefaultTableModel());
    if (model == null) {
      return;
    }
    TableColumnModel columns = table.getColumnModel();
    for (int i = columns.getColumnCount() - 1; i >= 0; i--) {
      TableColumn column = columns.getColumn(i);
      if (column.getModelIndex() == model.getColumnIndex(PropertyModel.COLUMN_NAME)) {
        column.setHeaderValue("Property");
      } else if (column.getModelIndex() == model.getColumnIndex(PropertyModel.COLUMN_VALUE)) {
        column.setHeaderValue("Value");
        column.setCellRenderer(new ValueRenderer());
        column.setCellEditor(new ValueEditor());
      } else {
        columns.removeColumn(column);
      }
    }
  }

  public PropertyModel getUnderlyingPropertyModel() { return model; }

  public void setActionToolBar(JComponent toolBar) {
    if (actionToolBar != null) {
      remove(actionToolBar);
    }
    actionToolBar = toolBar;
    if (toolBar != null) {
      add(toolBar, BorderLayout.NORTH);
    }
  }

  public void setAlphabetizeGroupProperties(boolean alphabetize) { this.alphabetize = alphabetize; }

  public boolean isAlphabetizeGroupProperties() { return alphabetize; }

  public void setCategorized(boolean categorized) { this.categorized = categorized; }

  public boolean isCategorized() { return categorized; }

  /** The editor that the model holds for the row; null for none. */
  private PropertyEditorFactory editor(int row) {
    for (int c = 0; c < model.getColumnCount(); c++) {
      if (c != model.getColumnIndex(PropertyModel.COLUMN_ID) && c != model.getColumnIndex(PropertyModel.COLUMN_NAME)
          && c != model.getColumnIndex(PropertyModel.COLUMN_VALUE)) {
        Object editor = model.getValueAt(row, c);
        if (editor instanceof PropertyEditorFactory) {
          return (PropertyEditorFactory) editor;
        }
      }
    }
    return null;
  }

  /** A value as its editor's text (the editor keeps the value it was editing). */
  private class ValueRenderer extends DefaultTableCellRenderer {
    private int row;

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focus,
                                                   int row, int column) {
      this.row = row;
      return super.getTableCellRendererComponent(table, value, selected, focus, row, column);
    }

    @Override
    protected void setValue(Object value) {
      PropertyEditorFactory editor = model != null ? editor(row) : null;
      String text = String.valueOf(value);
      if (editor != null) {
        Object edited = editor.getValue();
        try {
          editor.setValue(value);
          text = editor.getAsText();
        } catch (RuntimeException e) {
          // a value the editor does not take is shown as it is
        } finally {
          editor.setValue(edited);
        }
      }
      super.setValue(text);
    }
  }

  /** Edits a value with its editor's component; a choice made there ends the edit. */
  private class ValueEditor extends AbstractCellEditor implements TableCellEditor {
    private PropertyEditorFactory editor;

    public Component getTableCellEditorComponent(JTable table, Object value, boolean selected, int row, int column) {
      editor = editor(row);
      Component c = editor.createEditor(value);
      ActionListener stop = e -> stopCellEditing();
      if (c instanceof AbstractButton) {
        AbstractButton b = (AbstractButton) c;
        addFirst(b.getActionListeners(), stop, b::removeActionListener, b::addActionListener);
      } else if (c instanceof JComboBox) {
        JComboBox<?> b = (JComboBox<?>) c;
        addFirst(b.getActionListeners(), stop, b::removeActionListener, b::addActionListener);
      } else if (c instanceof JTextField) {
        JTextField b = (JTextField) c;
        addFirst(b.getActionListeners(), stop, b::removeActionListener, b::addActionListener);
      }
      return c;
    }

    public Object getCellEditorValue() {
      return editor.getValue();
    }
  }

  /** Adds the listener before the others; listeners run last added first, so it runs after them. */
  private static void addFirst(ActionListener[] own, ActionListener l, Consumer<ActionListener> remove,
                               Consumer<ActionListener> add) {
    for (ActionListener o : own) {
      remove.accept(o);
    }
    add.accept(l);
    for (ActionListener o : own) {
      add.accept(o);
    }
  }
}
