/*
 * Stand-in for the host's oracle.ide.help.HelpInfo: holds only the members that oracle.modeler uses.
 * A help topic id.
 */
package oracle.ide.help;

public class HelpInfo {
  private final String topic;

  public HelpInfo(String topic) {
    this.topic = topic;
  }

  public String getTopic() { return topic; }

  @Override
  public String toString() { return topic; }
}
