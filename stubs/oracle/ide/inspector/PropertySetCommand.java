/*
 * Stand-in for the host's oracle.ide.inspector.PropertySetCommand: holds only the members that oracle.modeler uses.
 * Sets one property of the inspected selection; undo puts the old value back.
 */
package oracle.ide.inspector;

import oracle.bali.inspector.multi.SelectionModel;
import oracle.ide.controller.Command;

public class PropertySetCommand extends Command {
  private final SelectionModel model;
  private final Object propertyId;
  private final int column;
  private final Object value;
  private Object oldValue;

  public PropertySetCommand(SelectionModel model, Object propertyId, int column, Object value) {
    super(0, NORMAL, String.valueOf(propertyId));
    this.model = model;
    this.propertyId = propertyId;
    this.column = column;
    this.value = value;
  }

  public int doit() {
    oldValue = model.getValue(propertyId, column);
    model.setValue(propertyId, column, value);
    return OK;
  }

  @Override
  public int undo() {
    model.setValue(propertyId, column, oldValue);
    return OK;
  }
}
