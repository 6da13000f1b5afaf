/*
 * Stand-in for the host's oracle.ide.editor.OpenEditorOptions: holds only the members that oracle.modeler uses.
 * What to open: the context's node.
 */
package oracle.ide.editor;

import oracle.ide.Context;

public class OpenEditorOptions {
  private final Context context;

  public OpenEditorOptions(Context context) {
    this.context = context;
  }

  public Context getContext() { return context; }
}
