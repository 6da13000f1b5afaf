// Stand-in for the host's type ilog.views.graphlayout.grid.IlvGridLayout: holds only the members that oracle.modeler calls.
package ilog.views.graphlayout.grid;

import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.graphlayout.IlvGraphLayout;
import ilog.views.graphlayout.IlvGraphModel;

import java.util.List;

/**
 * Puts the nodes in the cells of a grid, row by row, as many columns as rows, in the order of
 * their current positions. Cells are as large as the largest node plus the grid offsets.
 * Alignment in a cell: 0 centre, 1 top/left, 3 bottom/right (vertical and horizontal alike).
 */
public class IlvGridLayout extends IlvGraphLayout {
    private float horizontalGridOffset = 40;
    private float verticalGridOffset = 40;
    private int verticalAlignment;
    private int horizontalAlignment;

    public IlvGridLayout() {
    }

    public IlvGridLayout(IlvGridLayout source) {
        super(source);
        horizontalGridOffset = source.horizontalGridOffset;
        verticalGridOffset = source.verticalGridOffset;
        verticalAlignment = source.verticalAlignment;
        horizontalAlignment = source.horizontalAlignment;
    }

    public IlvGraphLayout copy() {
        return new IlvGridLayout(this);
    }

    public void setHorizontalGridOffset(float offset) {
        horizontalGridOffset = offset;
    }

    public void setVerticalGridOffset(float offset) {
        verticalGridOffset = offset;
    }

    public void setGlobalVerticalAlignment(int alignment) {
        verticalAlignment = alignment;
    }

    public void setGlobalHorizontalAlignment(int alignment) {
        horizontalAlignment = alignment;
    }

    protected void layout(boolean redraw) {
        IlvGraphModel model = getGraphModel();
        List<Object> nodes = movableNodes();
        if (nodes.isEmpty()) {
            return;
        }
        nodes.sort((a, b) -> {
            IlvRect ra = model.boundingBox(a), rb = model.boundingBox(b);
            int c = Float.compare(ra.y, rb.y);
            return c != 0 ? c : Float.compare(ra.x, rb.x);
        });
        float cellW = 0, cellH = 0;
        for (Object n : nodes) {
            IlvRect r = model.boundingBox(n);
            cellW = Math.max(cellW, r.width);
            cellH = Math.max(cellH, r.height);
        }
        cellW += horizontalGridOffset;
        cellH += verticalGridOffset;
        int cols = (int) Math.ceil(Math.sqrt(nodes.size()));
        IlvPoint o = origin(nodes);
        float x0 = o.x + getLeftMargin(), y0 = o.y + getTopMargin();
        for (int i = 0; i < nodes.size(); i++) {
            Object n = nodes.get(i);
            IlvRect r = model.boundingBox(n);
            float cx = x0 + (i % cols) * cellW, cy = y0 + (i / cols) * cellH;
            float x = cx + align(horizontalAlignment, cellW - horizontalGridOffset - r.width);
            float y = cy + align(verticalAlignment, cellH - verticalGridOffset - r.height);
            model.moveNode(n, x, y, redraw);
            layoutStepPerformed();
        }
    }

    private static float align(int alignment, float free) {
        return alignment == 0 ? free / 2 : alignment == 3 ? free : 0;
    }
}
