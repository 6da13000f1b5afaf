package oracle.diagram.framework.view;

import ilog.views.IlvManagerView;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
 * Stand-in for the host's type: draws a hint text in the middle of a view while its manager is
 * empty. Holds only the members that oracle.modeler calls.
 */
public class HintTextGridDecoration {
  private IlvManagerView m_view;
  private final String m_text;

  public HintTextGridDecoration(IlvManagerView view, String text) {
    m_view = view;
    m_text = text;
  }

  public void draw(Graphics g) {
    if (m_view == null || m_view.getManager() == null || m_view.getManager().getObjects().hasMoreElements()) {
      return;
    }
    Color old = g.getColor();
    g.setColor(Color.gray);
    FontMetrics fm = g.getFontMetrics();
    int x = (m_view.getWidth() - fm.stringWidth(m_text)) / 2;
    int y = m_view.getHeight() / 2;
    g.drawString(m_text, Math.max(0, x), y);
    g.setColor(old);
  }

  /** Forgets the view. */
  public void clean() {
    m_view = null;
  }
}
