/*
 * Stand-in for the host's oracle.ide.view.View: holds only the members that oracle.modeler uses.
 * A window part with a context, an optional controller (asked first by IdeAction), view listeners
 * and selection listeners. Subclasses fire the events.
 */
package oracle.ide.view;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.model.Element;

public abstract class View {
  private final List<ViewListener> viewListeners = new ArrayList<ViewListener>();
  private final List<ViewSelectionListener> selectionListeners = new ArrayList<ViewSelectionListener>();
  private Context context;

  /** The context of this view: the one set, else a new one whose view is this view. */
  public Context getContext() {
    if (context == null) {
      Context c = new Context();
      c.setView(this);
      return c;
    }
    return context;
  }

  public void setContext(Context context) { this.context = context; }

  /** The Swing component that shows this view; null when it has none. */
  public Component getGUI() { return null; }

  /** The controller that IdeAction asks before the controllers added for a command; null for none. */
  public Controller getController() { return null; }

  public void addViewListener(ViewListener l) { viewListeners.add(l); }

  public void removeViewListener(ViewListener l) { viewListeners.remove(l); }

  public void addViewSelectionListener(ViewSelectionListener l) { selectionListeners.add(l); }

  public void removeViewSelectionListener(ViewSelectionListener l) { selectionListeners.remove(l); }

  protected void fireViewActivated() {
    for (ViewListener l : new ArrayList<ViewListener>(viewListeners)) l.viewActivated(new ViewEvent(this));
  }

  protected void fireViewDeactivated() {
    for (ViewListener l : new ArrayList<ViewListener>(viewListeners)) l.viewDeactivated(new ViewEvent(this));
  }

  protected void fireViewClosed() {
    for (ViewListener l : new ArrayList<ViewListener>(viewListeners)) l.viewClosed(new ViewEvent(this));
  }

  protected void fireViewSelectionChanged(Element[] selection) {
    ViewSelectionEvent e = new ViewSelectionEvent(this, selection);
    for (ViewSelectionListener l : new ArrayList<ViewSelectionListener>(selectionListeners)) l.viewSelectionChanged(e);
  }
}
