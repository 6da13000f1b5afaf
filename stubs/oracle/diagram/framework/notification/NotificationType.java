package oracle.diagram.framework.notification;

/**
 * Stand-in for the host's type: the kind of a notification (subclasses name the kinds).
 * Holds only the members that oracle.modeler calls.
 */
public abstract class NotificationType {
  protected NotificationType() {
  }
}
