// Stand-in for the host's oracle.diagram.framework.swimlanes.interaction
// .SwimlanesReshapeSelectionHelper: keeps a node that is reshaped inside its lane, and makes an
// auto-expanding lane grow to hold it once the reshape is done.
package oracle.diagram.framework.swimlanes.interaction;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.interaction.ReshapeSelectionHelper;
import oracle.diagram.framework.swimlanes.graphic.PoolGraphic;
import oracle.diagram.framework.swimlanes.graphic.SwimlaneGraphic;
import oracle.diagram.framework.undo.UndoableStep;

public class SwimlanesReshapeSelectionHelper implements ReshapeSelectionHelper {
    private final DiagramContext _context;
    private SwimlaneGraphic _lane;

    public SwimlanesReshapeSelectionHelper(DiagramContext context) {
        _context = context;
    }

    private SwimlaneGraphic laneOf(IlvGraphic graphic) {
        if (graphic instanceof SwimlaneGraphic || !(graphic.getGraphicBag() instanceof IlvManager))
            return null;
        IlvRect b = graphic.boundingBox(null);
        IlvPoint center = new IlvPoint(b.x + b.width / 2, b.y + b.height / 2);
        for (IlvGraphicEnumeration e = ((IlvManager) graphic.getGraphicBag()).getObjects(); e.hasMoreElements();) {
            IlvGraphic g = e.nextElement();
            if (g instanceof SwimlaneGraphic) {
                SwimlaneGraphic sub = ((SwimlaneGraphic) g).getSwimlaneSubShape(center, null);
                if (sub != null)
                    return sub;
            }
        }
        return null;
    }

    public void reshapeInitiated(IlvGraphic graphic) {
        _lane = laneOf(graphic);
    }

    public UndoableStep createUndoableStep(IlvGraphic graphic) {
        SwimlaneGraphic lane = _lane;
        if (lane != null && lane.getGraphicBag() instanceof PoolGraphic)
            return ((PoolGraphic) lane.getGraphicBag()).createLaneGraphicUndoableStep(lane);
        return null;
    }

    /** Without auto expansion the rectangle is kept inside the lane's interior. */
    public void constrainReshapeRect(IlvGraphic graphic, int handle, boolean isPivotAllowed, IlvRect originalRect,
                                     IlvRect reshapeRect) {
        if (_lane == null || _lane.getTopSwimlane().isAutoExpand())
            return;
        IlvRect in = _lane.getInteriorBoundingBox(null);
        float x1 = Math.max(reshapeRect.x, in.x), y1 = Math.max(reshapeRect.y, in.y);
        float x2 = Math.min(reshapeRect.x + reshapeRect.width, in.x + in.width);
        float y2 = Math.min(reshapeRect.y + reshapeRect.height, in.y + in.height);
        reshapeRect.x = x1;
        reshapeRect.y = y1;
        reshapeRect.width = Math.max(1, x2 - x1);
        reshapeRect.height = Math.max(1, y2 - y1);
    }

    public void preReshapeObject(IlvGraphic graphic, int handle, boolean isPivotAllowed, IlvRect originalRect,
                                 IlvRect reshapeRect) {
    }

    public void postReshapeObject(IlvGraphic graphic, int handle, boolean isPivotAllowed, IlvRect originalRect,
                                  IlvRect reshapeRect) {
    }

    /** An auto-expanding lane grows across its pool's flow to hold the reshaped graphic. */
    public void reshapeComplete(IlvGraphic graphic) {
        SwimlaneGraphic lane = _lane;
        _lane = null;
        if (lane == null || !lane.getTopSwimlane().isAutoExpand() || !(lane.getGraphicBag() instanceof PoolGraphic))
            return;
        PoolGraphic pool = (PoolGraphic) lane.getGraphicBag();
        IlvRect in = lane.getInteriorBoundingBox(null);
        IlvRect b = graphic.boundingBox(null);
        IlvRect lb = lane.boundingBox(null);
        int index = pool.getLaneIndex(lane);
        if (pool.getFlowDirection() == SwimlaneGraphic.FLOW_RIGHT && b.y + b.height > in.y + in.height)
            pool.resizeLane(index, lb.height + (b.y + b.height - (in.y + in.height)) + 2);
        else if (pool.getFlowDirection() == SwimlaneGraphic.FLOW_DOWN && b.x + b.width > in.x + in.width)
            pool.resizeLane(index, lb.width + (b.x + b.width - (in.x + in.width)) + 2);
    }

}
