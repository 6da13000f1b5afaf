/*
 * Stand-in for the host's oracle.bali.inspector.PropertyEditorFactory: holds only the members that oracle.modeler uses.
 * Makes the Swing editor for a property value; the inspector shows a value as its text and reads
 * back the value that the editor's component chose.
 */
package oracle.bali.inspector;

import java.awt.Component;

public abstract class PropertyEditorFactory {
  /** The component that edits the value. */
  public abstract Component createEditor(Object value);

  public abstract Object getValue();

  public abstract void setValue(Object value);

  /** The value as text. */
  public abstract String getAsText();
}
