/*
 * Stand-in for the host's oracle.ide.IdeClipboard: holds only the members that oracle.modeler uses.
 * The IDE's own clipboard (a local one, so tests never touch the system clipboard).
 */
package oracle.ide;

import java.awt.datatransfer.Clipboard;

/**
 * One Clipboard for the whole process, made when the class loads.
 */
public final class IdeClipboard {
  private static final Clipboard CLIPBOARD = new Clipboard("IDE");

  private IdeClipboard() {
  }

  public static Clipboard getClipboard() { return CLIPBOARD; }
}
