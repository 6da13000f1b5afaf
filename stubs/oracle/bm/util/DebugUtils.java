/*
 * Stand-in for the host's oracle.bm.util.DebugUtils: holds only the members that oracle.modeler uses.
 */
package oracle.bm.util;

public class DebugUtils {
}
