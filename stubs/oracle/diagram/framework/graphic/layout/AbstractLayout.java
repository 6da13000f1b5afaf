package oracle.diagram.framework.graphic.layout;

import ilog.views.IlvGraphic;
import ilog.views.graphic.composite.layout.IlvLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host's type: a layout with margins that tells its listeners after each layout.
 * Holds only the members that oracle.modeler calls or overrides.
 */
public abstract class AbstractLayout implements IlvLayoutManager {
  protected float _leftMargin;
  protected float _rightMargin;
  protected float _topMargin;
  protected float _bottomMargin;
  private final List<LayoutListener> m_listeners = new ArrayList<LayoutListener>();

  public void setMargins(float left, float right, float top, float bottom) {
    _leftMargin = left;
    _rightMargin = right;
    _topMargin = top;
    _bottomMargin = bottom;
  }

  public float getLeftMargin() {
    return _leftMargin;
  }

  public float getRightMargin() {
    return _rightMargin;
  }

  public float getTopMargin() {
    return _topMargin;
  }

  public float getBottomMargin() {
    return _bottomMargin;
  }

  public synchronized void addLayoutListener(LayoutListener l) {
    m_listeners.add(l);
  }

  public synchronized void removeLayoutListener(LayoutListener l) {
    m_listeners.remove(l);
  }

  protected void fireLayoutPerformed(IlvGraphic container) {
    List<LayoutListener> ls;
    synchronized (this) {
      ls = new ArrayList<LayoutListener>(m_listeners);
    }
    for (LayoutListener l : ls) {
      l.layoutPerformed(container);
    }
  }
}
