// Stand-in for the host's type ilog.views.graphlayout.multiple.IlvMultipleLayout: holds only the members that oracle.modeler calls.
package ilog.views.graphlayout.multiple;

import ilog.views.graphlayout.IlvGraphLayout;
import ilog.views.graphlayout.IlvGraphLayoutException;
import ilog.views.graphlayout.labellayout.IlvLabelLayout;

/** Runs a node layout, then a link layout, on the same graph, then lays out the labels. */
public class IlvMultipleLayout extends IlvGraphLayout {
    private IlvGraphLayout first;
    private IlvGraphLayout second;
    private IlvLabelLayout labelLayout;

    public IlvMultipleLayout(IlvGraphLayout first, IlvGraphLayout second, IlvLabelLayout labelLayout) {
        this.first = first;
        this.second = second;
        this.labelLayout = labelLayout;
    }

    public IlvMultipleLayout(IlvMultipleLayout source) {
        super(source);
        first = source.first == null ? null : source.first.copy();
        second = source.second == null ? null : source.second.copy();
        labelLayout = source.labelLayout;
    }

    public IlvGraphLayout copy() {
        return new IlvMultipleLayout(this);
    }

    public void setLabelLayout(IlvLabelLayout labelLayout) {
        this.labelLayout = labelLayout;
    }

    protected void layout(boolean redraw) throws IlvGraphLayoutException {
        for (IlvGraphLayout l : new IlvGraphLayout[] {first, second}) {
            if (l == null) {
                continue;
            }
            l.attach(getGraphModel());
            try {
                l.performLayout(true, redraw, false);
            } finally {
                l.detach();
            }
            layoutStepPerformed();
        }
        if (labelLayout != null) {
            labelLayout.performLayout(true, redraw);
        }
    }
}
