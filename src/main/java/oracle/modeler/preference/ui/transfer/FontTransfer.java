/*
 * Moves a Font preference between a PreferenceStore and a CustomFontPane through the copy steps of
 * PreferenceTransfer.
 */
package oracle.modeler.preference.ui.transfer;

import java.awt.Font;

import oracle.bm.util.ui.CustomFontPane;
import oracle.diagram.framework.preference.PreferenceDefinition;

/**
 * Transfers a <tt>Font</tt> preference to and from a font pane.
 */
public class FontTransfer extends PreferenceTransfer {
  private final CustomFontPane m_pane;

  public FontTransfer(PreferenceDefinition preference, CustomFontPane pane) {
    super(preference);
    m_pane = pane;
  }

  @Override
  protected void setWidgetValue(Object value) {
    // The stored value is cast directly, so a value that is not a Font makes copyUp throw
    // ClassCastException.
    m_pane.setSelectedFont((Font)value);
  }

  @Override
  protected Object getWidgetValue() {
    return m_pane.getSelectedFont();
  }
}
