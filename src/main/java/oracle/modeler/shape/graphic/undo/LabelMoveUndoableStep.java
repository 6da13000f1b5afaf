/*
 * Records and replays a move of one label along a link. The constructor fixes the label's anchor
 * point. storeUndoState and storeRedoState copy the label's selection box and offset before and
 * after the move. undo or redo writes one saved offset back and repaints. Both store methods must
 * run before undo or redo, since the repaint area unions both saved boxes.
 */
package oracle.modeler.shape.graphic.undo;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.undo.AbstractUndoableStep;
import oracle.modeler.shape.graphic.LabelledLinkImage;

/**
 * Undo data for moving a label of a link.
 */
public class LabelMoveUndoableStep extends AbstractUndoableStep {

    private final LabelledLinkImage _link;
    private final IlvGraphic _label;
    private IlvPoint _anchor = null;
    private IlvRect _oldBox = null;
    private IlvRect _newBox = null;
    private IlvPoint _oldOffset = null;
    private IlvPoint _newOffset = null;

    /**
     * For the label on the given link, record the anchor point.
     */
    public LabelMoveUndoableStep(LabelledLinkImage link, IlvGraphic label) {
        _link = link;
        _label = label;
        // Taken once at construction; invalidate adds it to the repaint area on every undo and
        // redo.
        _anchor = _link.getAnchoredPoint(_link.getLabelAnchor(_label));
    }

    @Override
    public void undo() throws Exception {
        try {
            // The finally block still flags the label offsets as changed and repaints even if
            // writing the offset throws.
            updateOffset(_oldOffset);
        } finally {
            _link.setLabelOffsetsChanged(_label);
            invalidate();
        }
    }

    public void redo() throws Exception {
        try {
            updateOffset(_newOffset);
        } finally {
            _link.setLabelOffsetsChanged(_label);
            invalidate();
        }
    }

    protected void invalidate() {
        // Starts from a 1x1 rectangle at the anchor and grows it over both saved label boxes, so
        // the repaint covers the anchor and the label's old and new places; e.g. anchor (10,20)
        // with old box (0,0,5,5) gives (0,0,11,21) before the new box is added.
        IlvRect r = new IlvRect(_anchor.x, _anchor.y, 1f, 1f);
        IlvRect.union(r, _oldBox, r);
        IlvRect.union(r, _newBox, r);
        // The union is built in the label's own coordinates and mapped by the top-level
        // transformer before the top manager invalidates it.
        IlvTransformer tx = ManagerUtil.getTransformingManager(_label).getTopLevelTransformer();
        tx.apply(r);
        IlvManager mgr = ManagerUtil.getTopManager(_label);
        try {
            mgr.initReDraws();
            mgr.invalidateRegion(r);
        } finally {
            mgr.reDrawViews();
        }
    }

    @Override
    public void storeUndoState() {
        _oldBox = new IlvRect(LabelledLinkImage.getLabelSelectionBox(_label));
        // Copied, because updateOffset writes into the point that getLabelOffset returns; without
        // the copy the saved value could change along with it.
        _oldOffset = new IlvPoint(_link.getLabelOffset(_label));
    }

    @Override
    public void storeRedoState() {
        _newBox = new IlvRect(LabelledLinkImage.getLabelSelectionBox(_label));
        _newOffset = new IlvPoint(_link.getLabelOffset(_label));
    }

    protected void updateOffset(IlvPoint newOffset) {
        IlvPoint offset = _link.getLabelOffset(_label);
        offset.setLocation(newOffset);
    }
}
