package oracle.diagram.core.util;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stand-in for the host's type: an Iterator (and one-pass Iterable) over an IlvGraphicEnumeration.
 * Holds only the members that oracle.modeler calls.
 */
public class GraphicIterator implements Iterator<IlvGraphic>, Iterable<IlvGraphic> {
  private final IlvGraphicEnumeration m_enumeration;

  public GraphicIterator(IlvGraphicEnumeration enumeration) {
    m_enumeration = enumeration;
  }

  /** This iterator itself (it can be run once). */
  public Iterator<IlvGraphic> iterator() {
    return this;
  }

  public boolean hasNext() {
    return m_enumeration != null && m_enumeration.hasMoreElements();
  }

  public IlvGraphic next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    return m_enumeration.nextElement();
  }
}
