// Stand-in for the host's oracle.diagram.framework.swimlanes.palette.CreateDefaultLinkInSwimlaneHandler:
// creates a palette item's link between the two selected graphics of a swimlane diagram; pools and
// lanes are never link ends.
package oracle.diagram.framework.swimlanes.palette;

import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLinkImage;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.palette.CreateDefaultLinkHandler;
import oracle.diagram.framework.palette.interactor.LinkItemFactory;
import oracle.diagram.framework.swimlanes.graphic.SwimlaneGraphic;
import oracle.ide.palette2.PaletteItem;

public class CreateDefaultLinkInSwimlaneHandler extends CreateDefaultLinkHandler {
    public CreateDefaultLinkInSwimlaneHandler(DiagramContext context, PaletteItem item, LinkItemFactory factory) {
        super(context, item, factory);
    }

    @Override
    public IlvLinkImage create() {
        for (IlvGraphicEnumeration e = getDiagramContext().getManagerView().getManager().getSelectedObjects();
             e.hasMoreElements();)
            if (e.nextElement() instanceof SwimlaneGraphic)
                return null;
        return super.create();
    }
}
