// Stand-in for the host's oracle.diagram.framework.swimlanes.graphic.SwimlaneGraphicConstraint;
// holds only the members that oracle.modeler calls: a layout constraint that keeps the nodes of
// one lane together, with the lane and the box around those nodes.
package oracle.diagram.framework.swimlanes.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.graphlayout.hierarchical.IlvNodeGroup;
import ilog.views.graphlayout.hierarchical.IlvSwimLaneConstraint;

import java.util.Enumeration;

public class SwimlaneGraphicConstraint extends IlvSwimLaneConstraint {
    private final SwimlaneGraphic _lane;

    public SwimlaneGraphicConstraint(SwimlaneGraphic lane) {
        super(new IlvNodeGroup());
        _lane = lane;
    }

    public SwimlaneGraphic getSwimlaneGraphic() {
        return _lane;
    }

    void addNode(IlvGraphic g) {
        getGroup().add(g);
    }

    /** The box around the group's nodes where they are now (after a layout, where it put them); empty for an empty group. */
    public IlvRect getCalcBoundingBox() {
        IlvRect box = null;
        for (Enumeration e = getGroup().elements(); e.hasMoreElements();) {
            IlvRect b = ((IlvGraphic) e.nextElement()).boundingBox(null);
            if (box == null)
                box = new IlvRect(b);
            else
                box.add(b);
        }
        return box != null ? box : new IlvRect();
    }
}
