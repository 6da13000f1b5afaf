/*
 * Stand-in for the host's oracle.bali.ewt.LookAndFeel: holds only the members that oracle.modeler uses.
 */
package oracle.bali.ewt;

public class LookAndFeel {
}
