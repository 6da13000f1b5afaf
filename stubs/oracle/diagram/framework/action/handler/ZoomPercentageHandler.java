// Stand-in for the host's oracle.diagram.framework.action.handler.ZoomPercentageHandler: sets the
// zoom of the diagram view to the percentage of the fixed zoom command it is asked for.
package oracle.diagram.framework.action.handler;

import ilog.views.IlvManagerView;

import oracle.diagram.framework.action.Actions;
import oracle.ide.controller.IdeAction;

public class ZoomPercentageHandler extends ZoomHandler {
    public ZoomPercentageHandler() {
    }

    protected boolean zoom(IdeAction action, IlvManagerView view) {
        int percent = Actions.getZoomPercentage(action.getCommandId());
        if (percent <= 0)
            return false;
        double current = view.getTransformer().zoomFactor();
        if (current <= 0)
            current = 1.0;
        zoomBy(view, (percent / 100.0) / current);
        return true;
    }
}
