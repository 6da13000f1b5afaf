// Stand-in for the host's oracle.diagram.framework.swimlanes.editor
// .DefaultSwimlanesScrollManagerViewPlugin: the scroll plugin of a swimlane diagram. When the view
// scrolls past the left or top edge of the diagram's outermost swimlane, ensureHeadersVisible
// scrolls it back so the lane headers stay in sight.
package oracle.diagram.framework.swimlanes.editor;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvRect;

import oracle.diagram.core.editor.ScrollManagerViewPlugin;
import oracle.diagram.core.plugin.AbstractPlugin;
import oracle.diagram.framework.swimlanes.graphic.SwimlaneGraphic;

public class DefaultSwimlanesScrollManagerViewPlugin extends AbstractPlugin implements ScrollManagerViewPlugin {
    public DefaultSwimlanesScrollManagerViewPlugin() {
    }

    /** Scrolls the view so that the headers of its outermost swimlane are visible; true if it moved. */
    public boolean ensureHeadersVisible(IlvManagerView view) {
        IlvManager mgr = view.getManager();
        for (IlvGraphicEnumeration e = mgr.getObjects(); e.hasMoreElements();) {
            IlvGraphic g = e.nextElement();
            if (g instanceof SwimlaneGraphic) {
                IlvRect r = g.boundingBox(view.getTransformer());
                float dx = r.x < 0 ? -r.x : 0, dy = r.y < 0 ? -r.y : 0;
                if (dx != 0 || dy != 0) {
                    view.translate(dx, dy, true);
                    return true;
                }
                return false;
            }
        }
        return false;
    }
}
