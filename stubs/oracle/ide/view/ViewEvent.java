/*
 * Stand-in for the host's oracle.ide.view.ViewEvent: holds only the members that oracle.modeler uses.
 */
package oracle.ide.view;

import java.util.EventObject;

public class ViewEvent extends EventObject {
  public ViewEvent(View view) {
    super(view);
  }

  public View getView() { return (View) getSource(); }
}
