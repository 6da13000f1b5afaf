// Stand-in for the host's oracle.diagram.framework.palette.CreateLinkPaletteItemHandler; holds only
// the members that oracle.modeler calls or overrides: a palette item that draws a link made by its
// factory.
package oracle.diagram.framework.palette;

import ilog.views.IlvManagerViewInteractor;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.palette.interactor.LinkItemFactory;
import oracle.ide.palette2.PaletteItem;

public class CreateLinkPaletteItemHandler implements PaletteItemHandler {
    private final LinkItemFactory _factory;

    public CreateLinkPaletteItemHandler(LinkItemFactory factory) {
        _factory = factory;
    }

    public LinkItemFactory getFactory() {
        return _factory;
    }

    public IlvManagerViewInteractor createInteractor(PaletteTask task) {
        return _factory.getInteractor(task);
    }

    public void performDefaultCreate(DiagramContext context, PaletteItem item) {
        createDefaultCreateHandler(context, item).create();
    }

    protected CreateDefaultLinkHandler createDefaultCreateHandler(DiagramContext context, PaletteItem item) {
        return new CreateDefaultLinkHandler(context, item, _factory);
    }
}
