/*
 * Moves an Integer preference between a PreferenceStore and a JSpinner, making sure the value
 * written back is an Integer.
 */
package oracle.modeler.preference.ui.transfer;

import javax.swing.JSpinner;

import oracle.diagram.framework.preference.PreferenceDefinition;

/**
 * Transfers an <tt>Integer</tt> preference to and from a number spinner.
 */
public class IntegerSpinnerTransfer extends PreferenceTransfer {
  private final JSpinner m_spinner;

  public IntegerSpinnerTransfer(PreferenceDefinition preference, JSpinner spinner) {
    super(preference);
    m_spinner = spinner;
  }

  @Override
  protected void setWidgetValue(Object value) {
    // A null stored value leaves the spinner showing its current value.
    if (value != null)
      m_spinner.setValue(value);
  }

  @Override
  protected Object getWidgetValue() {
    Object value = m_spinner.getValue();
    // The spinner model may return another Number type; converting it truncates, so 3.7 is stored
    // as 3. A value that is not a Number is returned unchanged.
    return value instanceof Number ? Integer.valueOf(((Number)value).intValue()) : value;
  }
}
