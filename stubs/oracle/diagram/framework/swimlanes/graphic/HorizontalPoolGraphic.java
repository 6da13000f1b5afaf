// Stand-in for the host's oracle.diagram.framework.swimlanes.graphic.HorizontalPoolGraphic; holds
// only the members that oracle.modeler calls or overrides: a pool whose lanes are rows, stacked
// top to bottom (flow to the right).
package oracle.diagram.framework.swimlanes.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import java.util.List;

import oracle.diagram.framework.graphic.layout.row.RowContainer;

public class HorizontalPoolGraphic extends PoolGraphic implements RowContainer {
    public HorizontalPoolGraphic(IlvRect rect, List<? extends SwimlaneGraphic> lanes) {
        super(rect, lanes, FLOW_RIGHT);
    }

    public int getRowGraphicIndex(IlvGraphic graphic) {
        return getLaneIndex(graphic);
    }

    public void resizeRow(int index, float height) {
        resizeLane(index, height);
    }

    public void moveRow(int fromIndex, int toIndex) {
        moveLane(fromIndex, toIndex);
    }

    public IlvGraphic copy() {
        return new HorizontalPoolGraphic(boundingBox(null), null);
    }
}
