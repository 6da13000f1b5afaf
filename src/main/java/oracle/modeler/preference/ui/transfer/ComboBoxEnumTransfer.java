/*
 * Keeps an enum preference in a combo whose items are the enum's constants. The constants are
 * added at construction when the combo starts empty, and the selected constant itself is the
 * stored value.
 */
package oracle.modeler.preference.ui.transfer;

import javax.swing.JComboBox;

import oracle.diagram.framework.preference.PreferenceDefinition;

/**
 * Transfers an enum preference to and from the selection of a combo box. An empty combo is filled
 * with the constants of the preference's enum type, in declaration order.
 */
public class ComboBoxEnumTransfer extends PreferenceTransfer {
  private final JComboBox m_combo;

  public ComboBoxEnumTransfer(PreferenceDefinition preference, JComboBox combo) {
    super(preference);
    m_combo = combo;
    Class type = preference.getType();
    // Only an empty combo is filled, so items the caller already added are kept as they are. A
    // null or non-enum type leaves the combo empty.
    if (m_combo.getItemCount() == 0 && type != null && type.isEnum()) {
      for (Object constant : type.getEnumConstants())
        m_combo.addItem(constant);
    }
  }

  @Override
  protected void setWidgetValue(Object value) {
    // A null stored value keeps the current selection. Together with the null check in copyDown,
    // this means null is never written to the store.
    if (value != null)
      m_combo.setSelectedItem(value);
  }

  @Override
  protected Object getWidgetValue() {
    return m_combo.getSelectedItem();
  }

  @Override
  public void copyDown(Object output) throws Exception {
    if (m_combo.getSelectedItem() != null)
      super.copyDown(output);
  }
}
