// Stand-in for the host's type ilog.views.IlvRegion: holds only the members that oracle.modeler calls.
package ilog.views;

import java.util.ArrayList;
import java.util.List;

/** A set of rectangles. */
public class IlvRegion {
    private final List<IlvRect> rects = new ArrayList<>();

    public IlvRegion() {
    }

    public void add(IlvRect r) {
        if (r != null) {
            rects.add(new IlvRect(r));
        }
    }

    public IlvRect boundingBox() {
        IlvRect r = null;
        for (IlvRect x : rects) {
            if (r == null) {
                r = new IlvRect(x);
            } else {
                r.add(x);
            }
        }
        return r == null ? new IlvRect() : r;
    }

    public boolean isEmpty() {
        return rects.isEmpty();
    }

    public void empty() {
        rects.clear();
    }

}
