/*
 * Stand-in for the host's oracle.ide.model.UpdateMessage: holds only the members that oracle.modeler uses.
 * A change told to a Subject's observers.
 */
package oracle.ide.model;

public class UpdateMessage {
  public static final int OBJECT_RELOADED = 1;

  private final int messageId;
  private final Object source;

  public UpdateMessage(int messageId, Object source) {
    this.messageId = messageId;
    this.source = source;
  }

  public int getMessageID() { return messageId; }

  public Object getSource() { return source; }

  /** Tells the subject's observers that it was reloaded. */
  public static void fireObjectReloaded(Subject subject) {
    subject.notifyObservers(subject, new UpdateMessage(OBJECT_RELOADED, subject));
  }
}
