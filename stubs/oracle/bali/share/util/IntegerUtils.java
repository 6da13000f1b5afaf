/*
 * Stand-in for the host's oracle.bali.share.util.IntegerUtils: holds only the members that oracle.modeler uses.
 */
package oracle.bali.share.util;

public final class IntegerUtils {
  private IntegerUtils() {
  }

  public static Integer getInteger(int value) { return Integer.valueOf(value); }
}
