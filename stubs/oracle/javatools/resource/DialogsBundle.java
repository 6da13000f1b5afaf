/*
 * Stand-in for the host's oracle.javatools.resource.DialogsBundle: holds only the members that oracle.modeler uses.
 * The dialog library's button labels ('&' marks the mnemonic).
 */
package oracle.javatools.resource;

import java.util.ListResourceBundle;

public class DialogsBundle extends ListResourceBundle {
  @Override
  protected Object[][] getContents() {
    return new Object[][] {
      { "DD_DETAILS_COLLAPSED", "&Details >>" },
      { "DD_DETAILS_EXPANDED", "<< &Details" },
    };
  }
}
