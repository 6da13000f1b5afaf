// Stand-in for the host's oracle.diagram.framework.action.handler.ZoomFitToWindowHandler: zooms the
// diagram view so that the whole diagram fits in it.
package oracle.diagram.framework.action.handler;

import ilog.views.IlvManagerView;

import oracle.ide.controller.IdeAction;

public class ZoomFitToWindowHandler extends ZoomHandler {
    public ZoomFitToWindowHandler() {
    }

    protected boolean zoom(IdeAction action, IlvManagerView view) {
        view.fitTransformerToContent();
        return true;
    }
}
