/*
 * Stand-in for the host's oracle.bali.ewt.help.HelpUtils: holds only the members that oracle.modeler uses.
 */
package oracle.bali.ewt.help;

public class HelpUtils {
}
