/*
 * Moves a String preference between a PreferenceStore and the text of a text component.
 */
package oracle.modeler.preference.ui.transfer;

import javax.swing.text.JTextComponent;

import oracle.diagram.framework.preference.PreferenceDefinition;

/**
 * Transfers a <tt>String</tt> preference to and from the text of a text field.
 */
public class TextTransfer extends PreferenceTransfer {
  private final JTextComponent m_text;

  public TextTransfer(PreferenceDefinition preference, JTextComponent text) {
    super(preference);
    m_text = text;
  }

  @Override
  protected void setWidgetValue(Object value) {
    // A null value is shown as empty text, so a later copyDown stores an empty string rather than
    // null.
    m_text.setText(value != null ? value.toString() : "");
  }

  @Override
  protected Object getWidgetValue() {
    return m_text.getText();
  }
}
