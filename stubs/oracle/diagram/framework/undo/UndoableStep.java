package oracle.diagram.framework.undo;

/**
 * Stand-in for the host's type: one change that can be undone and redone. The state before the
 * change is stored with storeUndoState, the state after it with storeRedoState.
 * Holds only the members that oracle.modeler calls or implements.
 */
public interface UndoableStep {
  void storeUndoState();

  void storeRedoState();

  void undo() throws Exception;

  void redo() throws Exception;
}
