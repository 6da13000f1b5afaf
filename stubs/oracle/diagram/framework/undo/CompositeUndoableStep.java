package oracle.diagram.framework.undo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host's type: a step made of steps, all stored, undone and redone together.
 * Redo runs the steps in the order they were added; undo runs them last-first when built with
 * reverseUndo true, else in the order they were added.
 * Holds only the members that oracle.modeler calls.
 */
public class CompositeUndoableStep implements UndoableStep {
  private final List<UndoableStep> m_steps = new ArrayList<UndoableStep>();
  private final boolean m_reverseUndo;

  public CompositeUndoableStep() {
    this(false);
  }

  public CompositeUndoableStep(boolean reverseUndo) {
    m_reverseUndo = reverseUndo;
  }

  /** Adds a step; null is ignored. */
  public void addUndoableStep(UndoableStep step) {
    if (step != null) {
      m_steps.add(step);
    }
  }

  public boolean hasSteps() {
    return !m_steps.isEmpty();
  }

  public List<UndoableStep> getSteps() {
    return new ArrayList<UndoableStep>(m_steps);
  }

  public void storeUndoState() {
    for (UndoableStep s : m_steps) {
      s.storeUndoState();
    }
  }

  public void storeRedoState() {
    for (UndoableStep s : m_steps) {
      s.storeRedoState();
    }
  }

  public void undo() throws Exception {
    if (m_reverseUndo) {
      for (int i = m_steps.size() - 1; i >= 0; i--) {
        m_steps.get(i).undo();
      }
    } else {
      for (UndoableStep s : m_steps) {
        s.undo();
      }
    }
  }

  public void redo() throws Exception {
    for (UndoableStep s : m_steps) {
      s.redo();
    }
  }
}
