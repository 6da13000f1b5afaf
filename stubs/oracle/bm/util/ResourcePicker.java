/*
 * Stand-in for the host's oracle.bm.util.ResourcePicker: holds only the members that oracle.modeler uses.
 * The library's resource picker (see oracle.javatools.util.ResourcePicker): a bundle with an
 * optional parent bundle that also fills the named components of a panel.
 */
package oracle.bm.util;

import java.util.ResourceBundle;

public class ResourcePicker extends oracle.javatools.util.ResourcePicker {
  public ResourcePicker(ResourceBundle bundle) {
    super(bundle);
  }

  public ResourcePicker(ResourceBundle bundle, ResourceBundle parentBundle) {
    super(bundle, parentBundle);
  }
}
