/*
 * Moves a Color preference between a PreferenceStore and a CustomColorChoice through the copy
 * steps of PreferenceTransfer.
 */
package oracle.modeler.preference.ui.transfer;

import java.awt.Color;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.ide.controls.CustomColorChoice;

/**
 * Transfers a <tt>Color</tt> preference to and from a color chooser.
 */
public class ColorTransfer extends PreferenceTransfer {
  private final CustomColorChoice m_choice;

  public ColorTransfer(PreferenceDefinition preference, CustomColorChoice choice) {
    super(preference);
    m_choice = choice;
  }

  @Override
  protected void setWidgetValue(Object value) {
    // The stored value is cast directly, so a value that is not a Color makes copyUp throw
    // ClassCastException.
    m_choice.setColor((Color)value);
  }

  @Override
  protected Object getWidgetValue() {
    return m_choice.getColor();
  }
}
