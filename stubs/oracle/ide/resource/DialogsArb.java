/*
 * Stand-in for the host's oracle.ide.resource.DialogsArb: holds only the members that oracle.modeler uses.
 * The host's numbered dialog button labels.
 */
package oracle.ide.resource;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

public final class DialogsArb {
  private static final Map<Integer, String> STRINGS = new HashMap<Integer, String>();
  static {
    STRINGS.put(0, "OK");
    STRINGS.put(2, "&Yes");
    STRINGS.put(4, "&No");
  }

  private DialogsArb() {
  }

  public static String getString(int id) {
    String s = STRINGS.get(id);
    return s != null ? s : "#" + id;
  }

  public static String format(int id, Object... args) {
    return MessageFormat.format(getString(id), args);
  }
}
