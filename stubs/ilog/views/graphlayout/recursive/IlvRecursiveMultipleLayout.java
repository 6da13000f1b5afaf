// Stand-in for the host's type ilog.views.graphlayout.recursive.IlvRecursiveMultipleLayout: holds only the members that oracle.modeler calls.
package ilog.views.graphlayout.recursive;

import ilog.views.graphlayout.IlvGraphLayout;
import ilog.views.graphlayout.IlvGraphLayoutException;
import ilog.views.graphlayout.IlvGraphLayoutReport;
import ilog.views.graphlayout.labellayout.IlvLabelLayout;
import ilog.views.graphlayout.multiple.IlvMultipleLayout;

/** A multiple layout that always runs on every nested graph too, innermost first. */
public class IlvRecursiveMultipleLayout extends IlvMultipleLayout {
    public IlvRecursiveMultipleLayout(IlvGraphLayout first, IlvGraphLayout second, IlvLabelLayout labelLayout) {
        super(first, second, labelLayout);
    }

    public IlvRecursiveMultipleLayout(IlvRecursiveMultipleLayout source) {
        super(source);
    }

    public IlvGraphLayout copy() {
        return new IlvRecursiveMultipleLayout(this);
    }

    public IlvGraphLayoutReport performLayout(boolean force, boolean redraw, boolean traverse)
        throws IlvGraphLayoutException {
        return super.performLayout(force, redraw, true);
    }
}
