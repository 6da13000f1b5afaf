/*
 * Stand-in for the host's oracle.ide.editor.EditorUtil: holds only the members that oracle.modeler uses.
 */
package oracle.ide.editor;

import oracle.ide.Context;
import oracle.ide.model.Node;

public final class EditorUtil {
  private EditorUtil() {
  }

  /** Opens the default editor of the node (in the main window, when the host shows editors). */
  public static Editor openDefaultEditorInFrame(Node node, Context context) {
    Context c = new Context(context);
    c.setNode(node);
    return EditorManager.getEditorManager().openEditor(new OpenEditorOptions(c));
  }
}
