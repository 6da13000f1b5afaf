// Stand-in for the host's oracle.diagram.framework.swimlanes.graphic.SwimlaneGraphicConstraint;
// holds only the members that oracle.modeler calls: a layout constraint that keeps the nodes of
// one lane together, with the lane and the box around those nodes.
package oracle.diagram.framework.swimlanes.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.graphlayout.hierarchical.IlvNodeGroup;
import ilog.views.graphlayout.hierarchical.IlvSwimLaneConstraint;

public class SwimlaneGraphicConstraint extends IlvSwimLaneConstraint {
    private final SwimlaneGraphic _lane;
    private IlvRect _calcBBox = new IlvRect();

    public SwimlaneGraphicConstraint(SwimlaneGraphic lane) {
        super(new IlvNodeGroup());
        _lane = lane;
    }

    public SwimlaneGraphic getSwimlaneGraphic() {
        return _lane;
    }

    void addNode(IlvGraphic g) {
        getGroup().add(g);
        IlvRect b = g.boundingBox(null);
        if (_calcBBox.width == 0 && _calcBBox.height == 0)
            _calcBBox = new IlvRect(b);
        else
            _calcBBox.add(b);
    }

    /** The box around the group's nodes when the constraint was made; empty for an empty group. */
    public IlvRect getCalcBoundingBox() {
        return _calcBBox;
    }
}
