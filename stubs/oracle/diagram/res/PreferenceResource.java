package oracle.diagram.res;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Stand-in for the host's type: the host's texts for preference editing.
 * Holds only the members (and keys) that oracle.modeler reads.
 */
public class PreferenceResource extends ListResourceBundle {
  private static final PreferenceResource INSTANCE = new PreferenceResource();

  public static ResourceBundle getBundle() {
    return INSTANCE;
  }

  protected Object[][] getContents() {
    return new Object[][] {
      { "font.size.dialog.title.text", "Font Size" },
      { "font.size.dialog.message.text", "The font size must be greater than zero." },
    };
  }
}
