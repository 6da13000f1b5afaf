/*
 * Stand-in for the host's oracle.javatools.controls.nicelist.NiceListActionEvent: holds only the members that oracle.modeler uses.
 * An action on a row of a NiceList: its check box (CHECKBOX) or the row itself (DEFAULT).
 */
package oracle.javatools.controls.nicelist;

import java.util.EventObject;

public class NiceListActionEvent extends EventObject {
  public enum Type { CHECKBOX, DEFAULT }

  private final int row;
  private final Type type;

  public NiceListActionEvent(NiceList source, int row, Type type) {
    super(source);
    this.row = row;
    this.type = type;
  }

  public int getRow() { return row; }

  public Type getType() { return type; }
}
