/*
 * Stand-in for the host's oracle.ide.editor.Editor: holds only the members that oracle.modeler uses.
 * A view that shows a node. EditorManager makes it with its no-argument constructor, sets its
 * context (the node to show) and calls open; close tells the view listeners.
 */
package oracle.ide.editor;

import oracle.ide.layout.Layout;
import oracle.ide.view.View;

public abstract class Editor extends View {
  private String preferredLayoutBaseName;
  private boolean open;

  /** Shows the context's node; subclasses read it here. */
  public void open() {
    open = true;
  }

  public void close() {
    if (open) {
      open = false;
      fireViewClosed();
    }
  }

  public boolean isOpen() { return open; }

  /** Sets the window layout properties this editor wants (the base does nothing). */
  public void initializeLayout(Layout layout) {
  }

  public void setPreferredLayoutBaseName(String name) { preferredLayoutBaseName = name; }

  public String getPreferredLayoutBaseName() { return preferredLayoutBaseName; }
}
