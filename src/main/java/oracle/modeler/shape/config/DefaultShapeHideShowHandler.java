/*
 * Hides and shows diagram graphics by storing a Boolean flag as a property on each graphic, with
 * one undo transaction per request. handleHide and handleShow pick graphics from the grouper and
 * pass them to showShapes. showShapes skips graphics already in the requested state, records an
 * undoable step for each one it changes and flips its flag, then posts a mediation event and
 * redraws the changed area. The transaction is closed later on the event queue, after the redo
 * state of the steps has been captured.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

import java.awt.EventQueue;
import java.util.Collection;
import java.util.HashSet;
import java.util.ResourceBundle;
import java.util.Set;

import oracle.diagram.framework.graphic.undo.AbstractApplyObjectUndoableStep;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.undo.CompositeUndoableStep;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.GraphicGrouper.GroupType;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.ShapeHideShowHandler;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.res.ModelerUndoResources;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Default implementation for ShapeHideShowHandler.
 *
 */
public class DefaultShapeHideShowHandler implements ShapeHideShowHandler {

    /**
     * Key of the graphic property that holds the hidden flag; setHidden writes it and isHidden
     * reads it.
     */
    private static final String HIDDEN_PROPERTY = "oracle.modeler.ShapeHidden";
    private static final String HIDE_DESCRIPTION;
    private static final String SHOW_DESCRIPTION;

    static {
        // Undo descriptions are read once when the class loads, so both keys must exist in the
        // bundle or class initialization fails.
        ResourceBundle bundle = ModelerUndoResources.getBundle();
        HIDE_DESCRIPTION = bundle.getString("hide.text");
        SHOW_DESCRIPTION = bundle.getString("show.text");
    }

    /**
     * @see ShapeHideShowHandler#canHandleHide(GraphicGrouper)
     */
    @Override
    public boolean canHandleHide(GraphicGrouper grouper) {
        Collection<IlvGraphic> selectedShapes =
            grouper.getExtensionGraphics(this, GroupType.MAIN_SELECTION);

        // True when at least one main-selection graphic belongs to this handler; graphics that are
        // already hidden still count here, and showShapes skips them later.
        return (!selectedShapes.isEmpty());
    }


    /**
     * @see ShapeHideShowHandler#canHandleShow(GraphicGrouper)
     */
    @Override
    public boolean canHandleShow(GraphicGrouper grouper) {
        // Show is offered only when nothing is selected for this handler, in either the main
        // selection or the subselection: 0 + 0 enables it, while 1 + 0 or 0 + 2 disables it.
        return
            grouper.getExtensionGraphics(this, GroupType.MAIN_SELECTION).size() +
            grouper.getExtensionGraphics(this, GroupType.SUBSELECTION).size() == 0;
    }

    @Override
    public boolean canHide(IlvGraphic graphic) {
        return (!isHidden(graphic));
    }

    @Override
    public boolean canShow(IlvGraphic graphic) {
        return (isHidden(graphic));
    }

    /**
     * @see ShapeHideShowHandler#handleShow(GraphicGrouper)
     */
    @Override
    public void handleShow(GraphicGrouper grouper) {
        if (!canHandleShow(grouper)) {
            return;
        }

        ModelerContext modelerContext = grouper.getContext();
        // With no selection, the ALL group supplies the graphics, so a show request reveals every
        // hidden graphic of this handler; visible ones are skipped in showShapes.
        Collection<IlvGraphic> selectedShapes =
            grouper.getExtensionGraphics(this, GroupType.ALL);

        if (!selectedShapes.isEmpty()) {
            showShapes(modelerContext, selectedShapes, true);
        }
    }


    /**
     * @see ShapeHideShowHandler#handleHide(GraphicGrouper)
     */
    @Override
    public void handleHide(GraphicGrouper grouper) {
        ModelerContext modelerContext = grouper.getContext();
        Collection<IlvGraphic> selectedShapes =
            grouper.getExtensionGraphics(this, GroupType.MAIN_SELECTION);

        if (!selectedShapes.isEmpty()) {
            showShapes(modelerContext, selectedShapes, false);
        }
    }


    /**
     * @see ShapeHideShowHandler#showShapes(ModelerContext, Collection, boolean)
     */
    @Override
    public void showShapes(ModelerContext modelerContext,
                           Collection<IlvGraphic> graphics,
                           final boolean show) {
        ModelerUndoableStepManager usm =
            ModelerUndoableStepManager.getUndoableStepManager(modelerContext);

        // The transaction opened here is ended only by the deferred runnable in the finally block,
        // so it is closed even if the loop throws.
        usm.beginTransaction(show ? SHOW_DESCRIPTION : HIDE_DESCRIPTION);
        final CompositeUndoableStep undoStep = new CompositeUndoableStep();
        try {
            // Initial capacity is sized so that every graphic fits under HashSet's default 0.75
            // load factor without rehashing; for example, 6 graphics give a capacity of 8.
            Set<IlvGraphic> affectedShapes = new HashSet<IlvGraphic>((int)(graphics.size() / 0.75F));

            for (IlvGraphic shape : graphics) {

                // Only graphics whose state actually changes get a step, so hiding an already
                // hidden graphic records nothing.
                if ((!show && canHide(shape)) ||
                    (show && canShow(shape))) {
                    affectedShapes.add(shape);

                    UndoableStep step = new HideShowShapeUndoableStep(shape);
                    // Undo state must be captured before setHidden below, or undo would restore
                    // the new value.
                    step.storeUndoState();

                    undoStep.addUndoableStep(step);
                    setHidden(shape, !show);
                }
            }

            // An empty composite is never added, so a request that changes nothing leaves no undo
            // entry and posts no event.
            if (!affectedShapes.isEmpty()) {
                usm.addUndoableStep(undoStep);
                updateChangedGraphics(modelerContext, affectedShapes);
            }

        } finally {
            // storeRedoState and endTransaction run in a later event-queue task, so the redo
            // values are read from the flags as they stand when that task runs.
            EventQueue.invokeLater(new Runnable() {
                    public void run() {
                        undoStep.storeRedoState();
                        usm.endTransaction();
                    }
            });
        }
    }


    /**
     * @see oracle.modeler.controller.ShapeHideShowHandler#setHidden(ilog.views.IlvGraphic, boolean)
     */
    @Override
    public void setHidden(IlvGraphic graphic, boolean hidden) {
        graphic.setProperty(HIDDEN_PROPERTY, hidden);
    }


    /**
     * @see oracle.modeler.controller.ShapeHideShowHandler#isHidden(ilog.views.IlvGraphic)
     */
    @Override
    public boolean isHidden(IlvGraphic graphic) {
        Object value = graphic.getProperty(HIDDEN_PROPERTY);

        // An absent property reads as not hidden; any stored value must be a Boolean for this
        // cast.
        return (value != null) ? (Boolean)value : false;
    }


    /**
     * Post a mediation event for the given changed shapes and redraw them.
     *
     * @param modelerContext The modeler context involved.
     * @param changedShapes  The changed shapes to consider.
     */
    private void updateChangedGraphics(ModelerContext modelerContext,
                                       Set<IlvGraphic> changedShapes) {
        MediationManager mm = modelerContext.getExtension(MediationManager.class);
        // One event carries the whole set of changed graphics rather than one event per graphic.
        mm.postMediationEvents(new MediationEvent(null,
                                                  HIDE_SHOW_SHAPE,
                                                  null,
                                                  changedShapes));

        // Redrawing is skipped when the context has no manager. Invalidations between initReDraws
        // and reDrawViews are batched into one repaint, and the finally block makes sure
        // reDrawViews runs even if an invalidation throws.
        IlvManager viewMgr = modelerContext.getExtension(IlvManager.class);
        if (viewMgr != null) {
            try {
                viewMgr.initReDraws();
                for (IlvGraphic invalidGraphic : changedShapes) {
                    ManagerUtil.invalidateRegion(invalidGraphic);
                }
            } finally {
                viewMgr.reDrawViews();
            }
        }
    }


    /**
     * Undoable step for show/hide shape.
     */
    private class HideShowShapeUndoableStep extends AbstractApplyObjectUndoableStep {
        /**
         * Flags captured before and after the change; setHidden unboxes them when undo or redo
         * applies them.
         */
        private Boolean _wasHidden = null;
        private Boolean _isHidden = null;

        public HideShowShapeUndoableStep(IlvGraphic g) {
            super(g);
        }

        public void storeUndoState() {
            _wasHidden = isHidden(getGraphic());
        }

        public void storeRedoState() {
            _isHidden = isHidden(getGraphic());
        }

        protected void undoImpl() {
            setHidden(getGraphic(), _wasHidden);
        }

        protected void redoImpl() {
            setHidden(getGraphic(), _isHidden);
        }

    }
}
