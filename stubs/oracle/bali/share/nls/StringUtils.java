/*
 * Stand-in for the host's oracle.bali.share.nls.StringUtils: holds only the members that oracle.modeler uses.
 */
package oracle.bali.share.nls;

public class StringUtils {
}
