/*
 * Stand-in for the host's oracle.bm.util.DebugUtils: holds only the members that oracle.modeler uses.
 * Debug output on standard error; warning returns true so it can sit in an assert.
 */
package oracle.bm.util;

import java.util.Arrays;

public final class DebugUtils {
  private DebugUtils() {
  }

  public static boolean warning(String message) {
    System.err.println("WARNING: " + message);
    return true;
  }

  public static boolean trace(Object[] values) {
    System.err.println("TRACE: " + Arrays.toString(values));
    return true;
  }
}
