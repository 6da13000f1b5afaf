/*
 * Stand-in for the host's oracle.bali.ewt.dialog.JEWTDialog: holds only the members that oracle.modeler uses.
 */
package oracle.bali.ewt.dialog;

public class JEWTDialog {
}
