/*
 * Stand-in for the host's oracle.ide.util.JdevIdeUtils: holds only the members that oracle.modeler uses.
 */
package oracle.ide.util;

import java.awt.event.KeyEvent;

import javax.swing.Action;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.controller.IdeAction;

public final class JdevIdeUtils {
  private JdevIdeUtils() {
  }

  /** Sets the label of the action; a '&'-marked character becomes its mnemonic. */
  public static void setActionName(IdeAction action, String name) {
    action.putValue(Action.NAME, StringUtils.stripMnemonic(name));
    int key = StringUtils.getMnemonicKeyCode(name);
    if (key != KeyEvent.VK_UNDEFINED) {
      action.putValue(Action.MNEMONIC_KEY, key);
    }
  }
}
