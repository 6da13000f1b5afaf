/*
 * Stand-in for the host's oracle.ide.controller.CommandProcessor: holds only the members that oracle.modeler uses.
 * Runs commands and keeps an undo and a redo history for each node (the command's context node;
 * commands without a node share one history). beginTrans/endTrans group the commands invoked between
 * them into one undoable step.
 */
package oracle.ide.controller;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.Context;
import oracle.ide.model.Node;

public final class CommandProcessor {
  private static final CommandProcessor INSTANCE = new CommandProcessor();

  /** One undoable step: one command or a transaction of several. */
  private static final class Step {
    final String name;
    final Node node;
    final List<Command> commands = new ArrayList<Command>();

    Step(String name, Node node) {
      this.name = name;
      this.node = node;
    }

    void undo() throws Exception {
      for (int i = commands.size() - 1; i >= 0; i--) {
        commands.get(i).undo();
      }
    }

    void redo() throws Exception {
      for (Command c : commands) {
        c.redo();
      }
    }
  }

  private final Map<Node, Deque<Step>> undoStacks = new HashMap<Node, Deque<Step>>();
  private final Map<Node, Deque<Step>> redoStacks = new HashMap<Node, Deque<Step>>();
  private Step transaction;
  private int transactionDepth;

  private CommandProcessor() {
  }

  public static CommandProcessor getInstance() { return INSTANCE; }

  /** Runs the command; a NORMAL command that returns OK is recorded for undo. */
  public synchronized int invoke(Command command) throws Exception {
    int result = command.doit();
    if (result == Command.OK && command.getType() == Command.NORMAL) {
      Node node = command.getAffectedNode();
      if (transaction != null) {
        transaction.commands.add(command);
      } else {
        Step step = new Step(command.getName(), node);
        step.commands.add(command);
        record(step);
      }
    }
    return result;
  }

  /** Starts grouping the commands invoked from now on into one step; nested calls are counted. */
  public synchronized void beginTrans(String name) {
    if (transactionDepth++ == 0) {
      transaction = new Step(name, null);
    }
  }

  /** Ends the group begun by the matching beginTrans and records it when it holds commands. */
  public synchronized void endTrans() {
    if (transactionDepth == 0) {
      return;
    }
    if (--transactionDepth == 0) {
      Step t = transaction;
      transaction = null;
      if (!t.commands.isEmpty()) {
        Step step = new Step(t.name, t.commands.get(0).getAffectedNode());
        step.commands.addAll(t.commands);
        record(step);
      }
    }
  }

  private void record(Step step) {
    stack(undoStacks, step.node).push(step);
    stack(redoStacks, step.node).clear();
  }

  private static Deque<Step> stack(Map<Node, Deque<Step>> stacks, Node node) {
    Deque<Step> s = stacks.get(node);
    if (s == null) {
      s = new ArrayDeque<Step>();
      stacks.put(node, s);
    }
    return s;
  }

  private static Node nodeOf(Context context) {
    return context != null ? context.getNode() : null;
  }

  public synchronized boolean canUndo(Context context) { return !stack(undoStacks, nodeOf(context)).isEmpty(); }

  public synchronized boolean canRedo(Context context) { return !stack(redoStacks, nodeOf(context)).isEmpty(); }

  /** The name of the step that undo would undo, or null. */
  public synchronized String getUndoLabel(Context context) {
    Step s = stack(undoStacks, nodeOf(context)).peek();
    return s != null ? s.name : null;
  }

  public synchronized String getRedoLabel(Context context) {
    Step s = stack(redoStacks, nodeOf(context)).peek();
    return s != null ? s.name : null;
  }

  /** Undoes the last step of the context's node and makes it redoable. */
  public synchronized void undo(Context context) throws Exception {
    Step s = stack(undoStacks, nodeOf(context)).poll();
    if (s != null) {
      s.undo();
      stack(redoStacks, nodeOf(context)).push(s);
    }
  }

  /** Redoes the last undone step of the context's node. */
  public synchronized void redo(Context context) throws Exception {
    Step s = stack(redoStacks, nodeOf(context)).poll();
    if (s != null) {
      s.redo();
      stack(undoStacks, nodeOf(context)).push(s);
    }
  }

  /** Forgets the undo and redo history of the node. */
  public synchronized void flush(Node node) {
    undoStacks.remove(node);
    redoStacks.remove(node);
  }
}
