// Stand-in for the host's oracle.diagram.framework.palette.CreateNodePaletteItemHandler; holds only
// the members that oracle.modeler calls or overrides: a palette item that places a node made by
// its factory.
package oracle.diagram.framework.palette;

import ilog.views.IlvManagerViewInteractor;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.palette.interactor.NodeItemFactory;
import oracle.ide.palette2.PaletteItem;

public class CreateNodePaletteItemHandler implements PaletteItemHandler {
    private final NodeItemFactory _factory;

    public CreateNodePaletteItemHandler(NodeItemFactory factory) {
        _factory = factory;
    }

    public NodeItemFactory getFactory() {
        return _factory;
    }

    public IlvManagerViewInteractor createInteractor(PaletteTask task) {
        return _factory.getInteractor(task);
    }

    public void performDefaultCreate(DiagramContext context, PaletteItem item) {
        createDefaultCreateHandler(context, item).create();
    }

    protected CreateDefaultNodeHandler createDefaultCreateHandler(DiagramContext context, PaletteItem item) {
        return new CreateDefaultNodeHandler(context, item, _factory);
    }
}
