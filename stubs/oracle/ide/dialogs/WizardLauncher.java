/*
 * Stand-in for the host's oracle.ide.dialogs.WizardLauncher: holds only the members that oracle.modeler uses.
 */
package oracle.ide.dialogs;

public class WizardLauncher {
}
