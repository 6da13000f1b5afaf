/*
 * Stand-in for the host's oracle.ide.dialogs.SelectFilesPanel: holds only the members that oracle.modeler uses.
 */
package oracle.ide.dialogs;

public class SelectFilesPanel {
}
