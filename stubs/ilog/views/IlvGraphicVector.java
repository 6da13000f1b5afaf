// Stand-in for the host's type ilog.views.IlvGraphicVector: holds only the members that oracle.modeler calls.
package ilog.views;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** A growable list of graphics. */
public class IlvGraphicVector {
    private final List<IlvGraphic> items = new ArrayList<>();

    public IlvGraphicVector() {
    }

    public IlvGraphicVector(Collection<? extends IlvGraphic> c) {
        items.addAll(c);
    }

    public IlvGraphicVector(IlvGraphicEnumeration e) {
        while (e != null && e.hasMoreElements()) {
            items.add(e.nextElement());
        }
    }

    public void addElement(IlvGraphic g) {
        items.add(g);
    }

    public IlvGraphic elementAt(int i) {
        return items.get(i);
    }

    public int size() {
        return items.size();
    }

    /** Enumerates a snapshot of the elements. */
    public IlvGraphicEnumeration elements() {
        final List<IlvGraphic> copy = new ArrayList<>(items);
        return new IlvGraphicEnumeration() {
            private int i;

            public boolean hasMoreElements() {
                return i < copy.size();
            }

            public IlvGraphic nextElement() {
                if (i >= copy.size()) {
                    throw new java.util.NoSuchElementException();
                }
                return copy.get(i++);
            }
        };
    }
}
