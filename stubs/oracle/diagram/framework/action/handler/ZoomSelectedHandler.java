// Stand-in for the host's oracle.diagram.framework.action.handler.ZoomSelectedHandler: zooms and
// scrolls the diagram view so that the selected graphics fill it.
package oracle.diagram.framework.action.handler;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import oracle.ide.controller.IdeAction;

public class ZoomSelectedHandler extends ZoomHandler {
    public ZoomSelectedHandler() {
    }

    protected boolean zoom(IdeAction action, IlvManagerView view) {
        IlvManager mgr = view.getManager();
        IlvRect box = null;
        for (IlvGraphicEnumeration e = mgr.getSelectedObjects(); e.hasMoreElements();) {
            IlvGraphic g = e.nextElement();
            IlvRect r = g.boundingBox(null);
            if (box == null)
                box = new IlvRect(r);
            else
                box.add(r);
        }
        if (box == null || box.width <= 0 || box.height <= 0 || view.getWidth() <= 0 || view.getHeight() <= 0)
            return false;
        double s = Math.min(view.getWidth() / (double) box.width, view.getHeight() / (double) box.height) * 0.9;
        double tx = view.getWidth() / 2.0 - (box.x + box.width / 2.0) * s;
        double ty = view.getHeight() / 2.0 - (box.y + box.height / 2.0) * s;
        view.setTransformer(new IlvTransformer(s, 0, 0, s, tx, ty));
        return true;
    }
}
