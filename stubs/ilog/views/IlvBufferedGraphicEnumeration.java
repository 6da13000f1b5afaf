// Stand-in for the host's type ilog.views.IlvBufferedGraphicEnumeration: holds only the members that oracle.modeler calls.
package ilog.views;

import java.util.ArrayList;
import java.util.List;

/** Copies an enumeration up front, so the source may change while this one is read. */
public class IlvBufferedGraphicEnumeration implements IlvGraphicEnumeration {
    private final List<IlvGraphic> items = new ArrayList<>();
    private int index;

    public IlvBufferedGraphicEnumeration(IlvGraphicEnumeration e) {
        while (e != null && e.hasMoreElements()) {
            items.add(e.nextElement());
        }
    }

    public boolean hasMoreElements() {
        return index < items.size();
    }

    public IlvGraphic nextElement() {
        if (index >= items.size()) {
            throw new java.util.NoSuchElementException();
        }
        return items.get(index++);
    }

}
