// Stand-in for the host's oracle.diagram.framework.swimlanes.graphic.VerticalPoolGraphic; holds only
// the members that oracle.modeler calls or overrides: a pool whose lanes are columns, side by side
// from left to right (flow downwards).
package oracle.diagram.framework.swimlanes.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import java.util.List;

import oracle.diagram.framework.graphic.layout.column.ColumnContainer;

public class VerticalPoolGraphic extends PoolGraphic implements ColumnContainer {
    public VerticalPoolGraphic(IlvRect rect, List<? extends SwimlaneGraphic> lanes) {
        super(rect, lanes, FLOW_DOWN);
    }

    public int getColumnGraphicIndex(IlvGraphic graphic) {
        return getLaneIndex(graphic);
    }

    public void resizeColumn(int index, float width) {
        resizeLane(index, width);
    }

    public void moveColumn(int fromIndex, int toIndex) {
        moveLane(fromIndex, toIndex);
    }

    public IlvGraphic copy() {
        return new VerticalPoolGraphic(boundingBox(null), null);
    }
}
