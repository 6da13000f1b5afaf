/*
 * Stand-in for the host's oracle.ide.controls.WaitCursor: holds only the members that oracle.modeler uses.
 * Shows the wait cursor on a component after a delay, until hide.
 */
package oracle.ide.controls;

import java.awt.Component;
import java.awt.Cursor;

import javax.swing.Timer;

public class WaitCursor {
  private final Component component;
  private Timer timer;
  private Cursor previous;

  public WaitCursor(Component component) {
    this.component = component;
  }

  /** Shows the wait cursor after the delay (milliseconds). */
  public synchronized void show(int delayMillis) {
    if (component == null) {
      return;
    }
    hide();
    timer = new Timer(delayMillis, e -> {
      synchronized (WaitCursor.this) {
        previous = component.getCursor();
        component.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      }
    });
    timer.setRepeats(false);
    timer.start();
  }

  /** Stops a pending show and puts the earlier cursor back. */
  public synchronized void hide() {
    if (timer != null) {
      timer.stop();
      timer = null;
    }
    if (previous != null) {
      component.setCursor(previous);
      previous = null;
    }
  }
}
