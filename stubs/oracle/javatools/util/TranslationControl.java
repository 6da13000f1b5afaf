/*
 * Stand-in for the host's oracle.javatools.util.TranslationControl: holds only the members that oracle.modeler uses.
 * The resource-bundle control that loads class-format bundles only (no .properties files).
 */
package oracle.javatools.util;

import java.util.ResourceBundle;

public final class TranslationControl {
  private static final ResourceBundle.Control CLASS_FORMAT =
      ResourceBundle.Control.getControl(ResourceBundle.Control.FORMAT_CLASS);

  private TranslationControl() {
  }

  public static ResourceBundle.Control getClassFormatTranslationControl() {
    return CLASS_FORMAT;
  }
}
