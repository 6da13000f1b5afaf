// Stand-in for the host's oracle.diagram.framework.palette.interactor.MakeNodeInteractor; holds only
// the members that oracle.modeler calls or overrides. A press picks the container under the
// point; a drag spans the node's rectangle (a click gives the factory's preferred size); the
// release creates the node through the factory, adds it to the container and ends the task.
package oracle.diagram.framework.palette.interactor;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvManagerViewInteractor;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.graphic.IMultipresentationContainer;
import oracle.diagram.framework.highlight.ShapeHighlighter;
import oracle.diagram.framework.palette.PaletteTask;
import oracle.diagram.framework.readonly.ReadOnlyUtil;

public class MakeNodeInteractor extends IlvManagerViewInteractor {
  private boolean opaqueMode = true;

  /** Whether the node being sized is drawn whole (true) or as its outline. */
  public void setOpaqueMode(boolean opaqueMode) {
    this.opaqueMode = opaqueMode;
  }

    private final PaletteTask _task;
    private final NodeItemFactory _factory;
    private boolean _fillOn;
    private boolean _strokeOn = true;
    private Color _foreground = Color.BLACK;
    private Color _background = Color.WHITE;
    private IlvPoint _start;
    private IlvRect _dragRect;
    private IlvGraphic _target;
    private IlvGraphic _highlighted;
    private boolean _valid;

    public MakeNodeInteractor(PaletteTask task, NodeItemFactory factory) {
        _task = task;
        _factory = factory;
    }

    public PaletteTask getPaletteTask() {
        return _task;
    }

    public NodeItemFactory getNodeItemFactory() {
        return _factory;
    }

    public void setFillOn(boolean on) {
        _fillOn = on;
    }

    public void setStrokeOn(boolean on) {
        _strokeOn = on;
    }

    public void setForeground(Color c) {
        _foreground = c;
    }

    public void setBackground(Color c) {
        _background = c;
    }

    public Cursor getCursor() {
        return Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
    }

    /** The pressed point, in view coordinates. */
    protected IlvPoint getStartPoint() {
        return _start != null ? new IlvPoint(_start) : null;
    }

    /** The rectangle dragged so far, in view coordinates. */
    public IlvRect getDraggedRectangle() {
        return _dragRect != null ? new IlvRect(_dragRect) : new IlvRect();
    }

    /** Whether the view may be rotated (then the drag rectangle is not kept in manager coordinates). */
    protected boolean isRotationAllowed() {
        return false;
    }

    /** The container the node goes into: the graphic or manager under the last point. */
    public IlvGraphic getCurrentTarget() {
        return _target;
    }

    @Override
    protected void attach(IlvManagerView view) {
        super.attach(view);
        view.setCursor(getCursor());
    }

    @Override
    protected void detach() {
        if (_highlighted != null)
            unhighlight(_highlighted);
        _highlighted = null;
        IlvManagerView view = getManagerView();
        if (view != null)
            view.setCursor(Cursor.getDefaultCursor());
        super.detach();
    }

    protected boolean isValidTarget(IlvGraphic target) {
        return target != null && _factory.isValidContext(_task.getPaletteItem(), target);
    }

    protected void highlight(IlvGraphic target) {
        ShapeHighlighter h = highlighter();
        if (h != null)
            h.highlightGraphic(target);
    }

    protected void unhighlight(IlvGraphic target) {
        ShapeHighlighter h = highlighter();
        if (h != null)
            h.unhighlightGraphic(target);
    }

    private ShapeHighlighter highlighter() {
        DiagramContext dc = DiagramContext.getDiagramContext(getManagerView());
        return dc == null ? null : (ShapeHighlighter) dc.getPlugin(ShapeHighlighter.class);
    }

    protected void updateCursor(IlvGraphic target, boolean valid) {
        getManagerView().setCursor(valid ? getCursor() : Cursor.getDefaultCursor());
    }

    /** The graphic under a view point, or null. */
    protected IlvGraphic getHitObject(IlvPoint point, IlvManagerView view) {
        return view.getManager().getObject(point, view);
    }

    /** Makes the target current, checks it and shows whether it takes the node. */
    protected void updateTargetValidity(IlvGraphic target) {
        boolean valid = isValidTarget(target);
        if (_highlighted != null && (_highlighted != target || !valid)) {
            unhighlight(_highlighted);
            _highlighted = null;
        }
        if (valid && _highlighted != target) {
            highlight(target);
            _highlighted = target;
        }
        _target = target;
        _valid = valid;
        updateCursor(target, valid);
    }

    private void track(IlvPoint p) {
        IlvManagerView view = getManagerView();
        IlvGraphic hit = getHitObject(p, view);
        updateTargetValidity(hit != null ? hit : view.getManager());
    }

    @Override
    protected void processMouseEvent(MouseEvent e) {
        if (e.getID() == MouseEvent.MOUSE_PRESSED)
            handleButtonDown(e);
        else if (e.getID() == MouseEvent.MOUSE_RELEASED && _start != null)
            handleButtonUp(e);
    }

    @Override
    protected void processMouseMotionEvent(MouseEvent e) {
        if (e.getID() == MouseEvent.MOUSE_MOVED)
            handleMouseMove(e);
        else if (e.getID() == MouseEvent.MOUSE_DRAGGED && _start != null)
            handleButtonDragged(e);
    }

    @Override
    protected void processKeyEvent(KeyEvent e) {
        if (e.getID() == KeyEvent.KEY_PRESSED && e.getKeyCode() == KeyEvent.VK_ESCAPE)
            finish();
    }

    protected boolean handleMouseMove(MouseEvent e) {
        track(new IlvPoint(e.getX(), e.getY()));
        return true;
    }

    protected boolean handleButtonDown(MouseEvent e) {
        _start = new IlvPoint(e.getX(), e.getY());
        _dragRect = new IlvRect(_start.x, _start.y, 0, 0);
        track(_start);
        return true;
    }

    protected boolean handleButtonDragged(MouseEvent e) {
        IlvPoint p = new IlvPoint(e.getX(), e.getY());
        _dragRect = new IlvRect(Math.min(_start.x, p.x), Math.min(_start.y, p.y), Math.abs(p.x - _start.x),
                                Math.abs(p.y - _start.y));
        getManagerView().repaint();
        return true;
    }

    protected boolean handleButtonUp(MouseEvent e) {
        IlvManagerView view = getManagerView();
        IlvGraphic target = _target != null ? _target : view.getManager();
        boolean created = false;
        if (_valid && ReadOnlyUtil.checkWritableAddToDiagram(DiagramContext.getDiagramContext(view))) {
            IlvManager mgr = containerManager(target);
            if (mgr != null) {
                IlvRect viewRect = getDraggedRectangle();
                boolean isDefault = viewRect.width < 4 || viewRect.height < 4;
                if (isDefault) {
                    Dimension pref = _factory.getPreferredSize();
                    IlvTransformer t = mgr.getDrawingTransformer(view);
                    IlvPoint mp = getStartPoint();
                    t.inverse(mp);
                    IlvRect r = new IlvRect(mp.x, mp.y, pref.width, pref.height);
                    t.apply(r);
                    viewRect = r;
                }
                created = create(mgr, target, viewRect, isDefault);
            }
        }
        _start = null;
        _dragRect = null;
        finish();
        return created;
    }

    /** The manager a node placed on the target goes into: the target (a multipresentation one's shown presentation) or its nearest manager ancestor. */
    private static IlvManager containerManager(IlvGraphic target) {
        Object o = target instanceof IMultipresentationContainer ? ((IMultipresentationContainer) target).getCurrentPresentation() : target;
        while (o != null && !(o instanceof IlvManager))
            o = o instanceof IlvGraphic ? ((IlvGraphic) o).getGraphicBag() : null;
        return (IlvManager) o;
    }

    /** Makes the node for a rectangle in manager coordinates. */
    protected IlvGraphic makeObject(IlvRect r) {
        return _factory.createObject(r);
    }

    private boolean create(IlvManager mgr, IlvGraphic target, IlvRect viewRect, boolean isDefault) {
        IlvManagerView view = getManagerView();
        IlvRect r = new IlvRect(viewRect);
        mgr.getDrawingTransformer(view).inverse(r);
        Dimension min = _factory.getMinimumSize();
        if (min != null) {
            r.width = Math.max(r.width, min.width);
            r.height = Math.max(r.height, min.height);
        }
        IlvGraphic g = makeObject(r);
        if (g == null)
            return false;
        DiagramContext dc = DiagramContext.getDiagramContext(view);
        _factory.initializeNewObject(dc, _task.getPaletteItem(), mgr, g);
        if (mgr instanceof IlvGrapher)
            ((IlvGrapher) mgr).addNode(g, true);
        else
            mgr.addObject(g, true);
        resizeObject(g, viewRect);
        view.getManager().deSelectAll(true, true);
        mgr.setSelected(g, true, true);
        _factory.postCreateNewObject(dc, _task.getPaletteItem(), mgr, g, isDefault);
        return true;
    }

    /** Gives the new graphic its final bounds, in view coordinates. */
    protected void resizeObject(IlvGraphic graphic, IlvRect bounds) {
        IlvRect r = new IlvRect(bounds);
        if (graphic.getGraphicBag() instanceof IlvManager) {
            IlvManager mgr = (IlvManager) graphic.getGraphicBag();
            mgr.getDrawingTransformer(getManagerView()).inverse(r);
            Dimension min = _factory.getMinimumSize();
            if (min != null) {
                r.width = Math.max(r.width, min.width);
                r.height = Math.max(r.height, min.height);
            }
            mgr.reshapeObject(graphic, r, true);
        } else {
            graphic.moveResize(r);
        }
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
        IlvRect r = _dragRect;
        if (r == null)
            return;
        if (_fillOn) {
            g.setColor(_background);
            g.fillRect(Math.round(r.x), Math.round(r.y), Math.round(r.width), Math.round(r.height));
        }
        if (_strokeOn) {
            g.setColor(_foreground);
            g.drawRect(Math.round(r.x), Math.round(r.y), Math.round(r.width), Math.round(r.height));
        }
    }
}
