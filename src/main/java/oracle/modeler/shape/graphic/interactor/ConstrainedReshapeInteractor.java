package oracle.modeler.shape.graphic.interactor;

import ilog.views.IlvDrawSelection;
import ilog.views.IlvGraphic;
import ilog.views.IlvObjectInteractorContext;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.event.MouseEvent;
import java.util.HashSet;
import java.util.ResourceBundle;
import java.util.Set;

import oracle.diagram.core.interaction.SelectionHandles;
import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ExtendedGraphic;
import oracle.diagram.framework.interaction.ReadOnlyReshapeSelection;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.res.ModelerUndoResources;
import oracle.modeler.undo.ModelerUndoUtil;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Reshape interactor that enforces the graphic's minimum size, can keep the
 * edges opposite to the dragged handle fixed (when pivoting is not allowed)
 * and records the resize as an undoable step.
 */
public class ConstrainedReshapeInteractor
    extends ReadOnlyReshapeSelection
    implements SelectionHandles {

    /**
     * Loaded once when the class initialises; ResourceBundle.getString throws if the key is
     * missing.
     */
    protected static final String RESIZE_DESCRIPTION;

    static {
        ResourceBundle rb = ModelerUndoResources.getBundle();
        RESIZE_DESCRIPTION = rb.getString("resize.text");
    }

    private UndoableStep _undoStep = null;

    /**
     * True until the first reshapeObject of a gesture. That call records the original bounds and
     * the undo state.
     */
    private boolean _first = true;

    private boolean _isPivotAllowed = true;

    /**
     * The bounding rect of the graphic, recorded when the reshape
     * operation starts.
     */
    private IlvRect _originalRect;

    /**
     * Handle index reported by the selection at button down; -1 when the press hit no usable
     * handle.
     */
    private int _handle = -1;

    public final boolean isPivotAllowed() {
        return _isPivotAllowed;
    }

    public final void setPivotAllowed(boolean allowed) {
        _isPivotAllowed = allowed;
    }

    @Override
    protected boolean handleButtonDown(IlvDrawSelection sel,
                                       MouseEvent event,
                                       IlvObjectInteractorContext context) {
        if (super.handleButtonDown(sel, event, context)) {
            // Reset for each gesture. The undo step is only created on the first reshape, so a
            // click without a drag adds nothing to undo.
            _handle =
                    sel.getHandle(new IlvPoint(event.getX(), event.getY()),
                                  context.getTransformer());
            _undoStep = null;
            _first = true;
            return true;
        }
        return false;
    }

    @Override
    protected boolean handleButtonDragged(IlvDrawSelection sel,
                                          MouseEvent event,
                                          IlvObjectInteractorContext context) {
        return super.handleButtonDragged(sel, event, context);

    }

    @Override
    protected boolean handleButtonUp(IlvDrawSelection sel,
                                     MouseEvent event,
                                     IlvObjectInteractorContext context) {
        if (super.handleButtonUp(sel, event, context)) {
            // Null when nothing was reshaped during this gesture or when no step could be created.
            if (_undoStep != null) {
                _undoStep.storeRedoState();
                ModelerContext mc =
                    ModelerContext.getContext(sel.getObject());
                ModelerUndoableStepManager usm =
                    mc.getExtension(ModelerUndoableStepManager.class);
                usm.addUndoableStep(_undoStep, RESIZE_DESCRIPTION);
            }
            return true;
        }
        return false;
    }

    /**
     * Callback to get all graphics affected by a reshape operation.
     *
     * @param reshapeGraphic the graphic that will be resized
     * @param allGraphics the set of all graphics possibly affected
     */
    protected void getAllAffectedGraphics(IlvGraphic reshapeGraphic,
                                          Set<IlvGraphic> allGraphics) {
        // By default only the resized graphic. Overrides add other graphics whose state must be
        // restored on undo.
        allGraphics.add(reshapeGraphic);
    }

    /**
     * Returns the bounding box of this interactor.
     * @param obj the object to query for the bounding box
     * @param t the transformer
     * @return  the bounding box associated with this selection
     */
    @Override
    protected IlvRect getBoundingBox(IlvGraphic obj, IlvTransformer t) {
        IlvRect r = super.getBoundingBox(obj, t);
        return r;
    }

    protected final int getHandle() {
        return _handle;
    }

    protected final IlvRect getOriginalRect() {
        return _originalRect;
    }

    /**
     * The graphic must be an ExtendedGraphic, or the cast throws.
     */
    protected DimensionFloat getMinimumSize(IlvGraphic graphic) {
        DimensionFloat minimumSize =
            ((ExtendedGraphic)graphic).getMinimumSize(new DimensionFloat());
        return minimumSize;
    }

    @Override
    protected void reshapeObject(IlvGraphic graphic, IlvRect rect) {
        if (_first) {
            _first = false;
            // Bounds before any change of this gesture; the fixed-edge cases below measure from
            // them.
            _originalRect = new IlvRect(graphic.boundingBox(null));

            HashSet<IlvGraphic> allGraphics = new HashSet<IlvGraphic>();
            getAllAffectedGraphics(graphic, allGraphics);
            _undoStep =
                    ModelerUndoUtil.createImpactedSetUndoableStep(allGraphics);
            if (_undoStep != null) {
                // Undo state is taken before the first change is applied.
                _undoStep.storeUndoState();
            }
        }

        new IlvRect(rect);

        // Enforce the minimum size
        DimensionFloat minimumSize = getMinimumSize(graphic);
        // The minimum is applied first. The fixed-edge cases then re-place the rect so any growth
        // happens on the dragged side.
        rect.width = Math.max(rect.width, minimumSize.width);
        rect.height = Math.max(rect.height, minimumSize.height);

        if (!_isPivotAllowed) {
            switch (_handle) {
            // bottom handles: keep the top edge
            case 5:
            case 6:
            case 7:
                // With an original top of 100, a rect at y 120 with height 40 becomes y 100 and
                // height 60. The dragged bottom stays at 160.
                float bottom =
                    Math.max(rect.y + rect.height,
                             _originalRect.y + minimumSize.height);
                rect.y = _originalRect.y;
                rect.height = bottom - rect.y;
                break;
            // top handles: keep the bottom edge
            case 0:
            case 1:
            case 2:
                // The top is capped so the height stays at least the minimum. With original y 100,
                // height 50 and minimum 30, y can be at most 120.
                rect.y =
                        Math.min(rect.y, _originalRect.y + _originalRect.height -
                                 minimumSize.height);
                rect.height = _originalRect.y + _originalRect.height - rect.y;
                break;
            default:
                break;
            }

            switch (_handle) {
            // left handles: keep the right edge
            case 0:
            case 3:
            case 5:
                // Same rule horizontally. The left edge may not pass the original right edge minus
                // the minimum width.
                rect.x =
                        Math.min(rect.x, _originalRect.x + _originalRect.width -
                                 minimumSize.width);
                rect.width = _originalRect.x + _originalRect.width - rect.x;
                break;
            // right handles: keep the left edge
            case 2:
            case 4:
            case 7:
                float right =
                    Math.max(rect.x + rect.width,
                             _originalRect.x + minimumSize.width);
                rect.x = _originalRect.x;
                rect.width = right - rect.x;
                break;
            default:
                break;
            }

        }

        // Bounds before this call's change, not the gesture's original; these are passed to both
        // hooks.
        IlvRect oldRect = graphic.boundingBox();

        preReshapeObject(graphic, oldRect, rect);

        super.reshapeObject(graphic, rect);

        // For the left-side handles, if the resulting graphic's right edge passed the original
        // right edge, it is moved back left and reshaped again so that edge stays put.
        switch (_handle) {
        case 0:
        case 3:
        case 5:
            IlvRect newRect = new IlvRect(graphic.boundingBox(null));
            if (newRect.x + newRect.width >
                _originalRect.x + _originalRect.width) {
                rect.x =
                        _originalRect.x + _originalRect.width - newRect.width;
                super.reshapeObject(graphic, rect);
            }
        default:
            break;
        }

        postReshapeObject(graphic, oldRect, rect);
    }

    /**
     * Called before the graphic is reshaped, with {@code oldRect} holding the current bounds and
     * {@code newRect} the requested ones. Sub-classes can implement this method to perform additional
     * operations before the actual resize operation. E.g. adjust the size of a node before it is resized.
     */
    protected void preReshapeObject(IlvGraphic graphic, IlvRect oldRect,
                                    IlvRect newRect) {

    }

    /**
     * Called after the graphic has been reshaped. Sub-classes can implement this method to perform
     * additional operations after the actual resize operation. E.g. adjust the size of a container
     * after a node is resized.
     */
    protected void postReshapeObject(IlvGraphic graphic, IlvRect oldRect,
                               IlvRect newRect) {

    }

}
