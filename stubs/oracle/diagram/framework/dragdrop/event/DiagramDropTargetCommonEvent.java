// Stand-in for the host's oracle.diagram.framework.dragdrop.event.DiagramDropTargetCommonEvent;
// holds only the members that oracle.modeler calls: what is dragged over which diagram, and where.
package oracle.diagram.framework.dragdrop.event;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;

import java.awt.Point;
import java.awt.datatransfer.Transferable;

import oracle.diagram.core.context.DiagramContext;

public abstract class DiagramDropTargetCommonEvent {
    private final DiagramContext _context;
    private final Transferable _transferable;
    private final Point _location;
    private final int _dropAction;
    private final boolean _alternateButton;

    protected DiagramDropTargetCommonEvent(DiagramContext context, Transferable transferable, Point location,
                                           int dropAction, boolean alternateMouseButtonDrag) {
        _context = context;
        _transferable = transferable;
        _location = new Point(location);
        _dropAction = dropAction;
        _alternateButton = alternateMouseButtonDrag;
    }

    public DiagramContext getDiagramContext() {
        return _context;
    }

    public IlvManagerView getView() {
        return _context.getManagerView();
    }

    public Transferable getTransferable() {
        return _transferable;
    }

    public int getDropAction() {
        return _dropAction;
    }

    /** Whether the drag was made with the secondary mouse button. */
    public boolean isAlternateMouseButtonDrag() {
        return _alternateButton;
    }

    /** Puts the location (view coordinates) into the point and returns it. */
    public IlvPoint getLocation(IlvPoint p) {
        if (p == null)
            p = new IlvPoint();
        p.x = _location.x;
        p.y = _location.y;
        return p;
    }

    /** The graphic under the location, or the view's manager when there is none. */
    public IlvGraphic getObjectHit(boolean traverse) {
        IlvManagerView view = getView();
        IlvManager mgr = view.getManager();
        IlvGraphic g = mgr.getObject(getLocation(new IlvPoint()), view, traverse);
        return g != null ? g : mgr;
    }
}
