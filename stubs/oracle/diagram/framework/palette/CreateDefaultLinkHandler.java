// Stand-in for the host's oracle.diagram.framework.palette.CreateDefaultLinkHandler; holds only the
// members that oracle.modeler calls or overrides. Creates a palette item's link without pointing:
// between the two selected graphics, the first selected being the source.
package oracle.diagram.framework.palette;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;

import java.util.ArrayList;
import java.util.List;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.palette.interactor.LinkItemFactory;
import oracle.ide.palette2.PaletteItem;

public class CreateDefaultLinkHandler {
    private final DiagramContext _context;
    private final PaletteItem _item;
    private final LinkItemFactory _factory;

    public CreateDefaultLinkHandler(DiagramContext context, PaletteItem item, LinkItemFactory factory) {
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

    public LinkItemFactory getFactory() {
        return _factory;
    }

    /** Creates the link; returns it, or null when two fitting graphics are not selected. */
    public IlvLinkImage create() {
        IlvManager mgr = _context.getManagerView().getManager();
        if (!(mgr instanceof IlvGrapher))
            return null;
        List<IlvGraphic> sel = new ArrayList<IlvGraphic>();
        for (IlvGraphicEnumeration e = mgr.getSelectedObjects(); e.hasMoreElements();)
            sel.add(e.nextElement());
        if (sel.size() != 2)
            return null;
        IlvGraphic from = sel.get(0), to = sel.get(1);
        if (!_factory.isValidSource(_item, from) || !_factory.isValidDestination(_item, from, to))
            return null;
        IlvGrapher grapher = (IlvGrapher) mgr;
        IlvLinkImage link = _factory.createObject(from, to, null, true);
        if (link == null)
            return null;
        _factory.initializeNewObject(_context, _item, grapher, link);
        if (!grapher.isLink(link))
            grapher.addLink(link, true);
        _factory.postCreateNewObject(_context, _item, grapher, link, true);
        return link;
    }
}
