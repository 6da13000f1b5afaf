package oracle.diagram.core.util;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;

import java.util.Iterator;

/**
 * Stand-in for the host's type: an IlvGraphicEnumeration over an iterator.
 * Holds only the members that oracle.modeler calls.
 */
public class IlvGraphicEnumerationFromIterator implements IlvGraphicEnumeration {
  private final Iterator<? extends IlvGraphic> m_iterator;

  public IlvGraphicEnumerationFromIterator(Iterator<? extends IlvGraphic> iterator) {
    m_iterator = iterator;
  }

  public boolean hasMoreElements() {
    return m_iterator.hasNext();
  }

  public IlvGraphic nextElement() {
    return m_iterator.next();
  }
}
