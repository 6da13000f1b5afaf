/*
 * Stand-in for the host's oracle.javatools.dialogs.MessageDialog: holds only the members that oracle.modeler uses.
 * Shows a plain Swing message. Headless, or when a test has set a listener (setListener), nothing is
 * shown: the message goes to the listener, or to standard error.
 */
package oracle.javatools.dialogs;

import java.awt.Component;
import java.awt.GraphicsEnvironment;

import javax.swing.JOptionPane;

public final class MessageDialog {
  /** Receives the messages instead of a dialog. */
  public interface Listener {
    void message(String kind, String title, String message);
  }

  private static Listener listener;

  private MessageDialog() {
  }

  public static synchronized void setListener(Listener l) { listener = l; }

  public static void error(Component parent, String message, String title, String helpTopicId) {
    show(parent, "error", message, title, JOptionPane.ERROR_MESSAGE);
  }

  public static void information(Component parent, String message, String title, String helpTopicId) {
    show(parent, "information", message, title, JOptionPane.INFORMATION_MESSAGE);
  }

  private static void show(Component parent, String kind, String message, String title, int type) {
    Listener l;
    synchronized (MessageDialog.class) {
      l = listener;
    }
    if (l != null) {
      l.message(kind, title, message);
    } else if (GraphicsEnvironment.isHeadless()) {
      System.err.println("[" + kind + "] " + (title != null ? title + ": " : "") + message);
    } else {
      JOptionPane.showMessageDialog(parent, message, title, type);
    }
  }
}
