// Stand-in helper, part of the stand-in for the host's zoom action handlers (oracle.diagram.framework.action.handler):
// a controller that changes the zoom of the diagram view of the context.
package oracle.diagram.framework.action.handler;

import ilog.views.IlvManagerView;

import oracle.diagram.core.context.DiagramContext;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;

abstract class ZoomHandler implements Controller {
    static IlvManagerView getView(Context context) {
        DiagramContext dc = DiagramContext.getDiagramContext(context);
        return dc != null ? dc.getManagerView() : null;
    }

    /** Zooms the view by the factor around the center of its visible area. */
    static void zoomBy(IlvManagerView view, double factor) {
        view.zoom(new ilog.views.IlvPoint(view.getWidth() / 2f, view.getHeight() / 2f), factor, factor, true);
    }

    protected abstract boolean zoom(IdeAction action, IlvManagerView view);

    public boolean handleEvent(IdeAction action, Context context) {
        IlvManagerView view = getView(context);
        return view != null && zoom(action, view);
    }

    public boolean update(IdeAction action, Context context) {
        action.setEnabled(getView(context) != null);
        return true;
    }
}
