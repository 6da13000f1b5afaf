package oracle.diagram.framework.undo;

/**
 * Stand-in for the host's type: an object that can make a step recording its own state.
 * Holds only the members that oracle.modeler calls or implements.
 */
public interface Undoable {
  UndoableStep createUndoableStep();
}
