/*
 * Creates palette nodes inside a swimlane lane, building on the modeler's node-creation
 * interactor. getHitObject turns a hit on a swimlane into the sub-shape under the pointer and
 * caches the lane and its interior rectangle in fields that isValidTarget and preResize read
 * later. isValidTarget uses that cache to reject hits outside a lane, lanes too small for the
 * node's preferred size, and node types the swimlanes extension refuses. While dragging, the
 * interactor keeps its own start point and drag rectangle, so preResize can shift them when a lane
 * grows. makeObject and resizeObject both pass the node's rectangle through preResize, which
 * either clamps it to the lane or grows the lane's column or row.
 */
package oracle.modeler.swimlanes.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.util.HashSet;
import java.util.Iterator;

import oracle.diagram.core.util.IlvGraphicEnumerationFromIterator;
import oracle.diagram.framework.graphic.layout.column.ColumnContainer;
import oracle.diagram.framework.graphic.layout.row.RowContainer;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.palette.PaletteTask;
import oracle.diagram.framework.palette.interactor.NodeItemFactory;
import oracle.diagram.framework.swimlanes.graphic.ExtendedSwimlaneGraphic;
import oracle.diagram.framework.swimlanes.graphic.SwimlaneGraphic;
import oracle.ide.palette2.PaletteItem;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.interactor.ModelerMakeNodeInteractor;
import oracle.modeler.swimlanes.config.ManagerSwimlanesExtension;

/**
 * A {@link ModelerMakeNodeInteractor} that extends functionality of its
 * superclass to allow users to create nodes in tracks of a swimlane.
 * Note that creating a node in the swimlane's pool is not allowed.
 */
public class ModelerMakeNodeInSwimlaneInteractor
    extends ModelerMakeNodeInteractor {

    /**
     * Sub-shape of the last hit swimlane, as set by getHitObject; null when the last hit was not a
     * swimlane.
     */
    private IlvGraphic _swimlaneSubHit;
    /**
     * Set only when the sub-shape is an ExtendedSwimlaneGraphic; a hit on any other sub-shape
     * leaves this null, and isValidTarget then rejects the target.
     */
    private SwimlaneGraphic _swimlaneTarget;

    /**
     * Interior bounding box of _swimlaneTarget, taken at hit time; preResize clamps the node to
     * it, and isValidTarget compares the preferred size against it.
     */
    private IlvRect _swimlaneRect;

    /**
     * Working copy of the drag start point; preResize moves it when a lane grows left or upward,
     * so later drags measure from the shifted position.
     */
    private IlvPoint _mutableStartPoint;
    /**
     * Drag rectangle rebuilt from the start point and each inverse-transformed mouse position,
     * replacing the superclass's own rectangle.
     */
    private IlvRect _mutableDragRect;

    public ModelerMakeNodeInSwimlaneInteractor(PaletteTask task,
                                               NodeItemFactory factory) {
        super(task, factory);
    }

    protected boolean handleButtonDown(MouseEvent event) {
        boolean rc = super.handleButtonDown(event);

        // Copies are taken after the superclass has recorded the press, so they start from its
        // values.
        _mutableStartPoint = new IlvPoint(super.getStartPoint());
        _mutableDragRect = new IlvRect(super.getDraggedRectangle());

        if (!isRotationAllowed()) {
            // Without rotation the copied rectangle is mapped back through the inverse view
            // transformer; getDraggedRectangle applies the forward transform to undo this.
            getManagerView().getTransformer().inverse(_mutableDragRect);
        }

        return rc;
    }

    protected boolean handleButtonDragged(MouseEvent event) {
        IlvPoint p = new IlvPoint(event.getX(), event.getY());
        // The mouse position is converted through the inverse transformer before it is compared
        // with the stored start point.
        getManagerView().getTransformer().inverse(p);
        // Min and max give a positive-size rectangle in any drag direction; for example, start
        // (50,50) and pointer (20,80) give x 20, y 50, width 30, height 30.
        float x0 = Math.min(p.x, _mutableStartPoint.x);
        float x1 = Math.max(p.x, _mutableStartPoint.x);
        float y0 = Math.min(p.y, _mutableStartPoint.y);
        float y1 = Math.max(p.y, _mutableStartPoint.y);
        _mutableDragRect.setRect(x0, y0, x1 - x0, y1 - y0);
        return super.handleButtonDragged(event);
    }

    protected IlvPoint getStartPoint() {
        // A copy is returned so callers cannot move the stored start point; only preResize changes
        // it.
        return new IlvPoint(_mutableStartPoint);
    }

    public IlvRect getDraggedRectangle() {
        // Copied so that applying the transformer does not change the stored rectangle.
        IlvRect r = new IlvRect(_mutableDragRect);
        if (!isRotationAllowed()) {
            getManagerView().getTransformer().apply(r);
        }
        return r;
    }

    /**
     * Adjusts reshapeRect in place and does nothing when no lane is targeted. An axis is clamped
     * to the lane's interior when auto-expand is off, or when that axis runs across the flow.
     * Along the flow, auto-expand grows the lane to fit instead. With auto-expand on and neither
     * flow direction, nothing is changed.
     */
    private void preResize(IlvGraphic g, IlvRect reshapeRect) {

        if (_swimlaneTarget != null) {
            SwimlaneGraphic topSwimlane = _swimlaneTarget.getTopSwimlane();
            int flowDirection = topSwimlane.getFlowDirection();
            // The node is never made smaller than the factory's preferred size on a clamped axis.
            Dimension size = getNodeItemFactory().getPreferredSize();

            if (!topSwimlane.isAutoExpand() ||
                flowDirection == SwimlaneGraphic.FLOW_DOWN) {
                // keep the start point within swimlane (but constrain y to
                // prevent resize going beyond height)
                if (reshapeRect.y < _swimlaneRect.y) {
                    // The top edge is pulled down to the lane and the bottom edge kept where it
                    // was; for example, lane top 100, rect y 80 and height 50 give height
                    // max(pref, 30) and y 100.
                    reshapeRect.height =
                    Math.max(size.height,
                             (reshapeRect.y + reshapeRect.height) -
                             _swimlaneRect.y);
                    reshapeRect.y = _swimlaneRect.y;
                } else {
                    reshapeRect.height = Math.max(size.height,
                                                  reshapeRect.height);
                }
                // keep the height within swimlane
                if ((reshapeRect.y + reshapeRect.height) >
                    (_swimlaneRect.y + _swimlaneRect.height)) {
                    // When the bottom overflows, the height is first cut to fit; if the preferred
                    // minimum still overflows, the rect is moved up to sit 1 unit inside. For
                    // example, with lane bottom 300, y 280, height 50 and preferred height 40:
                    // height becomes 40, then y becomes 259.
                    reshapeRect.height =
                    Math.max(size.height,
                             (_swimlaneRect.y + _swimlaneRect.height) -
                             (reshapeRect.y));
                    if ((reshapeRect.y + reshapeRect.height) >
                        (_swimlaneRect.y + _swimlaneRect.height)) {
                        reshapeRect.y =
                            (_swimlaneRect.y + _swimlaneRect.height) -
                            (reshapeRect.height) - 1.0f;
                    }
                }
            }
            if (!topSwimlane.isAutoExpand() ||
                flowDirection == SwimlaneGraphic.FLOW_RIGHT) {
                // keep the start point within swimlane (but constrain x to
                // prevent resize going beyond width)
                if (reshapeRect.x < _swimlaneRect.x) {
                    // The same clamping as the vertical case, applied to x and width.
                    reshapeRect.width =
                            Math.max(size.width,
                                     (reshapeRect.x + reshapeRect.width) -
                                     _swimlaneRect.x);
                    reshapeRect.x = _swimlaneRect.x;
                } else {
                    reshapeRect.width = Math.max(size.width,
                                                 reshapeRect.width);
                }
                // keep the width within swimlane
                if ((reshapeRect.x + reshapeRect.width) >
                    (_swimlaneRect.x + _swimlaneRect.width)) {
                    reshapeRect.width =
                            Math.max(size.width,
                                     (_swimlaneRect.x + _swimlaneRect.width) -
                                     (reshapeRect.x));
                    if ((reshapeRect.x + reshapeRect.width) >
                        (_swimlaneRect.x + _swimlaneRect.width)) {
                        reshapeRect.x =
                            (_swimlaneRect.x + _swimlaneRect.width) -
                            (reshapeRect.width) - 1.0f;
                    }
                }
            }

            if (topSwimlane.isAutoExpand()) {
                // sgBBox is the lane's outer box and sgIntBBox its interior; growth is measured
                // against the interior and new sizes against the outer box.
                IlvRect sgBBox = new IlvRect(_swimlaneTarget.boundingBox(null));
                IlvRect sgIntBBox = _swimlaneTarget.getInteriorBoundingBox(null);
                if (flowDirection == SwimlaneGraphic.FLOW_DOWN) {
                    // Grows the column when the node reaches or passes the interior's right edge.
                    // For example, bbox x 0, node right edge 510 and line thickness 2 give a new
                    // width of 513, which leaves 1 unit plus the border beyond the node.
                    if (sgIntBBox.x + sgIntBBox.width <=
                        reshapeRect.x + reshapeRect.width) {
                        // allow swimlane lane to expand to the right
                        float newWidth =
                            reshapeRect.x + reshapeRect.width + 1.0f +
                            _swimlaneTarget.getShapeLineThickness() -
                            sgBBox.x;
                        ColumnContainer container =
                            (ColumnContainer)_swimlaneTarget.getGraphicBag();
                        int index =
                            container.getColumnGraphicIndex(_swimlaneTarget);
                        container.resizeColumn(index, newWidth);

                    } else if (reshapeRect.x < sgIntBBox.x) {
                        // allow swimlane lane to expand to the left -
                        // and shift the lane's other graphics and the view
                        float newWidth =
                            sgBBox.x + sgBBox.width -
                            (reshapeRect.x -
                             (1.0f + _swimlaneTarget.getShapeLineThickness()));
                        float delta = sgBBox.width - newWidth;
                        ColumnContainer container =
                            (ColumnContainer)_swimlaneTarget.getGraphicBag();
                        int index =
                            container.getColumnGraphicIndex(_swimlaneTarget);
                        container.resizeColumn(index, newWidth);
                        
                        IlvManager topManager = getManagerView().getManager();
                        ManagerSwimlanesExtension ext =
                        getSwimlanesExtension();                
                       
                        // The extension's result is copied so the node being drawn can be removed
                        // without changing the extension's collection.
                        HashSet<IlvGraphic> others = 
                            new HashSet<IlvGraphic>(ext.getGraphicsInSwimlane(_swimlaneTarget));
                       
                        // remove ourselves from this set so we don't get moved!
                        others.remove(g);
                        Iterator<IlvGraphic> i = others.iterator();
                        topManager.translateObjects(new IlvGraphicEnumerationFromIterator(i),delta * -1.0f, 0.0f, null);
                        // The start point moves with the shifted content, so the drag anchor stays
                        // on the same spot.
                        _mutableStartPoint.x += delta * -1.0f;
                        // The view is translated by the node's overshoot past the interior's left
                        // edge, so the shifted content stays put on screen.
                        getManagerView().translate((sgIntBBox.x - reshapeRect.x) * -1.0f, 0.0f, false);
                        reshapeRect.x = sgIntBBox.x;
                        // The node is placed at the interior's left edge and spans up to the
                        // shifted start point, which is taken as the node's right edge during a
                        // leftward drag.
                        reshapeRect.width = getStartPoint().x - reshapeRect.x;
                    }
                } else if (flowDirection == SwimlaneGraphic.FLOW_RIGHT) {
                    // The row case mirrors the column case above, with y and height in place of x
                    // and width.
                    if (sgIntBBox.y + sgIntBBox.height <=
                        reshapeRect.y + reshapeRect.height) {
                        // allow swimlane lane to expand downward
                        float newHeight =
                            reshapeRect.y + reshapeRect.height + 1.0f +
                            _swimlaneTarget.getShapeLineThickness() -
                            sgBBox.y;
                        RowContainer container =
                            (RowContainer)_swimlaneTarget.getGraphicBag();
                        int index =
                            container.getRowGraphicIndex(_swimlaneTarget);
                        container.resizeRow(index, newHeight);
                                                
                    } else if (reshapeRect.y < sgIntBBox.y) {
                        // allow swimlane lane to expand upward -
                        // and shift the lane's other graphics and the view
                        float newHeight =
                            sgBBox.y + sgBBox.height -
                            (reshapeRect.y -
                             (1.0f + _swimlaneTarget.getShapeLineThickness()));
                        float delta = sgBBox.height - newHeight;
                        RowContainer container =
                            (RowContainer)_swimlaneTarget.getGraphicBag();
                        int index =
                            container.getRowGraphicIndex(_swimlaneTarget);
                        container.resizeRow(index, newHeight);
                        
                        IlvManager topManager = getManagerView().getManager();
                        ManagerSwimlanesExtension ext =
                        getSwimlanesExtension();                
                       
                        HashSet<IlvGraphic> others = new HashSet<IlvGraphic>(
                                                     ext.getGraphicsInSwimlane(_swimlaneTarget));
                                                     
                        // remove ourselves from this set so we don't get moved!
                        others.remove(g);
                        Iterator<IlvGraphic> i = others.iterator();
                        
                        topManager.translateObjects(new IlvGraphicEnumerationFromIterator(i),0.0f, delta * -1.0f, null);
                        
                        // Moves the anchor, the other graphics and the view together, as in the
                        // leftward column case.
                        _mutableStartPoint.y += delta * -1.0f;
                        getManagerView().translate(0.0f,
                                                   (sgIntBBox.y -
                                                    reshapeRect.y) *
                                                   -1.0f, false);
                        reshapeRect.y = sgIntBBox.y;
                        // Taken as the node's bottom edge during an upward drag.
                        reshapeRect.height = getStartPoint().y - reshapeRect.y;
                    } 
                }
            }
        }
        
    }

    /**
     * Manager redraws are batched while the lane resizes and graphics are translated, then views
     * are redrawn once at the end.
     */
    protected void resizeObject(IlvGraphic g, IlvRect r) {

        // batch the redraws until the resize is complete
        IlvManagerView view = getManagerView();
        IlvManager topManager = view.getManager();
        topManager.setContentsAdjusting(true);
        topManager.initReDraws();
        // The current redraw mode is saved so the inner finally can restore it, even if
        // reDrawViews throws.
        int redrawMode = view.getRedrawMode();
        view.setRedrawMode(1);
        try {

            // The caller's rectangle is copied so preResize's changes do not reach it.
            IlvRect reshapeRect = new IlvRect(r);
            preResize(g, reshapeRect);
            // The superclass receives the clamped or lane-adjusted rectangle, not the raw drag.
            super.resizeObject(g, reshapeRect);

        } finally {
            topManager.setContentsAdjusting(false);
            try {
                view.setRedrawMode(1);
                topManager.reDrawViews();
            } finally {
                view.setRedrawMode(redrawMode);
            }
        }
    }

    protected IlvGraphic makeObject(IlvRect r) {
        
        IlvGraphic g = super.makeObject(r);
        // The node's own bounding box goes through preResize, so a node dropped at the preferred
        // size also gets clamped or expands the lane.
        IlvRect reshapeRect = new IlvRect(g.boundingBox(null));
        preResize(g, reshapeRect);
        // moveResize is skipped when preResize left the box unchanged.
        if (!reshapeRect.equals(g.boundingBox(null))){
            g.moveResize(reshapeRect);
        }

        return g;
    }

    protected boolean handleMouseMove(MouseEvent event) {
        IlvGraphic oldTarget = getCurrentTarget();
        // Sub-hits are compared before and after the superclass handles the move, because that is
        // where the hit fields can change.
        IlvGraphic oldSwimlaneSubHit = _swimlaneSubHit;
        boolean rc = super.handleMouseMove(event);
        IlvGraphic newTarget = getCurrentTarget();
        IlvGraphic newSwimlaneSubHit = _swimlaneSubHit;
        // A change of pool already triggers a validity check; this covers moving between lanes of
        // the same pool, where the lanes' sizes can differ.
        if ((oldTarget == newTarget) &&
            (oldSwimlaneSubHit != newSwimlaneSubHit)) {
            // if the target focused in the swimlane changes without changing
            // the top-level pool, the validity of the focused swimlane needs
            // to be checked to make sure that the swimlane is big enough
            updateTargetValidity(newTarget);
        }
        return rc;
    }
    
    protected boolean isValidTarget(IlvGraphic target) {
        boolean isValid = super.isValidTarget(target);
        // check whether the new node will fit in the swimlane
        if (isValid && (_swimlaneSubHit != null)) {
            // A swimlane hit counts only if its sub-shape is an ExtendedSwimlaneGraphic, so a hit
            // on the pool itself is rejected.
            isValid = (_swimlaneTarget != null);
            if (isValid) {
                SwimlaneGraphic topSwimlane =
                    _swimlaneTarget.getTopSwimlane();
                if (!topSwimlane.isAutoExpand()) {
                    int flowDirection = topSwimlane.getFlowDirection();
                    Dimension size = getNodeItemFactory().getPreferredSize();
                    // Only the axis across the flow is checked, and it must be strictly larger.
                    // For example, a preferred width of 120 in a lane 120 wide is rejected in the
                    // down flow.
                    if (flowDirection == SwimlaneGraphic.FLOW_DOWN) {
                        isValid = size.width < _swimlaneRect.width;
                    } else if (flowDirection == SwimlaneGraphic.FLOW_RIGHT) {
                        isValid = size.height < _swimlaneRect.height;
                    }
                }
            }
        }
        if (isValid) {
        
            ManagerSwimlanesExtension ext = getSwimlanesExtension();
            IlvManager mgr = getManagerView().getManager();            
            // The node-type check runs only when the manager has a top swimlane; otherwise the
            // earlier result stands.
            if ((ext != null) && (ext.getTopSwimlane(mgr) != null)) {
                PaletteTask paletteTask = getPaletteTask();
                PaletteItem paletteItem = paletteTask.getPaletteItem();
                // The palette item's "info" data serves as the node type that the extension
                // accepts or refuses for this lane.
                String nodeType =
                    (String)paletteItem.getData("info");
                isValid = ext.acceptNodeType(mgr, _swimlaneTarget, nodeType);
            }
        }
        return isValid;
    }

    /**
     * Get the ManagerSwimlanesExtension based on the Config for the Manager in the IlvManagerView.
     * @return the ManagerSwimlanesExtension
     */
    private ManagerSwimlanesExtension getSwimlanesExtension() {
        // Found on each call from the view's current manager, so it follows any change of manager.
        ModelerConfig config =
            ModelerConfig.getConfig(getManagerView().getManager());
        return config.getExtension(ManagerSwimlanesExtension.class);
    }

    protected IlvGraphic getHitObject(IlvPoint point, IlvManagerView view) {
        IlvGraphic hit = super.getHitObject(point, view);
        // All three cached fields are cleared on every hit test so nothing stale survives into
        // isValidTarget or preResize.
        _swimlaneSubHit = null;
        _swimlaneTarget = null;
        _swimlaneRect = null;
        if (hit instanceof SwimlaneGraphic) {
            // The sub-shape is looked up with the drawing transformer of the manager that
            // transforms the hit graphic.
            IlvTransformer tx =
                ManagerUtil.getTransformingManager(hit).getDrawingTransformer(view);
            _swimlaneSubHit = ((SwimlaneGraphic)hit).getSubShape(point, tx);
            if (_swimlaneSubHit instanceof ExtendedSwimlaneGraphic) {
                _swimlaneTarget = (SwimlaneGraphic)_swimlaneSubHit;
                _swimlaneRect = _swimlaneTarget.getInteriorBoundingBox(null);
            }
            // For a swimlane, the sub-shape is returned instead of the swimlane, so the lane or
            // pool part under the pointer becomes the target.
            return _swimlaneSubHit;
        }
        return hit;
    }

}
