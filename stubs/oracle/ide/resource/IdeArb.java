/*
 * Stand-in for the host's oracle.ide.resource.IdeArb: holds only the members that oracle.modeler uses.
 * The host's own numbered messages (MessageFormat patterns) that the modeler shows.
 */
package oracle.ide.resource;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

public final class IdeArb {
  private static final Map<Integer, String> STRINGS = new HashMap<Integer, String>();
  static {
    STRINGS.put(80, "&Undo {0}");
    STRINGS.put(83, "&Redo {0}");
    STRINGS.put(101, "&Delete");
    STRINGS.put(240, "Save As");
    STRINGS.put(248, "Unable to save {0}: {1}");
    STRINGS.put(249, "Unable to replace the existing file for {0}");
  }

  private IdeArb() {
  }

  /** The message of the id; the id itself when the stand-in has no text for it. */
  public static String getString(int id) {
    String s = STRINGS.get(id);
    return s != null ? s : "#" + id;
  }

  public static String format(int id, Object... args) {
    return MessageFormat.format(getString(id), args);
  }
}
