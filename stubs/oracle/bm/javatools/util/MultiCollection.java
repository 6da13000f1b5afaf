/*
 * Stand-in for the host's oracle.bm.javatools.util.MultiCollection: holds only the members that oracle.modeler uses.
 * A read-only view of several collections one after the other (nothing is copied).
 */
package oracle.bm.javatools.util;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class MultiCollection<E> extends AbstractCollection<E> {
  private final List<Collection<? extends E>> parts;

  public MultiCollection(Collection<? extends Collection<? extends E>> parts) {
    this.parts = new ArrayList<Collection<? extends E>>(parts);
  }

  @Override
  public Iterator<E> iterator() {
    return new Iterator<E>() {
      private final Iterator<Collection<? extends E>> outer = parts.iterator();
      private Iterator<? extends E> inner = Collections.emptyIterator();

      public boolean hasNext() {
        while (!inner.hasNext() && outer.hasNext()) {
          inner = outer.next().iterator();
        }
        return inner.hasNext();
      }

      public E next() {
        if (!hasNext()) {
          throw new NoSuchElementException();
        }
        return inner.next();
      }
    };
  }

  @Override
  public int size() {
    int n = 0;
    for (Collection<? extends E> c : parts) {
      n += c.size();
    }
    return n;
  }
}
