/*
 * Provides the copy steps of every transfer: copyUp reads the definition's value from a
 * PreferenceStore and passes it to setWidgetValue, and copyDown stores the result of
 * getWidgetValue back under the same definition. Subclasses only convert between a widget and a
 * value.
 */
package oracle.modeler.preference.ui.transfer;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.modeler.preference.ui.Transfer;

/**
 * Base of the transfers moving one preference between a widget and a <tt>PreferenceStore</tt>.
 */
abstract class PreferenceTransfer implements Transfer {
  private final PreferenceDefinition m_preference;

  PreferenceTransfer(PreferenceDefinition preference) {
    m_preference = preference;
  }

  /**
   * @return the transferred preference
   */
  public PreferenceDefinition getPreference() {
    return m_preference;
  }

  @Override
  public void copyUp(Object input) throws Exception {
    // The input is cast to PreferenceStore, so passing any other storage object to copyUp or
    // copyDown throws ClassCastException.
    setWidgetValue(((PreferenceStore)input).getPreferenceValue(m_preference));
  }

  @Override
  public void copyDown(Object output) throws Exception {
    ((PreferenceStore)output).setPreferenceValue(m_preference, getWidgetValue());
  }

  /**
   * Shows the value in the widget.
   */
  protected abstract void setWidgetValue(Object value);

  /**
   * Returns the value shown by the widget.
   */
  protected abstract Object getWidgetValue();
}
