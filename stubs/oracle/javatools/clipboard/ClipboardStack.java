/*
 * Stand-in for the host's oracle.javatools.clipboard.ClipboardStack: holds only the members that oracle.modeler uses.
 * Earlier contents of the IDE clipboard, newest first.
 */
package oracle.javatools.clipboard;

import java.awt.datatransfer.Transferable;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.IdeClipboard;

public final class ClipboardStack {
  private static final List<Transferable> STACK = new ArrayList<Transferable>();

  private ClipboardStack() {
  }

  /** Keeps the clipboard's current contents (if any) on top of the stack. */
  public static synchronized void pushCurrentClipboard() {
    Transferable t = IdeClipboard.getClipboard().getContents(null);
    if (t != null) {
      STACK.add(0, t);
    }
  }

  public static synchronized List<Transferable> getContents() { return new ArrayList<Transferable>(STACK); }
}
