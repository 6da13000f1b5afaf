// Stand-in for the host's oracle.diagram.framework.swimlanes.palette.CreateDefaultNodeInSwimlaneHandler:
// creates a palette item's node without pointing on a swimlane diagram, in the middle of the first
// lane (or as usual when the diagram has no lanes).
package oracle.diagram.framework.swimlanes.palette;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvRect;

import java.awt.Dimension;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.palette.CreateDefaultNodeHandler;
import oracle.diagram.framework.palette.interactor.NodeItemFactory;
import oracle.diagram.framework.swimlanes.graphic.SwimlaneGraphic;
import oracle.diagram.framework.swimlanes.graphic.SwimlaneGraphicConstraint;
import oracle.ide.palette2.PaletteItem;

public class CreateDefaultNodeInSwimlaneHandler extends CreateDefaultNodeHandler {
    public CreateDefaultNodeInSwimlaneHandler(DiagramContext context, PaletteItem item, NodeItemFactory factory) {
        super(context, item, factory);
    }

    @Override
    public IlvGraphic create() {
        IlvManager mgr = getDiagramContext().getManagerView().getManager();
        SwimlaneGraphic lane = null;
        for (IlvGraphicEnumeration e = mgr.getObjects(); e.hasMoreElements() && lane == null;) {
            IlvGraphic g = e.nextElement();
            if (g instanceof SwimlaneGraphic)
                for (SwimlaneGraphicConstraint c : ((SwimlaneGraphic) g).getSwimlaneGraphicConstraints()) {
                    lane = c.getSwimlaneGraphic();
                    break;
                }
        }
        if (lane == null)
            return super.create();
        if (!isManagerValidContext(mgr))
            return null;
        Dimension size = getFactory().getPreferredSize();
        IlvRect in = lane.getInteriorBoundingBox(null);
        IlvRect r = new IlvRect(in.x + Math.max(1, (in.width - size.width) / 2),
                                in.y + Math.max(1, (in.height - size.height) / 2), size.width, size.height);
        IlvGraphic g = getFactory().createObject(r);
        if (g == null)
            return null;
        getFactory().initializeNewObject(getDiagramContext(), getPaletteItem(), mgr, g);
        if (mgr instanceof IlvGrapher)
            ((IlvGrapher) mgr).addNode(g, true);
        else
            mgr.addObject(g, true);
        getFactory().postCreateNewObject(getDiagramContext(), getPaletteItem(), mgr, g, true);
        return g;
    }
}
