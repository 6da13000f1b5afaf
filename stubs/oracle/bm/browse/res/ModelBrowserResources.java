/*
 * Stand-in for the host's oracle.bm.browse.res.ModelBrowserResources: holds only the members that oracle.modeler uses.
 * The model browser's dialog titles, by dialog key.
 */
package oracle.bm.browse.res;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class ModelBrowserResources extends ListResourceBundle {
  @Override
  protected Object[][] getContents() {
    return new Object[][] {
      { "IncludeDialog.title", "Add to Diagram" },
      { "LocateDialog.title", "Locate" },
    };
  }

  public static ResourceBundle getBundle() {
    return ResourceBundle.getBundle(ModelBrowserResources.class.getName());
  }
}
