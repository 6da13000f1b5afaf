/*
 * Stand-in for the host's oracle.ide.help.HelpSystem: holds only the members that oracle.modeler uses.
 * Keeps the help topic registered for each component; showHelp shows the topic's id in a message
 * (the stand-in has no help content).
 */
package oracle.ide.help;

import java.awt.Component;
import java.util.Map;
import java.util.WeakHashMap;

import oracle.ide.Ide;
import oracle.javatools.dialogs.MessageDialog;

public final class HelpSystem {
  private static final HelpSystem INSTANCE = new HelpSystem();

  private final Map<Component, String> topics = new WeakHashMap<Component, String>();

  private HelpSystem() {
  }

  public static HelpSystem getHelpSystem() { return INSTANCE; }

  public synchronized void registerTopic(Component component, String topicId) {
    topics.put(component, topicId);
  }

  /** The topic registered for the component or its nearest parent; null for none. */
  public synchronized String getTopic(Component component) {
    for (Component c = component; c != null; c = c.getParent()) {
      String t = topics.get(c);
      if (t != null) {
        return t;
      }
    }
    return null;
  }

  public void showHelp(HelpInfo info) {
    MessageDialog.information(Ide.getMainWindow(), "Help topic: " + info.getTopic(), "Help", null);
  }
}
