/*
 * Stores an Integer preference as the position of the selected entry in a combo box.
 */
package oracle.modeler.preference.ui.transfer;

import javax.swing.JComboBox;

import oracle.diagram.framework.preference.PreferenceDefinition;

/**
 * Transfers an <tt>Integer</tt> preference to and from the selected index of a combo box, the
 * value being the index of the chosen entry.
 */
public class ComboBoxIndexTransfer extends PreferenceTransfer {
  private final JComboBox m_combo;

  public ComboBoxIndexTransfer(PreferenceDefinition preference, JComboBox combo) {
    super(preference);
    m_combo = combo;
  }

  @Override
  protected void setWidgetValue(Object value) {
    // A value that is not a Number becomes -1, and any index outside the combo's entries is
    // ignored. For example, the value 5 on a three-item combo leaves the current selection
    // unchanged.
    int index = value instanceof Number ? ((Number)value).intValue() : -1;
    if (index >= 0 && index < m_combo.getItemCount())
      m_combo.setSelectedIndex(index);
  }

  @Override
  protected Object getWidgetValue() {
    return Integer.valueOf(m_combo.getSelectedIndex());
  }

  @Override
  public void copyDown(Object output) throws Exception {
    // an empty combo or no selection leaves the stored value as it is
    if (m_combo.getSelectedIndex() >= 0)
      super.copyDown(output);
  }
}
