/*
 * Stand-in for the host's oracle.bali.share.nls.StringUtils: holds only the members that oracle.modeler uses.
 * Mnemonics are marked by '&' before a character ("&&" is a plain '&').
 */
package oracle.bali.share.nls;

import java.awt.event.KeyEvent;

public final class StringUtils {
  private StringUtils() {
  }

  /** The text without its mnemonic marker. */
  public static String stripMnemonic(String text) {
    if (text == null) {
      return null;
    }
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      if (c == '&' && i + 1 < text.length()) {
        i++;
        c = text.charAt(i);
      }
      sb.append(c);
    }
    return sb.toString();
  }

  /** The key code of the marked mnemonic character; KeyEvent.VK_UNDEFINED when there is none. */
  public static int getMnemonicKeyCode(String text) {
    if (text != null) {
      for (int i = 0; i + 1 < text.length(); i++) {
        if (text.charAt(i) == '&') {
          if (text.charAt(i + 1) == '&') {
            i++;
            continue;
          }
          return KeyEvent.getExtendedKeyCodeForChar(text.charAt(i + 1));
        }
      }
    }
    return KeyEvent.VK_UNDEFINED;
  }
}
