/*
 * Stand-in for the host's oracle.bali.inspector.PropertyInspector: holds only the members that oracle.modeler uses.
 * A plain Swing table over a PropertyModel (name and value columns).
 */
package oracle.bali.inspector;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class PropertyInspector extends JPanel {
  private final JTable table = new JTable();
  private JComponent actionToolBar;
  private boolean alphabetize;
  private boolean categorized;
  private PropertyModel model;

  public PropertyInspector() {
    super(new BorderLayout());
    add(new JScrollPane(table), BorderLayout.CENTER);
  }

  public void setUnderlyingPropertyModel(PropertyModel model) {
    this.model = model;
    if (model != null) {
      table.setModel(model);
      if (table.getColumnCount() > model.getColumnIndex(PropertyModel.COLUMN_ID)) {
        table.removeColumn(table.getColumnModel().getColumn(model.getColumnIndex(PropertyModel.COLUMN_ID)));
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
}
