/*
 * Stores the combo's selected item itself as the preference value. A stored value the combo lacks
 * is appended to its list, so loading never fails to show the value.
 */
package oracle.modeler.preference.ui.transfer;

import javax.swing.JComboBox;

import oracle.diagram.framework.preference.PreferenceDefinition;

/**
 * Transfers a preference to and from the selected item of a combo box, the value being the item
 * itself; a value the combo does not list yet is added to it.
 */
public class ComboBoxSelectionTransfer extends PreferenceTransfer {
  private final JComboBox m_combo;

  public ComboBoxSelectionTransfer(PreferenceDefinition preference, JComboBox combo) {
    super(preference);
    m_combo = combo;
  }

  @Override
  protected void setWidgetValue(Object value) {
    if (value == null)
      return;
    boolean listed = false;
    // Checks the entries with equals and stops at the first match. An unlisted value is appended
    // before it is selected, and it stays in the list after later selections.
    for (int i = 0; i < m_combo.getItemCount() && !listed; i++)
      listed = value.equals(m_combo.getItemAt(i));
    if (!listed)
      m_combo.addItem(value);
    m_combo.setSelectedItem(value);
  }

  @Override
  protected Object getWidgetValue() {
    return m_combo.getSelectedItem();
  }

  @Override
  public void copyDown(Object output) throws Exception {
    // With nothing selected, nothing is written, so a null selection never replaces the stored
    // value.
    if (m_combo.getSelectedItem() != null)
      super.copyDown(output);
  }
}
