// Stand-in for the host's type ilog.views.graphlayout.labellayout.IlvLabelLayout: holds only the members that oracle.modeler calls.
package ilog.views.graphlayout.labellayout;

import ilog.views.IlvManager;

/** Moves labels over a labeling model. */
public abstract class IlvLabelLayout {
    private IlvManager manager;
    private IlvLabelingModel model;
    private IlvLabelLayoutReport report;

    /** The manager whose labels are laid out; the labeling model attached next gives them. */
    public void attach(IlvManager manager) {
        // Only stores the manager, which nothing here reads; JViews builds a default labeling
        // model at this point, but this stub needs attach(IlvLabelingModel) before layout.
        this.manager = manager;
    }

    public void attach(IlvLabelingModel model) {
        this.model = model;
    }

    public IlvLabelingModel getLabelingModel() {
        return model;
    }

    public IlvLabelLayoutReport performLayout(boolean force, boolean redraw) {
        report = new IlvLabelLayoutReport();
        if (model == null) {
            report.setCode(10);
            return report;
        }
        model.beforeLayout(this, redraw);
        try {
            layout(redraw);
            report.setCode(5);
        } catch (RuntimeException ex) {
            report.setCode(10);
            throw ex;
        } finally {
            model.afterLayout(this, report, redraw);
        }
        return report;
    }

    protected abstract void layout(boolean redraw);
}
