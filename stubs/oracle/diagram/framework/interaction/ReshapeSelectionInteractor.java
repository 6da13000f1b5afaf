// Stand-in for the host's oracle.diagram.framework.interaction.ReshapeSelectionInteractor; holds
// only the members that oracle.modeler calls or overrides. The object interactor of a selection
// that reshapes the graphic by its handles: the diagram's ReshapeSelectionHelpers constrain and
// follow each reshape, which is recorded as one undoable step. In opaque mode the graphic follows
// the mouse, otherwise it is reshaped on release; without pivoting the grabbed side cannot be
// dragged past the opposite one.
package oracle.diagram.framework.interaction;

import ilog.views.IlvDrawSelection;
import ilog.views.IlvGraphic;
import ilog.views.IlvManagerView;
import ilog.views.IlvObjectInteractor;
import ilog.views.IlvObjectInteractorContext;
import ilog.views.IlvSelection;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;

import java.awt.AWTEvent;
import java.awt.event.MouseEvent;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.undo.CompositeUndoableStep;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.diagram.framework.undo.UndoableStepManager;

/**
 * Builds on the base's press, drag and release through its reshapeObject hook. The press keeps the
 * handle and original box, takes the helpers from the diagram's ReshapeSelectionPlugin, and puts
 * the step from createUndoableStep and the helpers' steps into one composite whose undo state is
 * stored at once. Every reshape, the final one on release included, is clamped by noPivot when
 * pivoting is off (opposite side fixed, size at least 1), then by the helpers. It is applied at
 * once in opaque mode or kept pending until release. Release stores the redo state and hands the
 * step to getUndoableStepManager, if that gives one.
 */
public class ReshapeSelectionInteractor extends ReadOnlyReshapeSelection {
    private boolean _opaque = true;
    private boolean _pivotAllowed = true;
    private int _handle = -1;
    private IlvRect _originalRect;
    private IlvRect _pending;
    private UndoableStep _step;
    private List<ReshapeSelectionHelper> _helpers = Collections.emptyList();
    private IlvObjectInteractor _own;

    public ReshapeSelectionInteractor() {
    }

    /**
     * A selection without a box (a link's points) is edited by the interactor its graphic's own
     * selection has.
     */
    @Override
    public boolean processEvent(IlvGraphic obj, AWTEvent event, IlvObjectInteractorContext context) {
        if (obj instanceof IlvDrawSelection || !(obj instanceof IlvSelection))
            return super.processEvent(obj, event, context);
        if (_own == null) {
            IlvSelection own = ((IlvSelection) obj).getObject().makeSelection();
            _own = own != null ? own.getObjectInteractor() : null;
        }
        return _own != null && _own.processEvent(obj, event, context);
    }

    public void setOpaqueMode(boolean opaque) {
        _opaque = opaque;
    }

    public void setPivotAllowed(boolean allowed) {
        _pivotAllowed = allowed;
    }

    protected String getUndoDescription(IlvGraphic graphic) {
        return "Resize";
    }

    protected UndoableStepManager getUndoableStepManager(IlvGraphic graphic) {
        return null;
    }

    protected UndoableStep createUndoableStep(Set<IlvGraphic> allGraphics) {
        return null;
    }

    @Override
    protected boolean handleButtonDown(IlvDrawSelection sel, MouseEvent event, IlvObjectInteractorContext context) {
        if (!super.handleButtonDown(sel, event, context))
            return false;
        IlvGraphic g = sel.getObject();
        _handle = sel.getHandle(new IlvPoint(event.getX(), event.getY()), context.getTransformer());
        _originalRect = new IlvRect(g.boundingBox(null));
        _pending = null;
        DiagramContext dc = context instanceof IlvManagerView ? DiagramContext.getDiagramContext((IlvManagerView) context) : null;
        ReshapeSelectionPlugin plugin = dc == null ? null : (ReshapeSelectionPlugin) dc.getPlugin(ReshapeSelectionPlugin.class);
        _helpers = plugin != null ? plugin.getReshapeSelectionHelpers() : Collections.<ReshapeSelectionHelper>emptyList();
        for (ReshapeSelectionHelper h : _helpers)
            h.reshapeInitiated(g);
        CompositeUndoableStep cs = new CompositeUndoableStep();
        Set<IlvGraphic> all = new HashSet<IlvGraphic>();
        all.add(g);
        cs.addUndoableStep(createUndoableStep(all));
        for (ReshapeSelectionHelper h : _helpers)
            cs.addUndoableStep(h.createUndoableStep(g));
        _step = cs.hasSteps() ? cs : null;
        if (_step != null)
            _step.storeUndoState();
        return true;
    }

    @Override
    protected boolean handleButtonUp(IlvDrawSelection sel, MouseEvent event, IlvObjectInteractorContext context) {
        if (!super.handleButtonUp(sel, event, context))
            return false;
        IlvGraphic g = sel.getObject();
        if (!_opaque && _pending != null)
            reshapeNow(g, _pending);
        _pending = null;
        for (ReshapeSelectionHelper h : _helpers)
            h.reshapeComplete(g);
        if (_step != null) {
            _step.storeRedoState();
            UndoableStepManager usm = getUndoableStepManager(g);
            if (usm != null)
                usm.addUndoableStep(_step, getUndoDescription(g));
        }
        _step = null;
        _helpers = Collections.emptyList();
        return true;
    }

    @Override
    protected void reshapeObject(IlvGraphic graphic, IlvRect rect) {
        if (_originalRect == null) {
            super.reshapeObject(graphic, rect);
            return;
        }
        if (!_pivotAllowed)
            noPivot(rect);
        for (ReshapeSelectionHelper h : _helpers)
            h.constrainReshapeRect(graphic, _handle, _pivotAllowed, _originalRect, rect);
        if (_opaque)
            reshapeNow(graphic, rect);
        else
            _pending = new IlvRect(rect);
    }

    private void reshapeNow(IlvGraphic graphic, IlvRect rect) {
        for (ReshapeSelectionHelper h : _helpers)
            h.preReshapeObject(graphic, _handle, _pivotAllowed, _originalRect, rect);
        super.reshapeObject(graphic, rect);
        for (ReshapeSelectionHelper h : _helpers)
            h.postReshapeObject(graphic, _handle, _pivotAllowed, _originalRect, rect);
    }

    /** Keeps the side opposite the grabbed handle where it was. */
    private void noPivot(IlvRect r) {
        IlvRect o = _originalRect;
        if (_handle == 0 || _handle == 3 || _handle == 5) {
            float right = o.x + o.width;
            r.x = Math.min(r.x, right - 1);
            r.width = right - r.x;
        }
        if (_handle == 2 || _handle == 4 || _handle == 7) {
            r.x = o.x;
            r.width = Math.max(1, r.width);
        }
        if (_handle == 0 || _handle == 1 || _handle == 2) {
            float bottom = o.y + o.height;
            r.y = Math.min(r.y, bottom - 1);
            r.height = bottom - r.y;
        }
        if (_handle == 5 || _handle == 6 || _handle == 7) {
            r.y = o.y;
            r.height = Math.max(1, r.height);
        }
    }
}
