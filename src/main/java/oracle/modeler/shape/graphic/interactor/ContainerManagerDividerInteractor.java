/*
 * Lets the user drag a divider line inside a container held by a frame within a grapher, resizing
 * the frame's first graphic and the grapher with it, and records the gesture as one undoable
 * resize. A press snapshots the grapher bounds, its origin and the first frame graphic's bounds
 * into per-gesture state and stores the undo state. Drags always recompute sizes from that
 * snapshot, not from the previous drag. A release registers the step only if bounds changed, then
 * drops the state, so a press must precede any drag or release.
 */
package oracle.modeler.shape.graphic.interactor;

import ilog.views.IlvApplyObject;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.graphic.composite.IlvCompositeGraphic;

import java.util.ResourceBundle;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ContainerGraphic;
import oracle.diagram.framework.graphic.layout.GraphicBorderLayout;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.res.ModelerUndoResources;
import oracle.modeler.shape.graphic.ConstantModeGrapher;
import oracle.modeler.shape.graphic.ContainerManagerFrame;
import oracle.modeler.undo.ModelerUndoUtil;
import oracle.modeler.undo.ModelerUndoableStepManager;

public class ContainerManagerDividerInteractor
    extends DividerInteractor {

    /**
     * Undo label read once from the modeler undo resource bundle under the resize key.
     */
    protected static final String RESIZE_DESCRIPTION;

    /**
     * Holds the snapshot of the gesture in progress; set on press and cleared to null on release.
     */
    private InteractorState m_state;

    private static class InteractorState {
        private IlvRect m_originalGrapherBounds;
        private IlvPoint m_originalOrigin;
        private IlvRect m_originalGraphicBounds;
        private UndoableStep m_undoStep;
    }

    static {
        ResourceBundle rb = ModelerUndoResources.getBundle();
        RESIZE_DESCRIPTION = rb.getString("resize.text");
    }

    /**
     * Returns the allowed range for the divider as a minimum and a maximum coordinate, or null
     * when the divider's border constraint is not East, North or South.
     */
    @Override
    protected float[] getDividerBounds(DividerLine line) {

        ContainerGraphic container = (ContainerGraphic)line.getGraphicBag();
        IlvRect containerBounds = container.boundingBox();
        Object constraint =
            container.getConstraints(container.getChildIndex(line));
        DimensionFloat minSize = container.getMinimumSize(new DimensionFloat());

        // An East divider may not move left of the container's left edge plus its minimum width
        // and has no right limit.
        if ("East".equals(constraint)) {
            return new float[] { containerBounds.x + minSize.width,
                                 Float.MAX_VALUE };
        } else {
            // North and South limits sit half the minimum height either side of the container's
            // vertical center; e.g. y 0, height 100 and minimum height 40 give a midpoint of 50,
            // so a North divider stops at 30 and a South divider at 70.
            float midPoint =
                containerBounds.y + containerBounds.height / (float)2;

            if ("North".equals(constraint)) {
                return new float[] { -Float.MAX_VALUE,
                                     midPoint - minSize.height / 2 };
            } else if ("South".equals(constraint)) {
                return new float[] { midPoint + minSize.height / 2,
                                     Float.MAX_VALUE };
            } else {
                return null;
            }
        }
    }

    /**
     * Only dividers whose parent is a composite graphic laid out with a border layout are handled;
     * any other parent yields false.
     */
    @Override
    protected boolean isValidDividerLine(DividerLine line) {
        IlvGraphicBag parentBag = line.getGraphicBag();
        if (parentBag instanceof IlvCompositeGraphic) {
            IlvCompositeGraphic parent = (IlvCompositeGraphic)parentBag;
            return parent.getLayout() instanceof GraphicBorderLayout;
        }
        return false;
    }

    @Override
    protected void actionMousePressed(DividerLine line,
                                      IlvPoint lastPosition,
                                      IlvTransformer t) {

        ContainerManagerFrame frame =
            (ContainerManagerFrame)line.getGraphicBag().getGraphicBag();
        final ConstantModeGrapher owningGrapher =
            (ConstantModeGrapher)frame.getGraphicBag();

        // A fresh state per press, so nothing from an earlier gesture leaks into this one.
        m_state = new InteractorState();
        m_state.m_originalGrapherBounds = owningGrapher.boundingBox();
        m_state.m_originalOrigin = owningGrapher.getOrigin();
        m_state.m_originalGraphicBounds = frame.getFrameGraphic(0).boundingBox();

        m_state.m_undoStep =
                ModelerUndoUtil.createImpactedSetUndoableStep(owningGrapher);
        m_state.m_undoStep.storeUndoState();
    }

    /**
     * Runs the resize through the grapher's parent with redraw requested, converting the mouse
     * position from view to manager coordinates first.
     */
    @Override
    protected void actionMouseDragged(final DividerLine line,
                                      final IlvPoint lastPositionDP,
                                      final IlvTransformer t) {

        final ContainerGraphic container = (ContainerGraphic)line.getGraphicBag();
        final ContainerManagerFrame cmf = (ContainerManagerFrame)container.getGraphicBag();
        final ConstantModeGrapher grapher = (ConstantModeGrapher)cmf.getGraphicBag();

        grapher.getParent().applyToObject(grapher, new IlvApplyObject() {
                @Override
                public void apply(IlvGraphic ilvGraphic, Object object) {
                    Object constraint =
                        container.getConstraints(container.getChildIndex(line));
                    IlvPoint lastPositionLP = new IlvPoint(lastPositionDP);
                    t.inverse(lastPositionLP);
                    IlvRect oldBounds = m_state.m_originalGrapherBounds;

                    if ("East".equals(constraint)) {
                        // The new graphic width is the distance from the grapher's original left
                        // edge to the mouse.
                        float width = lastPositionLP.x - oldBounds.x;

                        cmf.resizeGraphic(0, width,
                                          m_state.m_originalGraphicBounds.height);
                        // The grapher widens by the same amount the graphic did; e.g. grapher
                        // width 200, graphic width 150 and a new width 170 give a grapher width of
                        // 220.
                        grapher.moveResize(new IlvRect(oldBounds.x,
                                                       oldBounds.y,
                                                       oldBounds.width -
                                                       m_state.m_originalGraphicBounds.width +
                                                       width,
                                                       oldBounds.height));
                    } else {
                        // The height is twice the mouse's distance from the grapher's original
                        // center, so the graphic grows symmetrically; center 50 and mouse y 20
                        // give 60.
                        float height =
                            (lastPositionLP.y - (oldBounds.y + oldBounds.height / 2)) *
                            2;
                        height = Math.abs(height);

                        cmf.resizeGraphic(0,
                                          m_state.m_originalGraphicBounds.width,
                                          height);

                        IlvRect newBounds = new IlvRect(oldBounds);
                        // The grapher never becomes shorter than its original height, even when
                        // the graphic plus margins would fit in less.
                        newBounds.height =
                                Math.max(oldBounds.height,
                                         height + cmf.getTopMargin() +
                                         cmf.getBottomMargin());
                        // Keeps the grapher centered on its original center; old height 100 and
                        // new height 140 move the top up by 20.
                        newBounds.y =
                                oldBounds.y + (oldBounds.height - newBounds.height) /
                                2;
                        grapher.moveResize(newBounds);
                        IlvPoint newOrigin =
                            new IlvPoint(m_state.m_originalOrigin);
                        // Shifts the origin by the same amount the top edge moved.
                        newOrigin.y = newBounds.y - oldBounds.y + newOrigin.y;
                        grapher.setOrigin(newOrigin);
                    }

                }
            }, null, true);
    }

    @Override
    protected void actionMouseReleased(DividerLine line,
                                       IlvPoint lastPosition,
                                       IlvTransformer t) {
        IlvRect oldBounds = m_state.m_originalGraphicBounds;
        IlvRect newBounds =
            ((ContainerGraphic)line.getGraphicBag()).boundingBox();
        // Redo state is stored and the step registered only when the bounds differ from those
        // recorded at press; a missing context or step manager skips registration.
        if (!oldBounds.equals(newBounds)) {
            m_state.m_undoStep.storeRedoState();
            ModelerContext mc = ModelerContext.getContext(line);
            if (mc != null) {
                ModelerUndoableStepManager usm =
                    mc.getExtension(ModelerUndoableStepManager.class);
                if (usm != null) {
                    usm.addUndoableStep(m_state.m_undoStep,
                                        RESIZE_DESCRIPTION);
                }
            }
        }

        m_state = null;
    }
}
