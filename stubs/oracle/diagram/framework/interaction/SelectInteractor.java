// Stand-in for the host's oracle.diagram.framework.interaction.SelectInteractor; holds only the
// members that oracle.modeler calls or overrides. The diagram's default interactor, acting on the
// mouse events it gets: on top of the base's selecting and object interactors (which reshape by
// the selection handles), a press on the end of a selected link reconnects it, a press on a
// selectable sub-shape of a manager graphic selects it alone, a drag of the selection (or of
// that sub-shape) goes to the move interactor, a double click (or F2) edits the label in place.
package oracle.diagram.framework.interaction;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLabelInterface;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvManagerViewInteractor;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.interactor.IlvSelectInteractor;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.shape.SubSelectableShape;
import oracle.diagram.core.plugin.PluginUtil;
import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.swimlanes.graphic.ExtendedSwimlaneGraphic;
import oracle.diagram.framework.swimlanes.graphic.SwimlaneGraphic;
import oracle.ide.Context;

public class SelectInteractor extends IlvSelectInteractor {
    /** Distance in view pixels within which a press grabs a link end. */
    private static final float END_TOLERANCE = 4f;

    private IlvPoint _pressPoint;
    private IlvGraphic _pressedGraphic;
    private IlvGraphic _pressedSubShape;
    private boolean _moveStarted;
    private boolean _opaqueResize;
    private IlvPoint _lastDrag;
    private boolean _objectInteraction;
    private DiagramContext _diagramContext;

    public SelectInteractor() {
    }

    public void setOpaqueResize(boolean opaque) {
        _opaqueResize = opaque;
    }

    /** The context of the diagram the interactor serves, kept while another interactor is pushed over it. */
    public DiagramContext getDiagramContext() {
        if (getManagerView() != null)
            _diagramContext = DiagramContext.getDiagramContext(getManagerView());
        return _diagramContext;
    }

    @Override
    protected void attach(IlvManagerView view) {
        super.attach(view);
        _diagramContext = DiagramContext.getDiagramContext(view);
    }

    public Context getContext() {
        DiagramContext dc = getDiagramContext();
        return dc != null ? dc.getIdeContext() : null;
    }

    protected IlvManagerViewInteractor getLinkReconnectInteractor() {
        return new LinkReconnectInteractor(this);
    }

    protected IlvManagerViewInteractor getMoveSelectionInteractor() {
        return new SelectInteractorMoveSelection(this);
    }

    /** Whether a sub-object of a hit graphic may be selected on its own. */
    protected boolean isSubHitObjectSelectable(IlvGraphic mainObject, IlvGraphic subObject) {
        return subObject != null && subObject != mainObject && subObject.isVisible();
    }

    /** The selected graphics of the manager, in selection order. */
    public IlvGraphicEnumeration getSelectedGraphics(IlvManager manager) {
        return manager.getSelectedObjects();
    }

    /** Whether the point lies on the label of the hit graphic (or its sub-object). */
    protected boolean isWithinLabel(IlvManager mgr, IlvGraphic hit, IlvGraphic subHit, IlvPoint point, MouseEvent event) {
        IlvGraphic g = subHit != null ? subHit : hit;
        if (!(g instanceof IlvLabelInterface))
            return false;
        IlvRect r = ((IlvLabelInterface) g).getLabelBBox(mgr.getDrawingTransformer(getManagerView()));
        return r != null && r.contains(point);
    }

    /** Edits the label of the hit graphic in place; true if an edit started. */
    protected boolean performEdit(IlvManager mgr, IlvGraphic hitObj, IlvGraphic subHitObj) {
        InPlaceEditPlugin plugin = (InPlaceEditPlugin) PluginUtil.getPlugin(getManagerView(), InPlaceEditPlugin.class);
        return plugin != null && plugin.performInPlaceEdit(mgr, hitObj, subHitObj);
    }

    /** Edits the label of the single selected graphic with the diagram's InPlaceEditPlugin; true if an edit started. */
    protected boolean performKeyboardEdit() {
        IlvManager mgr = getManagerView().getManager();
        IlvGraphicEnumeration e = getSelectedGraphics(mgr);
        IlvGraphic only = null;
        int count = 0;
        while (e.hasMoreElements()) {
            only = e.nextElement();
            count++;
        }
        InPlaceEditPlugin plugin =
            (InPlaceEditPlugin) PluginUtil.getPlugin(getManagerView(), InPlaceEditPlugin.class);
        return count == 1 && plugin != null && plugin.performInPlaceEdit(mgr, only, null);
    }

    @Override
    protected void processKeyEvent(KeyEvent e) {
        if (e.getID() == KeyEvent.KEY_PRESSED && e.getKeyCode() == KeyEvent.VK_F2) {
            performKeyboardEdit();
            e.consume();
            return;
        }
        super.processKeyEvent(e);
    }

    /**
     * A double click edits the label under the point; a press at the end of a selected link starts
     * a reconnect; everything else (selecting, rubber band, object interactors such as the
     * selections' reshape interactors) is the base's.
     */
    @Override
    protected void processMouseEvent(MouseEvent e) {
        IlvManagerView view = getManagerView();
        if (view == null)
            return;
        IlvManager mgr = view.getManager();
        IlvPoint p = new IlvPoint(e.getX(), e.getY());
        if (e.getID() == MouseEvent.MOUSE_PRESSED && e.getButton() != MouseEvent.BUTTON1) {
            // a press of another button (the context menu's) on a sub-selected sub-shape keeps it selected
            IlvGraphic hit = mgr.getObject(p, view);
            IlvGraphic sub = hit instanceof IlvManager ? SubSelectionManager.getInstance().getSubObject(hit, p, view) : null;
            if (sub != null && SubSelectionManager.getInstance().isSelected(hit, sub))
                return;
        }
        if (e.getID() == MouseEvent.MOUSE_PRESSED && e.getButton() == MouseEvent.BUTTON1) {
            _pressPoint = p;
            _moveStarted = false;
            IlvGraphic hit = mgr.getObject(p, view);
            _pressedGraphic = hit;
            if (hit instanceof SwimlaneGraphic && e.getClickCount() == 2) {
                SwimlaneGraphic lane = ((SwimlaneGraphic) hit).getSubShape(p, mgr.getDrawingTransformer(view));
                if (lane instanceof ExtendedSwimlaneGraphic
                    && ((ExtendedSwimlaneGraphic) lane).getLabelBBox(mgr.getDrawingTransformer(view)).contains(p)) {
                    performEdit(mgr, lane, ((ExtendedSwimlaneGraphic) lane).getHeader());
                    return;
                }
            }
            if (hit != null && e.getClickCount() == 2) {
                // the label may be a sub-shape of the hit graphic (a group's title)
                IlvGraphic sub = hit instanceof SubSelectableShape ? ((SubSelectableShape) hit).getSubShape(p, view) : null;
                if (sub instanceof IlvLabelInterface && isWithinLabel(mgr, hit, sub, p, e) && performEdit(mgr, hit, sub))
                    return;
                if (isWithinLabel(mgr, hit, null, p, e) || hit instanceof IlvLabelInterface) {
                    performEdit(mgr, hit, null);
                    return;
                }
            }
            if (startReconnect(mgr, view, p))
                return;
            // true until the base selects (handleButtonDown) because no object interactor took the press
            _objectInteraction = true;
            _pressedSubShape = null;
            // A press on a selectable sub-shape of a graphic that holds graphics (a manager, as a
            // class holding its member rows) selects that sub-shape alone.
            IlvGraphic sub = !(hit instanceof IlvManager) || e.isShiftDown() || hit instanceof SwimlaneGraphic
                ? null : SubSelectionManager.getInstance().getSubObject(hit, p, view);
            if (sub != null && isSubHitObjectSelectable(hit, sub)) {
                _objectInteraction = false;
                mgr.deSelectAll(true);
                for (IlvGraphicEnumeration en = SubSelectionManager.getInstance().getSelectedSubObjects(mgr);
                     en.hasMoreElements();)
                    SubSelectionManager.getInstance().select(mgr, en.nextElement(), false, true);
                SubSelectionManager.getInstance().select(hit, sub, true, true);
                _pressedSubShape = sub;
                return;
            }
            super.processMouseEvent(e);
            // A click on a swimlane that allows sub-shape selection selects the lane under it.
            if (hit instanceof SwimlaneGraphic && Boolean.TRUE.equals(hit.getProperty("SubShapeSelection"))) {
                IlvGraphic lane = ((SwimlaneGraphic) hit).getSubShape(p, mgr.getDrawingTransformer(view));
                SubSelectionManager.getInstance().deselectAll(mgr, true);
                if (isSubHitObjectSelectable(hit, lane))
                    SubSelectionManager.getInstance().select(hit, lane, true, true);
            }
            return;
        } else if (e.getID() == MouseEvent.MOUSE_RELEASED) {
            _pressPoint = null;
            _pressedGraphic = null;
            _pressedSubShape = null;
            _lastDrag = null;
        }
        super.processMouseEvent(e);
    }

    /**
     * A drag of the selection is handed to the move interactor when that one handles mouse drags
     * itself; otherwise this interactor moves the graphics that getSelectedGraphics names.
     */
    @Override
    protected void processMouseMotionEvent(MouseEvent e) {
        IlvManagerView view = getManagerView();
        if (view == null)
            return;
        if (e.getID() == MouseEvent.MOUSE_DRAGGED && _lastDrag != null) {
            moveSelection(view, e);
            return;
        }
        if (e.getID() == MouseEvent.MOUSE_DRAGGED && _pressPoint != null && _pressedGraphic != null
            && !_objectInteraction && (view.getManager().isSelected(_pressedGraphic) || _pressedSubShape != null
                && SubSelectionManager.getInstance().isSelected(_pressedGraphic, _pressedSubShape))) {
            if (_moveStarted || Math.abs(e.getX() - _pressPoint.x) + Math.abs(e.getY() - _pressPoint.y) < 3)
                return;
            _moveStarted = true;
            IlvManagerViewInteractor move = getMoveSelectionInteractor();
            if (move != null && handlesDrags(move)) {
                view.pushInteractor(move);
                view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_PRESSED, e.getWhen(), e.getModifiersEx(),
                                                  Math.round(_pressPoint.x), Math.round(_pressPoint.y), 1, false,
                                                  MouseEvent.BUTTON1));
                view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_DRAGGED, e.getWhen(), e.getModifiersEx(),
                                                  e.getX(), e.getY(), 0, false, MouseEvent.NOBUTTON));
                return;
            }
            IlvGraphicEnumeration sel = getSelectedGraphics(view.getManager());
            List<IlvGraphic> l = new ArrayList<IlvGraphic>();
            while (sel.hasMoreElements())
                l.add(sel.nextElement());
            if (!ReadOnlyUtil.checkWritableMoveGraphics(getDiagramContext(), l.toArray(new IlvGraphic[l.size()])))
                return;
            _lastDrag = _pressPoint;
            moveSelection(view, e);
            return;
        }
        super.processMouseMotionEvent(e);
    }

    /**
     * A press that no object interactor took: the drag that follows moves the selection; without
     * Shift the press ends the sub-selection, as it ends the selection.
     */
    @Override
    protected boolean handleButtonDown(MouseEvent e) {
        _objectInteraction = false;
        if (!e.isShiftDown())
            SubSelectionManager.getInstance().deselectAll(getManager(), true);
        return super.handleButtonDown(e);
    }

    /** Moves the selected graphics by the drag since the last point. */
    private void moveSelection(IlvManagerView view, MouseEvent e) {
        IlvManager mgr = view.getManager();
        IlvPoint a = new IlvPoint(_lastDrag), b = new IlvPoint(e.getX(), e.getY());
        IlvTransformer t = view.getTransformer();
        t.inverse(a);
        t.inverse(b);
        List<IlvGraphic> moved = new ArrayList<IlvGraphic>();
        for (IlvGraphicEnumeration en = getSelectedGraphics(mgr); en.hasMoreElements();)
            moved.add(en.nextElement());
        for (IlvGraphic g : moved) {
            if (g.getGraphicBag() instanceof IlvManager)
                ((IlvManager) g.getGraphicBag()).translateObject(g, b.x - a.x, b.y - a.y, true);
        }
        _lastDrag = new IlvPoint(e.getX(), e.getY());
    }

    /** Whether the interactor's own class (below the view interactor) takes mouse drags. */
    private static boolean handlesDrags(IlvManagerViewInteractor i) {
        for (Class<?> c = i.getClass(); c != null && c != IlvManagerViewInteractor.class; c = c.getSuperclass()) {
            try {
                c.getDeclaredMethod("processMouseMotionEvent", MouseEvent.class);
                return true;
            } catch (NoSuchMethodException ex) {
                // not declared here; look further up
            }
        }
        return false;
    }

    /** A press on an end of a selected link starts reconnecting it. */
    private boolean startReconnect(IlvManager mgr, IlvManagerView view, IlvPoint p) {
        IlvGraphicEnumeration sel = mgr.getSelectedObjects();
        while (sel.hasMoreElements()) {
            IlvGraphic g = sel.nextElement();
            IlvTransformer t = mgr.getDrawingTransformer(view);
            if (g instanceof IlvLinkImage) {
                IlvLinkImage link = (IlvLinkImage) g;
                IlvPoint[] pts = link.getLinkPoints(t);
                if (pts != null && pts.length >= 2) {
                    boolean atFrom = near(pts[0], p);
                    boolean atTo = near(pts[pts.length - 1], p);
                    if (atFrom || atTo) {
                        IlvManagerViewInteractor inter = getLinkReconnectInteractor();
                        if (inter instanceof LinkReconnectInteractor) {
                            ((LinkReconnectInteractor) inter).setReconnected(link, atFrom);
                            view.pushInteractor(inter);
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    private static boolean near(IlvPoint a, IlvPoint b) {
        return Math.abs(a.x - b.x) <= END_TOLERANCE && Math.abs(a.y - b.y) <= END_TOLERANCE;
    }
}
