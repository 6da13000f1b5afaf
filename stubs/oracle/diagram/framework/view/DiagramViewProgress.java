package oracle.diagram.framework.view;

import ilog.views.IlvManager;
import ilog.views.IlvManagerView;

import java.awt.Cursor;
import java.util.Enumeration;

import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Stand-in for the host's type: shows, on the views of a manager, that work is in progress: after
 * the start delay they get a wait cursor and the progress message as their tool tip, until stop.
 * Holds only the members that oracle.modeler calls.
 */
public class DiagramViewProgress {
  private final IlvManager m_manager;
  private Timer m_timer;
  private String m_message;
  private boolean m_shown;

  public DiagramViewProgress(IlvManager manager) {
    m_manager = manager;
  }

  public void start(String message, long delayMillis) {
    m_message = message;
    m_timer = new Timer((int) Math.max(0, delayMillis), e -> show(true));
    m_timer.setRepeats(false);
    m_timer.start();
  }

  public void setMessage(String message) {
    m_message = message;
    if (m_shown) {
      SwingUtilities.invokeLater(() -> show(true));
    }
  }

  public void stop() {
    if (m_timer != null) {
      m_timer.stop();
    }
    SwingUtilities.invokeLater(() -> show(false));
  }

  private void show(boolean on) {
    m_shown = on;
    if (m_manager == null) {
      return;
    }
    for (Enumeration<?> e = m_manager.getViews(); e.hasMoreElements();) {
      IlvManagerView v = (IlvManagerView) e.nextElement();
      v.setCursor(on ? Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) : null);
      v.setToolTipText(on ? m_message : null);
    }
  }
}
