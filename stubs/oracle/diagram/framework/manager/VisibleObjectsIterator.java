package oracle.diagram.framework.manager;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for the host's type: the visible graphics of a manager (in its order).
 * Holds only the members that oracle.modeler calls.
 */
public class VisibleObjectsIterator implements Iterable<IlvGraphic> {
  private final IlvManager m_manager;

  public VisibleObjectsIterator(IlvManager manager) {
    m_manager = manager;
  }

  public Iterator<IlvGraphic> iterator() {
    List<IlvGraphic> list = new ArrayList<IlvGraphic>();
    if (m_manager != null) {
      for (IlvGraphicEnumeration e = m_manager.getObjects(); e.hasMoreElements();) {
        IlvGraphic g = e.nextElement();
        if (m_manager.isVisible(g)) {
          list.add(g);
        }
      }
    }
    return list.iterator();
  }
}
