package oracle.diagram.framework.undo;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Stand-in for the host's type: records undoable steps in a history and undoes/redoes them.
 * Steps added inside a transaction (beginTransaction .. endTransaction, which nest) are joined
 * into one named history entry; abortTransaction drops what the innermost transaction recorded.
 * A step that cannot be undone (nonUndoableStepPerformed) clears the history.
 * Holds only the members that oracle.modeler calls or overrides.
 */
public class UndoableStepManager {
  /** One history entry. */
  protected static class Entry {
    final UndoableStep step;
    final String name;

    Entry(UndoableStep step, String name) {
      this.step = step;
      this.name = name;
    }
  }

  private static class Transaction {
    final CompositeUndoableStep steps = new CompositeUndoableStep(true);
    final String name;

    Transaction(String name) {
      this.name = name;
    }
  }

  private final LinkedList<Entry> m_undo = new LinkedList<Entry>();
  private final LinkedList<Entry> m_redo = new LinkedList<Entry>();
  private final LinkedList<Transaction> m_transactions = new LinkedList<Transaction>();
  private final List<ChangeListener> m_listeners = new ArrayList<ChangeListener>();
  private boolean m_performing;

  public void beginTransaction(String name) {
    m_transactions.addLast(new Transaction(name));
  }

  /** Closes the innermost transaction; its steps go to the enclosing one or to the history. */
  public void endTransaction() {
    if (m_transactions.isEmpty()) {
      return;
    }
    Transaction t = m_transactions.removeLast();
    if (t.steps.hasSteps()) {
      addUndoableStep(t.steps, t.name);
    }
  }

  /** Drops the innermost transaction and the steps recorded in it, without undoing them. */
  public void abortTransaction() {
    if (!m_transactions.isEmpty()) {
      m_transactions.removeLast();
    }
  }

  public boolean hasTransaction() {
    return !m_transactions.isEmpty();
  }

  public int getTransactionCount() {
    return m_transactions.size();
  }

  public void addUndoableStep(UndoableStep step) {
    addUndoableStep(step, null);
  }

  public void addUndoableStep(UndoableStep step, String name) {
    if (step == null || m_performing) {
      return;
    }
    if (!m_transactions.isEmpty()) {
      m_transactions.getLast().steps.addUndoableStep(step);
      return;
    }
    m_undo.addLast(new Entry(step, name));
    m_redo.clear();
    stepAdded(step, name);
    fireChanged();
  }

  /** Called when a step has entered the history; does nothing here. */
  protected void stepAdded(UndoableStep step, String name) {
  }

  /** A change that cannot be undone was made: the history no longer applies. */
  public void nonUndoableStepPerformed() {
    nonUndoableStepPerformed(true);
  }

  /** With clearHistory false the history is kept and only listeners are told. */
  public void nonUndoableStepPerformed(boolean clearHistory) {
    if (clearHistory) {
      m_undo.clear();
      m_redo.clear();
    }
    fireChanged();
  }

  public boolean canUndo() {
    return !m_undo.isEmpty();
  }

  public boolean canRedo() {
    return !m_redo.isEmpty();
  }

  public String getUndoName() {
    return m_undo.isEmpty() ? null : m_undo.getLast().name;
  }

  public String getRedoName() {
    return m_redo.isEmpty() ? null : m_redo.getLast().name;
  }

  public void undo() throws Exception {
    if (m_undo.isEmpty()) {
      return;
    }
    Entry e = m_undo.removeLast();
    m_performing = true;
    try {
      e.step.undo();
    } finally {
      m_performing = false;
      m_redo.addLast(e);
      fireChanged();
    }
  }

  public void redo() throws Exception {
    if (m_redo.isEmpty()) {
      return;
    }
    Entry e = m_redo.removeLast();
    m_performing = true;
    try {
      e.step.redo();
    } finally {
      m_performing = false;
      m_undo.addLast(e);
      fireChanged();
    }
  }

  /** True while a step is being undone or redone. */
  public boolean isPerforming() {
    return m_performing;
  }

  public void clear() {
    m_undo.clear();
    m_redo.clear();
    m_transactions.clear();
    fireChanged();
  }

  public void addChangeListener(ChangeListener l) {
    m_listeners.add(l);
  }

  public void removeChangeListener(ChangeListener l) {
    m_listeners.remove(l);
  }

  protected void fireChanged() {
    ChangeEvent ev = new ChangeEvent(this);
    for (ChangeListener l : new ArrayList<ChangeListener>(m_listeners)) {
      l.stateChanged(ev);
    }
  }
}
