// Stand-in for the host's oracle.diagram.framework.action.handler.ZoomInHandler: doubles the zoom of
// the diagram view.
package oracle.diagram.framework.action.handler;

import ilog.views.IlvManagerView;

import oracle.ide.controller.IdeAction;

public class ZoomInHandler extends ZoomHandler {
    public ZoomInHandler() {
    }

    protected boolean zoom(IdeAction action, IlvManagerView view) {
        zoomBy(view, 2.0);
        return true;
    }
}
