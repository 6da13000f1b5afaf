// Stand-in for the host's oracle.diagram.framework.action.handler.ZoomOutHandler: halves the zoom of
// the diagram view.
package oracle.diagram.framework.action.handler;

import ilog.views.IlvManagerView;

import oracle.ide.controller.IdeAction;

public class ZoomOutHandler extends ZoomHandler {
    public ZoomOutHandler() {
    }

    protected boolean zoom(IdeAction action, IlvManagerView view) {
        zoomBy(view, 0.5);
        return true;
    }
}
