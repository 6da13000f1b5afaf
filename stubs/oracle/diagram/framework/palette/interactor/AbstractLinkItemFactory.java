// Stand-in for the host's oracle.diagram.framework.palette.interactor.AbstractLinkItemFactory; holds
// only the members that oracle.modeler calls or overrides.
package oracle.diagram.framework.palette.interactor;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManagerViewInteractor;
import ilog.views.IlvPoint;
import ilog.views.graphic.IlvEnhancedPolylineLinkImage;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.palette.PaletteTask;
import oracle.ide.palette2.PaletteItem;

public abstract class AbstractLinkItemFactory implements LinkItemFactory {
    protected AbstractLinkItemFactory() {
    }

    public void initializeNewObject(DiagramContext context, PaletteItem item, IlvGraphic container, IlvGraphic newGraphic) {
    }

    public void postCreateNewObject(DiagramContext context, PaletteItem item, IlvGraphic container, IlvGraphic newGraphic,
                                    boolean isDefaultCreate) {
    }

    public boolean isValidSource(PaletteItem item, IlvGraphic source) {
        return source != null;
    }

    public boolean isValidDestination(PaletteItem item, IlvGraphic source, IlvGraphic destination) {
        return destination != null;
    }

    public IlvLinkImage createAndConnectLink(IlvGrapher grapher, IlvGraphic from, IlvGraphic to, IlvPoint[] points) {
        IlvLinkImage link = createObject(from, to, points, true);
        if (link != null && !grapher.isLink(link))
            grapher.addLink(link, true);
        return link;
    }

    public boolean canConnectSubshapes() {
        return false;
    }

    public IlvManagerViewInteractor getInteractor(PaletteTask task) {
        return createInteractor(task);
    }

    protected IlvManagerViewInteractor createInteractor(PaletteTask task) {
        return new MakeLinkInteractor(task, this);
    }

    /** Makes enhanced polyline links. */
    public static class EnhancedPolylineLinkItemFactory extends AbstractLinkItemFactory {
        public EnhancedPolylineLinkItemFactory() {
        }

        public IlvLinkImage createObject(IlvGraphic from, IlvGraphic to, IlvPoint[] points, boolean oriented) {
            return new IlvEnhancedPolylineLinkImage(from, to, oriented, false, points);
        }

        public Class getLinkImageClass() {
            return IlvEnhancedPolylineLinkImage.class;
        }
    }
}
