/*
 * Stand-in for the host's oracle.bali.inspector.PropertyEditorFactory: holds only the members that oracle.modeler uses.
 * Makes the Swing editor for a property value.
 */
package oracle.bali.inspector;

import java.awt.Component;

public abstract class PropertyEditorFactory {
  /** The component that edits the value. */
  public abstract Component createEditor(Object value);
}
