package oracle.diagram.framework.undo;

/**
 * Stand-in for the host's type: a step whose state capture does nothing unless overridden.
 * Holds only the members that oracle.modeler calls or overrides.
 */
public abstract class AbstractUndoableStep implements UndoableStep {
  public void storeUndoState() {
  }

  public void storeRedoState() {
  }

  public abstract void undo() throws Exception;

  public abstract void redo() throws Exception;
}
