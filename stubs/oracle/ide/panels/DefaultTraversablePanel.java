/*
 * Stand-in for the host's oracle.ide.panels.DefaultTraversablePanel: holds only the members that oracle.modeler uses.
 * A Swing panel of a preferences page: onEntry fills it from the context's storage, onExit writes
 * it back (both do nothing here); it may name a help topic.
 */
package oracle.ide.panels;

import javax.swing.JPanel;

import oracle.ide.help.HelpSystem;

public class DefaultTraversablePanel extends JPanel {
  private String helpID;

  public DefaultTraversablePanel() {
  }

  public void onEntry(TraversableContext tc) {
  }

  public void onExit(TraversableContext tc) {
  }

  public void setHelpID(String helpID) {
    this.helpID = helpID;
    HelpSystem.getHelpSystem().registerTopic(this, helpID);
  }

  public String getHelpID() { return helpID; }
}
