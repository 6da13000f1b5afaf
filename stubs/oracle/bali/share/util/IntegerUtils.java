/*
 * Stand-in for the host's oracle.bali.share.util.IntegerUtils: holds only the members that oracle.modeler uses.
 */
package oracle.bali.share.util;

public class IntegerUtils {
}
