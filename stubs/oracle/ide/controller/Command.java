/*
 * Stand-in for the host's oracle.ide.controller.Command: holds only the members that oracle.modeler uses.
 * An undoable step run through CommandProcessor.invoke: doit, then undo and redo (redo calls doit
 * unless overridden).
 */
package oracle.ide.controller;

import oracle.ide.Context;
import oracle.ide.model.Node;

/**
 * getName falls back to the class's simple name when none is given, and the default undo changes
 * nothing and returns OK.
 */
public abstract class Command {
  /** Result: done. */
  public static final int OK = 0;
  /** Result: cancelled, nothing recorded. */
  public static final int CANCEL = 1;

  /** Type: recorded in the undo history. */
  public static final int NORMAL = 0;
  /** Type: changes nothing that can be undone; not recorded. */
  public static final int NO_CHANGE = 1;

  private final int id;
  private final int type;
  private final String name;
  private Context context;

  public Command(int id) {
    this(id, NORMAL, null);
  }

  public Command(int id, int type) {
    this(id, type, null);
  }

  public Command(int id, int type, String name) {
    this.id = id;
    this.type = type;
    this.name = name;
  }

  public abstract int doit() throws Exception;

  public int undo() throws Exception {
    return OK;
  }

  public int redo() throws Exception {
    return doit();
  }

  public int getId() { return id; }

  public int getType() { return type; }

  public String getName() { return name != null ? name : getClass().getSimpleName(); }

  public Context getContext() { return context; }

  public void setContext(Context context) { this.context = context; }

  /** The node whose undo history holds this command: the context's node. */
  public Node getAffectedNode() { return context != null ? context.getNode() : null; }
}
