/*
 * Stand-in for the host's oracle.ide.dialogs.ProgressBar: holds only the members that oracle.modeler uses.
 */
package oracle.ide.dialogs;

public class ProgressBar {
}
