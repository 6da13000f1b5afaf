/*
 * Stand-in for the host's oracle.ide.model.Observer: holds only the members that oracle.modeler uses.
 */
package oracle.ide.model;

public interface Observer {
  /** Called by a Subject that this observer is attached to when it changes. */
  void update(Object observed, UpdateMessage change);
}
