// Stand-in for the host's oracle.diagram.framework.swimlanes.interaction
// .SwimlanesMoveGraphicsHelperProvider: takes part in moving graphics on a swimlane diagram by
// telling which lane a moved graphic lands in.
package oracle.diagram.framework.swimlanes.interaction;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.interaction.DefaultMoveGraphicsPlugin;
import oracle.diagram.framework.swimlanes.graphic.SwimlaneGraphic;

public class SwimlanesMoveGraphicsHelperProvider implements DefaultMoveGraphicsPlugin.MoveGraphicsHelperProvider {
    private final DiagramContext _context;

    public SwimlanesMoveGraphicsHelperProvider(DiagramContext context) {
        _context = context;
    }

    /** The innermost lane that the center of the graphic's rectangle (manager coordinates) is in. */
    public SwimlaneGraphic getTargetSwimlane(IlvRect newBounds) {
        IlvManager mgr = _context.getManagerView() != null ? _context.getManagerView().getManager() : null;
        if (mgr == null)
            return null;
        IlvPoint center = new IlvPoint(newBounds.x + newBounds.width / 2, newBounds.y + newBounds.height / 2);
        for (IlvGraphicEnumeration e = mgr.getObjects(); e.hasMoreElements();) {
            IlvGraphic g = e.nextElement();
            if (g instanceof SwimlaneGraphic) {
                SwimlaneGraphic sub = ((SwimlaneGraphic) g).getSwimlaneSubShape(center, null);
                if (sub != null)
                    return sub;
            }
        }
        return null;
    }
}
