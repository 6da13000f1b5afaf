// Stand-in for the host's oracle.diagram.framework.palette.CreateDefaultNodeHandler; holds only the
// members that oracle.modeler calls or overrides. Creates a palette item's node without pointing:
// at the factory's preferred size in the middle of the visible part of the diagram.
package oracle.diagram.framework.palette;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;

import java.awt.Dimension;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.palette.interactor.NodeItemFactory;
import oracle.ide.palette2.PaletteItem;

public class CreateDefaultNodeHandler {
    private final DiagramContext _context;
    private final PaletteItem _item;
    private final NodeItemFactory _factory;

    public CreateDefaultNodeHandler(DiagramContext context, PaletteItem item, NodeItemFactory factory) {
        _context = context;
        _item = item;
        _factory = factory;
    }

    public PaletteItem getPaletteItem() {
        return _item;
    }

    public DiagramContext getDiagramContext() {
        return _context;
    }

    public NodeItemFactory getFactory() {
        return _factory;
    }

    protected boolean isManagerValidContext(IlvManager mgr) {
        return _factory.isValidContext(_item, mgr);
    }

    /** Creates the node; returns it, or null when the diagram does not take it. */
    public IlvGraphic create() {
        IlvManagerView view = _context.getManagerView();
        IlvManager mgr = view.getManager();
        if (!isManagerValidContext(mgr))
            return null;
        Dimension size = _factory.getPreferredSize();
        IlvPoint center = new IlvPoint(view.getWidth() / 2f, view.getHeight() / 2f);
        mgr.getDrawingTransformer(view).inverse(center);
        IlvRect r = new IlvRect(center.x - size.width / 2f, center.y - size.height / 2f, size.width, size.height);
        IlvGraphic g = _factory.createObject(r);
        if (g == null)
            return null;
        _factory.initializeNewObject(_context, _item, mgr, g);
        if (mgr instanceof IlvGrapher)
            ((IlvGrapher) mgr).addNode(g, true);
        else
            mgr.addObject(g, true);
        mgr.deSelectAll(true);
        mgr.setSelected(g, true, true);
        _factory.postCreateNewObject(_context, _item, mgr, g, true);
        return g;
    }
}
