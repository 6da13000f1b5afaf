// Stand-in for the host's oracle.diagram.framework.palette.interactor.LinkItemFactory; holds only
// the members that oracle.modeler calls or implements: how a palette item makes its link.
package oracle.diagram.framework.palette.interactor;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManagerViewInteractor;
import ilog.views.IlvPoint;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.palette.PaletteTask;
import oracle.ide.palette2.PaletteItem;

public interface LinkItemFactory {
    /** A new link between the graphics, not yet added; points may be null. */
    IlvLinkImage createObject(IlvGraphic from, IlvGraphic to, IlvPoint[] points, boolean oriented);

    Class getLinkImageClass();

    /** A new link between the graphics, added to the grapher. */
    IlvLinkImage createAndConnectLink(IlvGrapher grapher, IlvGraphic from, IlvGraphic to, IlvPoint[] points);

    void initializeNewObject(DiagramContext context, PaletteItem item, IlvGraphic container, IlvGraphic newGraphic);

    void postCreateNewObject(DiagramContext context, PaletteItem item, IlvGraphic container, IlvGraphic newGraphic,
                             boolean isDefaultCreate);

    boolean isValidSource(PaletteItem item, IlvGraphic source);

    boolean isValidDestination(PaletteItem item, IlvGraphic source, IlvGraphic destination);

    boolean canConnectSubshapes();

    /** The interactor that draws the link for a palette task. */
    IlvManagerViewInteractor getInteractor(PaletteTask task);
}
