/*
 * Stand-in for the host's oracle.ide.model.Subject: holds only the members that oracle.modeler uses.
 */
package oracle.ide.model;

public interface Subject {
  void attach(Observer observer);

  void detach(Observer observer);

  /** Calls update on every attached observer. */
  void notifyObservers(Object observed, UpdateMessage change);
}
