/*
 * Stand-in for the host's oracle.javatools.dialogs.MessageDialog: holds only the members that oracle.modeler uses.
 */
package oracle.javatools.dialogs;

public class MessageDialog {
}
