/*
 * Stand-in for the host's oracle.ide.view.ViewSelectionEvent: holds only the members that oracle.modeler uses.
 */
package oracle.ide.view;

import oracle.ide.model.Element;

public class ViewSelectionEvent extends ViewEvent {
  private final Element[] selection;

  public ViewSelectionEvent(View view, Element[] selection) {
    super(view);
    this.selection = selection;
  }

  public Element[] getSelection() { return selection; }
}
