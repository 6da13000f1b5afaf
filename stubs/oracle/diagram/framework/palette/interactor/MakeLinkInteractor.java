// Stand-in for the host's oracle.diagram.framework.palette.interactor.MakeLinkInteractor; holds only
// the members that oracle.modeler calls or overrides. A press on an accepted source starts the
// link, the drag marks the graphic under the point, the release on an accepted destination creates
// the link through the factory, adds it to the grapher and ends the task.
package oracle.diagram.framework.palette.interactor;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvManagerViewInteractor;
import ilog.views.IlvPoint;

import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.graphic.IMultipresentationView;
import oracle.diagram.framework.highlight.ShapeHighlighter;
import oracle.diagram.framework.palette.PaletteTask;
import oracle.diagram.framework.readonly.ReadOnlyUtil;

public class MakeLinkInteractor extends IlvManagerViewInteractor {
    private final PaletteTask _task;
    private final LinkItemFactory _factory;
    private IlvGraphic _from;
    private IlvPoint _fromPoint;
    private IlvPoint _current;
    private IlvGraphic _marked;

    public MakeLinkInteractor(PaletteTask task, LinkItemFactory factory) {
        _task = task;
        _factory = factory;
    }

    public PaletteTask getPaletteTask() {
        return _task;
    }

    public LinkItemFactory getLinkFactory() {
        return _factory;
    }

    /** The source picked by the press, or null. */
    public IlvGraphic getFrom() {
        return _from;
    }

    public Cursor getCursor() {
        return Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
    }

    @Override
    protected void attach(IlvManagerView view) {
        super.attach(view);
        view.setCursor(getCursor());
    }

    @Override
    protected void detach() {
        if (_marked != null)
            setSelected(_marked, false);
        _marked = null;
        IlvManagerView view = getManagerView();
        if (view != null)
            view.setCursor(Cursor.getDefaultCursor());
        super.detach();
    }

    /** The graphic at a view point; for a presentation of a multi-presentation graphic, that graphic. */
    protected IlvGraphic getObject(IlvPoint p, IlvManagerView view, boolean hierarchyEnabled) {
        IlvGraphic g = view.getManager().getObject(p, view, hierarchyEnabled);
        return g instanceof IMultipresentationView ? ((IMultipresentationView) g).getContainer() : g;
    }

    protected boolean acceptOrigin(IlvPoint point, IlvGraphic source) {
        return source != null && _factory.isValidSource(_task.getPaletteItem(), source);
    }

    protected boolean acceptDestination(IlvPoint point, IlvGraphic destination) {
        return destination != null && _factory.isValidDestination(_task.getPaletteItem(), _from, destination);
    }

    /** Whether the link may end at the point at all. */
    protected boolean accept(IlvPoint p) {
        return true;
    }

    /** Marks (or unmarks) a graphic as a possible end. */
    protected void setSelected(IlvGraphic graphic, boolean select) {
        DiagramContext dc = DiagramContext.getDiagramContext(getManagerView());
        ShapeHighlighter h = dc == null ? null : (ShapeHighlighter) dc.getPlugin(ShapeHighlighter.class);
        if (h == null)
            return;
        if (select)
            h.highlightGraphic(graphic);
        else
            h.unhighlightGraphic(graphic);
    }

    private void mark(IlvGraphic g) {
        if (g == _marked)
            return;
        if (_marked != null)
            setSelected(_marked, false);
        _marked = g;
        if (g != null)
            setSelected(g, true);
    }

    @Override
    protected void processMouseEvent(MouseEvent e) {
        IlvManagerView view = getManagerView();
        IlvPoint p = new IlvPoint(e.getX(), e.getY());
        if (e.getID() == MouseEvent.MOUSE_PRESSED) {
            IlvGraphic g = getObject(p, view, true);
            if (acceptOrigin(p, g)) {
                _from = g;
                _fromPoint = p;
                mark(null);
                setSelected(g, true);
            }
        } else if (e.getID() == MouseEvent.MOUSE_RELEASED) {
            if (_from == null)
                return;
            IlvGraphic to = getObject(p, view, true);
            if (to != null && acceptDestination(p, to) && accept(p)
                && ReadOnlyUtil.checkWritableAddToDiagram(DiagramContext.getDiagramContext(view)))
                create(_from, to);
            setSelected(_from, false);
            mark(null);
            _from = null;
            _current = null;
            view.repaint();
            finish();
        }
    }

    @Override
    protected void processMouseMotionEvent(MouseEvent e) {
        IlvManagerView view = getManagerView();
        IlvPoint p = new IlvPoint(e.getX(), e.getY());
        IlvGraphic g = getObject(p, view, true);
        if (_from == null) {
            mark(acceptOrigin(p, g) ? g : null);
        } else {
            _current = p;
            mark(g != _from && acceptDestination(p, g) ? g : null);
            view.repaint();
        }
    }

    @Override
    protected void processKeyEvent(KeyEvent e) {
        if (e.getID() == KeyEvent.KEY_PRESSED && e.getKeyCode() == KeyEvent.VK_ESCAPE)
            finish();
    }

    private void create(IlvGraphic from, IlvGraphic to) {
        IlvManagerView view = getManagerView();
        IlvManager top = view.getManager();
        IlvGrapher grapher = from.getGraphicBag() instanceof IlvGrapher && from.getGraphicBag() == to.getGraphicBag()
                             ? (IlvGrapher) from.getGraphicBag()
                             : top instanceof IlvGrapher ? (IlvGrapher) top : null;
        if (grapher == null)
            return;
        IlvLinkImage link = _factory.createObject(from, to, null, true);
        if (link == null)
            return;
        DiagramContext dc = DiagramContext.getDiagramContext(view);
        _factory.initializeNewObject(dc, _task.getPaletteItem(), grapher, link);
        if (!grapher.isLink(link))
            grapher.addLink(link, true);
        grapher.deSelectAll(true);
        grapher.setSelected(link, true, true);
        _factory.postCreateNewObject(dc, _task.getPaletteItem(), grapher, link, false);
    }

    private void finish() {
        IlvManagerView view = getManagerView();
        _task.done();
        if (getManagerView() != null && view != null)
            view.popInteractor();
    }

    @Override
    public void handleExpose(Graphics g) {
        super.handleExpose(g);
        if (_from != null && _fromPoint != null && _current != null)
            g.drawLine(Math.round(_fromPoint.x), Math.round(_fromPoint.y), Math.round(_current.x),
                       Math.round(_current.y));
    }
}
