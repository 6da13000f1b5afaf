/*
 * Stand-in for the host's oracle.ide.resource.DeleteDialogArb: holds only the members that oracle.modeler uses.
 * The host's numbered delete-dialog status messages.
 */
package oracle.ide.resource;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

public final class DeleteDialogArb {
  private static final Map<Integer, String> STRINGS = new HashMap<Integer, String>();
  static {
    STRINGS.put(40, "Searching for usages...");
    STRINGS.put(41, "{0} usages found");
  }

  private DeleteDialogArb() {
  }

  public static String getString(int id) {
    String s = STRINGS.get(id);
    return s != null ? s : "#" + id;
  }

  public static String format(int id, Object... args) {
    return MessageFormat.format(getString(id), args);
  }
}
