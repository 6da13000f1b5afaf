/*
 * Maps a Boolean preference onto the selected state of a check box or other button.
 */
package oracle.modeler.preference.ui.transfer;

import javax.swing.AbstractButton;

import oracle.diagram.framework.preference.PreferenceDefinition;

/**
 * Transfers a <tt>Boolean</tt> preference to and from the selection of a check box.
 */
public class CheckBoxTransfer extends PreferenceTransfer {
  private final AbstractButton m_button;

  public CheckBoxTransfer(PreferenceDefinition preference, AbstractButton button) {
    super(preference);
    m_button = button;
  }

  @Override
  protected void setWidgetValue(Object value) {
    // Only Boolean.TRUE selects the box. A null or any other value clears it, so a missing value
    // shows as unchecked, and a later copyDown stores false.
    m_button.setSelected(Boolean.TRUE.equals(value));
  }

  @Override
  protected Object getWidgetValue() {
    return Boolean.valueOf(m_button.isSelected());
  }
}
