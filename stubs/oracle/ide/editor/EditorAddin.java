/*
 * Stand-in for the host's oracle.ide.editor.EditorAddin: holds only the members that oracle.modeler uses.
 * An add-in that contributes an editor class (see EditorManager.extend).
 */
package oracle.ide.editor;

import oracle.ide.util.MenuSpec;

public abstract class EditorAddin {
  public abstract void initialize();

  /** The Editor subclass this add-in contributes. */
  public abstract Class getEditorClass();

  /** True when the editor is the default one for its node classes. */
  public boolean isDefault() { return false; }

  public MenuSpec getMenuSpecification() { return null; }

  public boolean isMultifile() { return false; }
}
