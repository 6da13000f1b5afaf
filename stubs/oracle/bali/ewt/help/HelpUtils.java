/*
 * Stand-in for the host's oracle.bali.ewt.help.HelpUtils: holds only the members that oracle.modeler uses.
 */
package oracle.bali.ewt.help;

import java.awt.Component;

import oracle.ide.help.HelpSystem;

public final class HelpUtils {
  private HelpUtils() {
  }

  public static void setHelpID(Component component, String helpId) {
    HelpSystem.getHelpSystem().registerTopic(component, helpId);
  }
}
