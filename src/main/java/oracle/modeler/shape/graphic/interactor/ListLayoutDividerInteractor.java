package oracle.modeler.shape.graphic.interactor;

import ilog.views.IlvGraphicBag;
import ilog.views.IlvPoint;
import ilog.views.IlvTransformer;
import ilog.views.graphic.composite.IlvCompositeGraphic;

import java.util.ResourceBundle;

import oracle.diagram.framework.graphic.layout.ListLayout;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.res.ModelerUndoResources;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * A DividerInteractor extension that adds a divider to composite graphics that enable resizing between siblings using
 * a ListLayout.
 *
 */
public class ListLayoutDividerInteractor extends DividerInteractor {

    protected static final String RESIZE_DESCRIPTION;

    static {
        // This is resolved once, when the class loads. A missing key fails class initialization.
        ResourceBundle rb = ModelerUndoResources.getBundle();
        RESIZE_DESCRIPTION = rb.getString("resize.text");
    }

    /* Undoable step */
    private UndoableStep _undoStep = null;

    /**
     * Constructor.
     */
    public ListLayoutDividerInteractor() {
        super();
    }

    /**
     * Return the min/max resize bounds of divider.
     *
     * @param divider DividerLine
     * @return float[] array containing min/max resize bounds
     */
    @Override
    protected float[] getDividerBounds(DividerLine divider) {
        // These casts hold because the base class only calls this after isValidDividerLine has
        // accepted the line.
        IlvCompositeGraphic cg = (IlvCompositeGraphic)divider.getGraphicBag();
        ListLayout layout = (ListLayout)cg.getLayout();
        // The divider may move from the top of the resizable children before it to the bottom of
        // those after it. Bounds are on the y axis. For example, y=100 with 60 before and 30 after
        // gives {40, 130}.
        float y = divider.boundingBox().y;
        float b4Height = cg.getChildren(layout.getResizable(divider, false)).boundingBox().height;
        float afterHeight = cg.getChildren(layout.getResizable(divider, true)).boundingBox().height;
        return new float[] { y - b4Height, y + afterHeight };
    }

    /**
     * Handle mouse press action on divider.
     *
     * @param line Divider line
     * @param lastPosition Position of mouse press event
     * @param t IlvTransformer
     */
    @Override
    protected void actionMousePressed(DividerLine line, IlvPoint lastPosition, IlvTransformer t) {
        IlvCompositeGraphic parentGraphic = (IlvCompositeGraphic)line.getGraphicBag();
        ListLayout layout = (ListLayout)parentGraphic.getLayout();
        // The undo state is taken at the press, before any resize, so one undo restores the layout
        // from before the drag.
        _undoStep = layout.createUndoableStep(parentGraphic);
        _undoStep.storeUndoState();
    }

    /**
     * Handle drag action on divider.
     *
     * @param line Divider line
     * @param lastPosition Last position of the drag
     * @param t IlvTransformer
     */
    @Override
    protected void actionMouseDragged(DividerLine line, IlvPoint lastPosition, IlvTransformer t) {
        IlvCompositeGraphic parentGraphic = (IlvCompositeGraphic)line.getGraphicBag();
        ListLayout layout = (ListLayout)parentGraphic.getLayout();

        IlvPoint pos = new IlvPoint(lastPosition);
        // lastPosition is in view coordinates. The offset is measured in manager coordinates from
        // where the divider is now, not from the press point.
        t.inverse(pos);
        float offset = pos.y - line.boundingBox().y;
        // A zero offset skips resizeDivider, so pointer moves that do not change y cost nothing.
        if (offset != 0f) {
            layout.resizeDivider(line, offset, true);
        }
    }

    /**
     * Handle drag release action on divider.
     *
     * @param line Divider line
     * @param lastPosition Last position of the drag
     * @param t IlvTransformer
     */
    @Override
    protected void actionMouseReleased(DividerLine line, IlvPoint lastPosition, IlvTransformer t) {

        // _undoStep is null unless actionMousePressed ran on this instance. The redo state
        // captures the layout after the last drag.
        if (_undoStep != null) {
            _undoStep.storeRedoState();

            // If there is no context or step manager, the step is dropped, and the resize stays
            // without undo.
            ModelerContext mc = ModelerContext.getContext(line);
            if (mc != null) {
                ModelerUndoableStepManager usm = mc.getExtension(ModelerUndoableStepManager.class);
                if (usm != null) {
                    usm.addUndoableStep(_undoStep, RESIZE_DESCRIPTION);
                }
            }
        }
        // This is cleared in every case so the next press starts a fresh step.
        _undoStep = null;
    }

    /**
     * Return true if the divider line provided should be processed by the DividerInteractor.
     *
     * @param line DividerLine
     * @return boolean true if divider should be processed
     */
    @Override
    protected boolean isValidDividerLine(DividerLine line) {

        // Only the direct parent is checked, and its layout must be a ListLayout.
        IlvGraphicBag parentBag = line.getGraphicBag();

        if (parentBag instanceof IlvCompositeGraphic) {
            IlvCompositeGraphic parent = (IlvCompositeGraphic)parentBag;
            return parent.getLayout() instanceof ListLayout;
        }

        return false;
    }
}
