/*
 * Stand-in for the host's oracle.ide.dialogs.WizardLauncher: holds only the members that oracle.modeler uses.
 */
package oracle.ide.dialogs;

import oracle.bali.ewt.dialog.JEWTDialog;

public final class WizardLauncher {
  private WizardLauncher() {
  }

  /** Runs the dialog; true when closed with OK. */
  public static boolean runDialog(JEWTDialog dialog) {
    return dialog.runDialog();
  }
}
