// Stand-in for the host's oracle.diagram.framework.interaction.LinkReconnectInteractor; holds only
// the members that oracle.modeler calls or overrides. Pushed by the SelectInteractor on a press at
// an end of a selected link: the drag tracks the point and highlights the graphic under it, the
// release reconnects that end to the graphic if it is accepted, then the interactor pops itself.
package oracle.diagram.framework.interaction;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvManagerViewInteractor;
import ilog.views.IlvPoint;
import ilog.views.graphic.IlvEnhancedPolylineLinkImage;

import java.awt.Cursor;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.graphic.GraphicConnector;
import oracle.diagram.framework.highlight.ShapeHighlighter;
import oracle.diagram.framework.readonly.ReadOnlyUtil;

/**
 * Drives one reconnect drag for a link set by setReconnected, which must come before the
 * interactor is pushed, since every event is ignored while _link is null. Each drag hit-tests the
 * point, skipping the link itself, and moves the highlight to the graphic under it only when
 * acceptSource or acceptDestination takes that graphic; a refused graphic shows the default
 * cursor. The release drops the highlight and reconnects only if the target is accepted,
 * ReadOnlyUtil allows reshaping the link and reconnectModel agrees. reconnect then pins the end at
 * the last track point and reshapes the link by its policy. Release or Escape ends by clearing the
 * link, resetting the cursor and popping the interactor.
 */
public class LinkReconnectInteractor extends IlvManagerViewInteractor {
    private final SelectInteractor _selectInteractor;
    private IlvLinkImage _link;
    private boolean _source;
    private boolean _subshapeConnectionMode;
    private IlvPoint _trackPoint;
    private IlvGraphic _highlighted;

    public LinkReconnectInteractor(SelectInteractor selectInteractor) {
        _selectInteractor = selectInteractor;
    }

    /** Sets the link and which end (source or destination) the drag moves. */
    public void setReconnected(IlvLinkImage link, boolean source) {
        _link = link;
        _source = source;
    }

    public void setSubshapeConnectionMode(boolean mode) {
        _subshapeConnectionMode = mode;
    }

    public IlvLinkImage getLink() {
        return _link;
    }

    public boolean isReconnectingSource() {
        return _source;
    }

    /** The graphic at the source (true) or destination end of the link. */
    public IlvGraphic getLinkEnd(boolean origin) {
        return _link == null ? null : origin ? _link.getFrom() : _link.getTo();
    }

    /** The last dragged point, in manager view coordinates. */
    public IlvPoint getTrackPoint() {
        return _trackPoint;
    }

    public DiagramContext getDiagramContext() {
        return DiagramContext.getDiagramContext(getManagerView());
    }

    protected boolean acceptSource(IlvLinkImage link, IlvGraphic source) {
        return source != null && source != link;
    }

    protected boolean acceptDestination(IlvLinkImage link, IlvGraphic destination) {
        return destination != null && destination != link;
    }

    /** Whether an end of the link is drawn on another graphic than the one it is attached to. */
    protected boolean isRedirectedSubshapeLinkEnd(IlvLinkImage link, boolean origin) {
        return false;
    }

    /** The model side of a reconnection; true when it may go on. */
    protected boolean reconnectModel(IlvGraphic target) {
        return true;
    }

    /** Attaches the moved end of the link to the target. */
    protected void reconnect(IlvGraphic target) {
        IlvGraphic old = getLinkEnd(_source);
        if (target == old)
            return;
        IlvManager mgr = _link.getGraphicBag() instanceof IlvManager ? (IlvManager) _link.getGraphicBag() : null;
        if (mgr != null)
            mgr.initReDraws();
        if (_source)
            _link.setFrom(target);
        else
            _link.setTo(target);
        // the end is pinned on the new graphic where it was dropped
        if (_trackPoint != null && target.getGraphicBag() instanceof IlvManager && getManagerView() != null)
            GraphicConnector.findOrCreateConnector(target).connectLink(_link, _trackPoint, _source,
                ((IlvManager) target.getGraphicBag()).getDrawingTransformer(getManagerView()));
        // as when an end node moves, the link is shaped again by its enabled policy
        if (_link instanceof IlvEnhancedPolylineLinkImage) {
            IlvEnhancedPolylineLinkImage l = (IlvEnhancedPolylineLinkImage) _link;
            if (l.getPolicyEnabled() && l.getLinkShapePolicy() != null && l.getGraphicBag() != null)
                l.getLinkShapePolicy().shapeLink(l);
        }
        if (mgr != null) {
            mgr.invalidateRegion(_link);
            mgr.reDrawViews();
        }
    }

    protected void highlight(IlvGraphic target) {
        ShapeHighlighter h = highlighter();
        if (h != null)
            h.highlightGraphic(target);
    }

    protected void unHighlight(IlvGraphic target) {
        ShapeHighlighter h = highlighter();
        if (h != null)
            h.unhighlightGraphic(target);
    }

    private ShapeHighlighter highlighter() {
        DiagramContext dc = getDiagramContext();
        return dc == null ? null : (ShapeHighlighter) dc.getPlugin(ShapeHighlighter.class);
    }

    protected void updateCursor(IlvGraphic target, boolean valid) {
        getManagerView().setCursor(Cursor.getPredefinedCursor(target != null && !valid ? Cursor.DEFAULT_CURSOR
                                                                                       : Cursor.CROSSHAIR_CURSOR));
    }

    private boolean accepts(IlvGraphic target) {
        return _source ? acceptSource(_link, target) : acceptDestination(_link, target);
    }

    private IlvGraphic targetAt(MouseEvent e) {
        IlvManagerView view = getManagerView();
        _trackPoint = new IlvPoint(e.getX(), e.getY());
        IlvGraphic g = view.getManager().getObject(_trackPoint, view);
        return g == _link ? null : g;
    }

    @Override
    protected void processMouseMotionEvent(MouseEvent e) {
        if (_link == null || e.getID() != MouseEvent.MOUSE_DRAGGED)
            return;
        IlvGraphic target = targetAt(e);
        if (target != _highlighted) {
            if (_highlighted != null)
                unHighlight(_highlighted);
            _highlighted = null;
            if (target != null && accepts(target)) {
                highlight(target);
                _highlighted = target;
            }
        }
        updateCursor(target, target == null || accepts(target));
    }

    @Override
    protected void processMouseEvent(MouseEvent e) {
        if (_link == null || e.getID() != MouseEvent.MOUSE_RELEASED)
            return;
        IlvGraphic target = targetAt(e);
        if (_highlighted != null) {
            unHighlight(_highlighted);
            _highlighted = null;
        }
        if (target != null && accepts(target)
            && ReadOnlyUtil.checkWritableReshapeLink(getDiagramContext(), _link) && reconnectModel(target))
            reconnect(target);
        end();
    }

    @Override
    protected void processKeyEvent(KeyEvent e) {
        if (e.getID() == KeyEvent.KEY_PRESSED && e.getKeyCode() == KeyEvent.VK_ESCAPE)
            end();
    }

    private void end() {
        IlvManagerView view = getManagerView();
        _link = null;
        if (view != null) {
            view.setCursor(Cursor.getDefaultCursor());
            view.popInteractor();
        }
    }
}
