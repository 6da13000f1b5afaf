/*
 * Adds member dragging to the diagram's move-selection interactor, alongside its ordinary object
 * moves. When a press selects only members, each with a configured container that has a
 * MemberDropHandler, AttributeOperationMoveHandler takes over the drag. handleButtonDown creates
 * it and switches grid snapping off, rectangleDragged passes it changes of hit object,
 * handleExpose draws its feedback, and handleButtonUp performs the drop and restores the grid.
 * Otherwise the ordinary path runs: ContainerDropAcceptor extensions validate and complete drops,
 * MoveConstraint extensions limit the move vector, and TranslatorHelper extensions translate
 * graphics, working on the moving and affected sets that exist between prepareInitialMoveState and
 * cleanupMoveState. The undo step built in captureUndoData is either registered by
 * completeUndoData or applied and undone when Escape is pressed.
 */
package oracle.modeler.interactor;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvGrid;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Area;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.interaction.CoreSelectInteractorMoveSelection;
import oracle.diagram.core.util.Translator;
import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.IMultipresentationView;
import oracle.diagram.framework.highlight.ShapeHighlighter;
import oracle.diagram.framework.highlight.ShapeHighlighterDecorator;
import oracle.diagram.framework.interaction.SelectInteractor;
import oracle.diagram.framework.interaction.SelectInteractorMoveSelection;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.undo.CompositeUndoableStep;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.res.ModelerUndoResources;
import oracle.modeler.shape.config.MemberDragSource;
import oracle.modeler.undo.ModelerUndoUtil;
import oracle.modeler.undo.ModelerUndoableStepManager;
import oracle.modeler.util.CoordUtil;

/**
 * Move selection interactor that adds support for dragging members between containers,
 * reordering members inside a container and dropping members onto the diagram.
 */
public class ModelerSelectInteractorMoveSelection extends SelectInteractorMoveSelection {

    /**
     * Undo label for every move step given to ModelerUndoableStepManager, both when a move
     * completes and when Escape reverts it.
     */
    protected static final String MOVE_DESCRIPTION;
    
    static {
        // Loaded once at class initialization; if the bundle lacks "move.text", getString throws
        // and the class fails to initialize.
        ResourceBundle rb = ModelerUndoResources.getBundle();
        MOVE_DESCRIPTION = rb.getString("move.text");
    }

    /**
     * Set in attach and cleared in detach; it stays null when the diagram context has no
     * ShapeHighlighter, in which case highlight and unhighlight fall back to the base behaviour.
     */
    protected ShapeHighlighterDecorator m_highlighter;
    /**
     * Latest mouse event seen by the press, drag and release handlers; the member handler reads
     * its point while handling key events, because KeyEvents carry no pointer position.
     */
    private AWTEvent m_lastMouseEvent = null;
    /**
     * Non-null only from a press whose init succeeded until the next release; while it is set, the
     * base validation, highlighting and completion overrides return early.
     */
    private AttributeOperationMoveHandler m_memberMoveHandler;
    /**
     * Step for the current move: built in captureUndoData, then consumed by completeUndoData or
     * Escape, or discarded in moveComplete when the drop is invalid or not undoable.
     */
    private UndoableStep m_undoableStep = null;
    /**
     * Graphics outside the moving set that TranslatorHelpers report as affected by the move; each
     * carries an "__InitialRect" property while the move lasts.
     */
    private Set<IlvGraphic> m_affectedGraphics;
    /**
     * Snapshot of getMovingObjects taken at move start and passed to helpers and constraints, so
     * they can see the whole moving set.
     */
    private Set<IlvGraphic> m_movingGraphics;
    /**
     * Grid activity before a member drag turned snapping off, restored on button release.
     */
    private boolean m_wasSnapToGrid;

    public ModelerSelectInteractorMoveSelection(SelectInteractor inter) {
        super(inter);
    }

    /**
     * Supplies the base class with a translator that sends each graphic through its
     * TranslatorHelper when one applies.
     */
    protected Translator createTranslator() {
        return new ModelerTranslator();
    }

    /**
     * The moving set is completed before any helper is asked for affected graphics, so each helper
     * sees all moving graphics; the bounds are then recorded before anything is translated.
     */
    protected void prepareInitialMoveState() {
        super.prepareInitialMoveState();
        m_affectedGraphics = new HashSet<IlvGraphic>();
        m_movingGraphics = new HashSet<IlvGraphic>();
        IlvGraphicEnumeration movingObjects = getMovingObjects();
        while (movingObjects.hasMoreElements()) {
            m_movingGraphics.add(movingObjects.nextElement());
        }
        for (IlvGraphic g : m_movingGraphics) {
            TranslatorHelper helper = getTranslatorHelper(g);
            if (helper != null) {
                helper.getAffectedGraphics(m_movingGraphics, m_affectedGraphics);
            }
        }
        // A copy of the current bounds is stored, so later translation of the graphic does not
        // change the recorded value; cleanupMoveState removes the property again.
        for (IlvGraphic affected : m_affectedGraphics) {
            affected.setProperty("__InitialRect", new IlvRect(affected.boundingBox()));
        }
    }

    /**
     * Requires prepareInitialMoveState to have run first, because the two sets are created only
     * there; they are cleared here rather than dropped.
     */
    protected void cleanupMoveState() {
        super.cleanupMoveState();
        for (IlvGraphic g : m_affectedGraphics) {
            g.removeProperty("__InitialRect");
        }
        m_affectedGraphics.clear();
        m_movingGraphics.clear();
    }

    /**
     * This method is called when the current move operation is completed.
     *
     * @param event The mouse event that completed the current move operation.
     */
    protected void moveComplete(AWTEvent event, IlvGraphic hitObject, IlvGraphic hitSubObject,
                                MoveType moveType) {
        // Member drags are completed by the handler in handleButtonUp, so everything below,
        // including moveCompleteImpl and translationComplete, is skipped for them.
        if (m_memberMoveHandler != null) {
            return;
        }
        if (hitObject != null) {
            IlvManagerView mgrView = getManagerView();
            // Both the release point and the last press point are converted to view coordinates
            // before the acceptor sees them.
            IlvPoint dropPoint = CoordUtil.awtToView(((MouseEvent)event).getPoint(), mgrView);
            IlvPoint srcPoint = CoordUtil.awtToView(getLastMousePressed(), mgrView);
            ModelerConfig config = ModelerConfig.getConfig(hitObject);
            if (config != null) {
                ContainerDropAcceptor cda = config.getExtension(ContainerDropAcceptor.class);
                if (cda != null) {
                    // The acceptor performs the container-specific drop and reports the move type
                    // it actually carried out.
                    MoveType completedMoveType =
                        cda.moveComplete(srcPoint, dropPoint, hitObject, hitSubObject, moveType,
                                         getMovingObjects(), getMovingSubObjects()); 
                    if (completedMoveType != MoveType.INVALID) {
                        ModelerUndoableStepManager usm =
                            ModelerContext.getContext(getManagerView().getManager()).getExtension(ModelerUndoableStepManager.class);
                        // The check uses the requested moveType, not the returned one: for any
                        // non-simple move the step manager is told a non-undoable step happened
                        // and the captured step is dropped, so completeUndoData registers nothing.
                        if (usm != null && moveType != MoveType.SIMPLE_MOVE) {
                            usm.nonUndoableStepPerformed();
                            m_undoableStep = null;
                        }
                    } else {
                        // An invalid drop discards the captured step, so no undo entry is recorded
                        // for it.
                        m_undoableStep = null;
                    }
                }
            }
        }
        // Runs for every non-member move, whether or not an acceptor handled it; each helper then
        // receives the full moving set to finish its translation.
        moveCompleteImpl(event, hitObject, hitSubObject, moveType);
        for (IlvGraphic g : m_movingGraphics) {
            TranslatorHelper helper = getTranslatorHelper(g);
            if (helper != null) {
                helper.translationComplete(g, m_movingGraphics);
            }
        }
    }

    /**
     * During a member drag this reports SIMPLE_MOVE, because the handler supplies the real
     * validity through updateCursor. Otherwise the base result is only passed as input to a
     * ContainerDropAcceptor; with no acceptor it is discarded and SIMPLE_MOVE is returned.
     */
    protected MoveType validateTarget(IlvGraphic hitObject, IlvGraphic hitSubObject, int modifiers) {
        if (m_memberMoveHandler != null) {
            return MoveType.SIMPLE_MOVE;
        }
        MoveType moveType = super.validateTarget(hitObject, hitSubObject, modifiers);
        if (hitObject != null) {
            ModelerConfig config = ModelerConfig.getConfig(hitObject);
            if (config != null) {
                ContainerDropAcceptor cda = config.getExtension(ContainerDropAcceptor.class);
                if (cda != null) {
                    moveType =
                        cda.validTarget(hitObject, hitSubObject, moveType, getMovingObjects(), getMovingSubObjects());
                    return moveType;
                }
            }
        }
        return MoveType.SIMPLE_MOVE;
    }

    /**
     * Non-simple targets use the decorator, which never highlights the top-level manager itself,
     * only its hit sub-object; simple moves, or a missing decorator, use the base highlight.
     */
    protected void highlight(IlvGraphic targetObject, IlvGraphic targetSubObject,
                             MoveType targetValidity) {
        if (m_memberMoveHandler != null) {
            return;
        }
        if (targetValidity != MoveType.SIMPLE_MOVE && m_highlighter != null) {
            if (targetObject != getManager()) {
                m_highlighter.highlightGraphic(targetObject, true);
            }
            if (targetSubObject != null) {
                m_highlighter.highlightGraphic(targetSubObject, true);
            }
        } else {
            super.highlight(targetObject, targetSubObject, targetValidity);
        }
    }

    /**
     * Uses the same condition as highlight, so each graphic highlighted there is unhighlighted
     * through the same path.
     */
    protected void unhighlight(IlvGraphic targetObject, IlvGraphic targetSubObject,
                               MoveType targetValidity) {
        if (m_memberMoveHandler != null) {
            return;
        }
        if (targetValidity != MoveType.SIMPLE_MOVE && m_highlighter != null) {
            if (targetObject != getManager()) {
                m_highlighter.unhighlightGraphic(targetObject, true);
            }
            if (targetSubObject != null) {
                m_highlighter.unhighlightGraphic(targetSubObject, true);
            }
        } else {
            super.unhighlight(targetObject, targetSubObject, targetValidity);
        }
    }

    /**
     * Wraps the context's ShapeHighlighter so that a multipresentation view is highlighted and
     * unhighlighted through its nearest highlightable object, using the same object both ways.
     */
    protected void attach(IlvManagerView view) {
        super.attach(view);
        DiagramContext dc = DiagramContext.getDiagramContext(view);
        if (dc != null) {
            ShapeHighlighter highlighter = (ShapeHighlighter)dc.getPlugin(ShapeHighlighter.class);
            if (highlighter != null) {
                m_highlighter = new ShapeHighlighterDecorator(highlighter) {
                    public void highlightGraphic(IlvGraphic graphic, boolean immediateRedraw) {
                        super.highlightGraphic(graphic instanceof IMultipresentationView ?
                                               ((IMultipresentationView)graphic).getNearestHighlightableObject() :
                                               graphic, immediateRedraw);
                    };

                    public void unhighlightGraphic(IlvGraphic graphic, boolean immediateRedraw) {
                        super.unhighlightGraphic(graphic instanceof IMultipresentationView ?
                                               ((IMultipresentationView)graphic).getNearestHighlightableObject() :
                                               graphic, immediateRedraw);
                    };
                };
                m_highlighter.reset();
            }
        }
    }

    /**
     * After release, highlight and unhighlight use the base behaviour until the next attach.
     */
    protected void detach() {
        super.detach();
        if (m_highlighter != null) {
            m_highlighter.reset();
            m_highlighter = null;
        }
    }
    
    /**
     * Base handling runs first; then a fresh member handler inspects the moving objects and
     * sub-objects. If it claims the drag, grid snapping is switched off and true is returned
     * whatever the base returned.
     */
    protected boolean handleButtonDown(MouseEvent event) {
        m_lastMouseEvent = event;
        boolean handled = super.handleButtonDown(event);
        m_memberMoveHandler = new AttributeOperationMoveHandler(getManagerView());
        if (m_memberMoveHandler.init(event)) {
            IlvManagerView view = getManagerView();
            IlvGrid grid = view.getGrid();
            m_wasSnapToGrid = grid.isActive();
            grid.setActive(false);
            return true;
        }
        // Not a member drag: clearing the handler sends every override down the ordinary path.
        m_memberMoveHandler = null;
        return handled;
    }


    /**
     * Hit objects are read before the base release handling runs. The handler is cleared in
     * finally even if finish or the base throws, but the grid is restored only when finish returns
     * normally.
     */
    protected boolean handleButtonUp(MouseEvent event) {
        m_lastMouseEvent = event;
        boolean handled = false;
        try {
            IlvGraphic currObj = getLastHitObject();
            IlvGraphic currHitSubObject = getLastHitSubObject();
            if (m_memberMoveHandler != null) {
                m_memberMoveHandler.finish(event, currObj, currHitSubObject);
                IlvManagerView view = getManagerView();
                IlvGrid grid = view.getGrid();
                grid.setActive(m_wasSnapToGrid);
            }
            // The base release still runs for member drags, but with the handler still set, the
            // moveComplete and highlight overrides return early.
            handled = super.handleButtonUp(event);
        } finally {
            m_memberMoveHandler = null;
        }
        return handled;
    }

    protected void rectangleDragged(AWTEvent event, float dx, float dy) {
        // The previous hit objects are read before the base updates them, so the handler can tell
        // whether the target changed during this drag step.
        IlvGraphic prevObj = getLastHitObject();
        IlvGraphic prevSubHitobj = getLastHitSubObject();
        m_lastMouseEvent = event;
        super.rectangleDragged(event, dx, dy);
        if (m_memberMoveHandler != null) {
            IlvGraphic currObj = getLastHitObject();
            IlvGraphic currSubObject = getLastHitSubObject();
            m_memberMoveHandler.handleMove(event, prevObj, currObj, prevSubHitobj, currSubObject);
        }
    }

    /**
     * During a member drag the handler's validity replaces the base one, and null is treated as
     * SIMPLE_MOVE before the cursor is chosen.
     */
    protected void updateCursor() {
        if (m_memberMoveHandler != null) {
            MoveType moveType = m_memberMoveHandler.getCurrentTargetValidity();
            setCurrentTargetValidity(moveType != null ? moveType : MoveType.SIMPLE_MOVE);
        }
        super.updateCursor();
    }

    /**
     * Feedback is painted after the base content, so it appears on top.
     */
    protected void handleExpose(Graphics g) {
        super.handleExpose(g);
        if (m_memberMoveHandler != null) {
            m_memberMoveHandler.handleExpose(g);
        }
    }

    /**
     * Escape with a captured step stores the redo state, registers the step, then undoes it and
     * pops the interactor, so the move is reverted but can be redone. Any exception simply ends
     * the handling. Other keys go to the member handler when one is active, otherwise to the base.
     */
    protected void processKeyEvent(KeyEvent keyEvent) {
        if (KeyEvent.VK_ESCAPE == keyEvent.getKeyCode() && m_undoableStep != null) {
            try {
                m_undoableStep.storeRedoState();
                ModelerContext context = ModelerContext.getContext(getManagerView().getManager());
                ModelerUndoableStepManager usm = context.getExtension(ModelerUndoableStepManager.class);
                usm.addUndoableStep(m_undoableStep, MOVE_DESCRIPTION);
                m_undoableStep.undo();
                getManagerView().popInteractor();
            } catch (Exception except) {
                // undo fails or nothing to undo, just get out of movement
            }
        } else if (m_memberMoveHandler != null) {
            m_memberMoveHandler.handleKeyEvent(keyEvent);
        } else {
            super.processKeyEvent(keyEvent);
        }
    }
    
    /**
     * Affected graphics and moving objects are merged, so the impacted-set step also restores the
     * neighbours that helpers moved. It is combined with the base step into a composite when both
     * exist, and the undo state is stored before translation starts.
     */
    protected void captureUndoData() {
        HashSet<IlvGraphic> graphics = new HashSet<IlvGraphic>(m_affectedGraphics);
        IlvGraphicEnumeration e = getMovingObjects();
        while(e.hasMoreElements()) {
            graphics.add(e.nextElement());
        }
        m_undoableStep = ModelerUndoUtil.createImpactedSetUndoableStep(graphics);
        UndoableStep otherStep = createUndoableStep();
        if (otherStep != null) {
            if (m_undoableStep != null) {
                CompositeUndoableStep cs = new CompositeUndoableStep();
                cs.addUndoableStep(m_undoableStep);
                cs.addUndoableStep(otherStep);
                m_undoableStep = cs;
            } else {
                m_undoableStep = otherStep;
            }
        }
        if (m_undoableStep != null) {
            m_undoableStep.storeUndoState();
        }
    }
    
    /**
     * Redo state is taken after the move and the step is registered under MOVE_DESCRIPTION; the
     * step is always cleared, so a later Escape finds nothing to revert.
     */
    protected void completeUndoData() {
        if (m_undoableStep != null) {
            m_undoableStep.storeRedoState();
            ModelerContext context = ModelerContext.getContext(getManagerView().getManager());
            ModelerUndoableStepManager usm = context.getExtension(ModelerUndoableStepManager.class);
            usm.addUndoableStep(m_undoableStep, MOVE_DESCRIPTION);
        }
        m_undoableStep = null;
    }

    /**
     * Constraints are chained: each graphic's own config, then its manager's config, limit the
     * vector, and the result becomes the input for the next graphic. Example: dx 10, first graphic
     * limited to 4, second to 2, so all graphics move by 2. If any graphic yields a zero vector,
     * the method returns and nothing moves.
     */
    protected void translateSelections(float dx, float dy) {
        float cdx = dx;
        float cdy = dy;
        IlvGraphicEnumeration e = getMovingObjects();
        while (e.hasMoreElements()) {
            IlvGraphic g = e.nextElement();
            // Graphics in the base class's _movingContainedObjects are left out of the constraint
            // chain.
            if (_movingContainedObjects.contains(g)) {
                continue;
            }
            DimensionFloat vector = getConstrainedMoveVector(g, g, cdx, cdy);
            IlvManager mgr = ManagerUtil.getManager(g);
            if (mgr != null) {
                vector = getConstrainedMoveVector(mgr, g, vector.width, vector.height);
            }
            if (vector.width == 0.0f && vector.height == 0.0f) {
                return;
            }
            cdx = vector.width;
            cdy = vector.height;
        }
        super.translateSelections(cdx, cdy);
    }

    /**
     * Returns the input vector unchanged when the graphic has no config or no MoveConstraint
     * extension.
     */
    private DimensionFloat getConstrainedMoveVector(IlvGraphic configGraphic, IlvGraphic movingGraphic,
                                                    float dx, float dy) {
        float cdx = dx;
        float cdy = dy;
        ModelerConfig config = ModelerConfig.getConfig(configGraphic);
        if (config != null) {
            MoveConstraint constraint = config.getExtension(MoveConstraint.class);
            if (constraint != null) {
                DimensionFloat vector =
                    constraint.getConstrainedMoveVector(movingGraphic, m_movingGraphics, cdx, cdy);
                cdx = vector.width;
                cdy = vector.height;
            }
        }
        return new DimensionFloat(cdx, cdy);
    }

    /**
     * The manager's helper takes precedence over the graphic's own; each one is used only if its
     * canTranslateGraphic accepts the graphic, otherwise null is returned.
     */
    private static TranslatorHelper getTranslatorHelper(IlvGraphic g) {
        TranslatorHelper helper = null;
        IlvManager mgr = ManagerUtil.getManager(g);
        if (mgr != null) {
            ModelerConfig mgrConfig = ModelerConfig.getConfig(mgr);
            if (mgrConfig != null) {
                TranslatorHelper tmp = mgrConfig.getExtension(TranslatorHelper.class);
                if (tmp != null && tmp.canTranslateGraphic(g)) {
                    helper = tmp;
                }
            }
        }
        if (helper == null) {
            ModelerConfig graphicConfig = ModelerConfig.getConfig(g);
            if (graphicConfig != null) {
                TranslatorHelper tmp = graphicConfig.getExtension(TranslatorHelper.class);
                if (tmp != null && tmp.canTranslateGraphic(g)) {
                    helper = tmp;
                }
            }
        }
        return helper;
    }

    /**
     * Each translated graphic goes to its helper along with the moving set; graphics without a
     * helper are translated directly.
     */
    private class ModelerTranslator extends Translator {

        protected void translateGraphic(IlvGraphic g, float dx, float dy) {
            TranslatorHelper helper = getTranslatorHelper(g);
            if (helper != null) {
                helper.translateGraphic(g, m_movingGraphics, dx, dy);
            } else {
                g.translate(dx, dy);
            }
        }
    }


    /**
     * This class handles dragging selected members: dropping them into another container, onto
     * another member, onto the diagram, or reordering them inside their container.
     */
    private class AttributeOperationMoveHandler {

        /**
         * Area in AWT view coordinates, tested against mouse points, where a drop is accepted;
         * null means the current target offers none.
         */
        private Area m_validDropArea;
        /**
         * Target fixed when the pointer entered the valid area; the top-level manager here means a
         * drop onto the diagram.
         */
        private IlvGraphic m_dropInShape;
        private IlvGraphic m_currHitObject;
        private IlvGraphic m_currHitSubObject;
        /**
         * Reused rectangle that getMemberRect fills with the bounds of the member under the
         * pointer; feedback drawing and reordering read it.
         */
        private IlvRect m_tmpRect = new IlvRect();
        /**
         * Index that getMemberRect returns for the member under the pointer, -1 when there is
         * none.
         */
        private int m_dropIndex;
        private boolean m_mouseInsideValidDropArea;
        /**
         * True when the pointer is in the upper half of the member rectangle, meaning the drop
         * goes before that member.
         */
        private boolean m_dropUpwards;
        private boolean m_inReordering;
        private boolean m_inDropOnMember;
        private boolean m_inDragging;
        /**
         * Validity shown to the user, which is INVALID outside the valid area; m_moveType holds
         * the target's validity for the current modifiers, whatever the pointer position.
         */
        private MoveType m_currMoveType;
        private MoveType m_moveType;
        private MemberDropHandler m_memberDropHandler;
        private MemberSelection m_memberSelection;
        /**
         * Arrow and bar drawn by handleExpose while reordering.
         */
        private Shape m_reorderFeedbackShape;
        private IlvManagerView m_view;
        private int m_startIndex;

        public AttributeOperationMoveHandler(IlvManagerView view) {
            m_view = view;
            m_dropIndex = -1;
        }

        /**
         * Walks up the graphic bags from the member, skipping bags that are not graphics, and
         * returns the first graphic with a ModelerConfig; null once no enclosing graphic remains.
         */
        private IlvGraphic getNearestConfigGraphic(IlvGraphic member) {
            IlvGraphic g = member;
            ModelerConfig config = null;
            IlvGraphicBag bag;
            do {
                config = ModelerConfig.getConfig(g);
                if (config != null) {
                    return g;
                }
                for (bag = g.getGraphicBag(); bag != null; bag = bag.getGraphicBag()) {
                    if (bag instanceof IlvGraphic) {
                        g = (IlvGraphic)bag;
                        break;
                    }
                }
            } while (bag != null);
            return null;
        }

        private MemberDropHandler getMemberDropHandler(IlvGraphic container) {
            ModelerConfig config = ModelerConfig.getConfig(container);
            if (config != null) {
                return config.getExtension(MemberDropHandler.class);
            }
            return null;
        }

        /**
         * Only selections made purely of members qualify: any moving top-level object, or any
         * member lacking a config container, a drop handler or a member type, returns false. An
         * empty sub-object set still yields true with an empty selection.
         */
        private boolean init(MouseEvent event) {
            IlvGraphicEnumeration movingObjects = getMovingObjects();
            IlvGraphicEnumeration movingSubObjects = getMovingSubObjects();
            m_currMoveType = MoveType.SIMPLE_MOVE;
            m_validDropArea = null;
            m_memberSelection = null;

            // if there are objects to be moved, no need to continue checking member selection
            if (movingObjects.hasMoreElements()) {
                return false;
            }

            // check that every moving member has a configured container with a drop handler
            // and a known member type
            ModelerMemberSelection memberSel = new ModelerMemberSelection();
            while (movingSubObjects.hasMoreElements()) {
                IlvGraphic member = movingSubObjects.nextElement();
                IlvGraphic container = getNearestConfigGraphic(member);
                if (container == null) {
                    // must have a configuration object
                    return false;
                }
                MemberDropHandler memberDropHandler = getMemberDropHandler(container);
                if (memberDropHandler == null) {
                    return false;
                }
                String memberType = memberDropHandler.getMemberType(member, container);
                if (memberType == null) {
                    return false;
                }
                memberSel.add(memberType, member, container);
            }
            // memberSel is never null here, so reaching this point always returns true.
            m_memberSelection = memberSel;
            if (m_memberSelection != null) {
            }
            return m_memberSelection != null;
        }

        /**
         * Each member's own source container decides separately; members whose drag source refuses
         * are skipped, so only some members may land. The top-level manager is cast to IlvGrapher.
         */
        private void dropOnDiagram(MemberSelection sel,
                                   IlvPoint dropPoint,
                                   MoveType moveType) {
            IlvGraphic[] members = sel.getMembers();
            for (IlvGraphic member : members) {
                IlvGraphic owner = sel.getContainer(member);
                ModelerConfig config = ModelerConfig.getConfig(owner);
                if (config != null) {
                    MemberDragSource mds = config.getExtension(MemberDragSource.class);
                    if (mds != null &&
                        mds.canDropOnDiagram(member, sel, moveType) != MoveType.INVALID) {
                        IlvGrapher grapher = (IlvGrapher)m_view.getManager();
                        mds.handleDropOnDiagram(grapher, member, sel, dropPoint, moveType);
                    }
                }
            }
        }

        /**
         * Acts only if the release point lies in the valid area. Drops onto the diagram convert
         * the point to manager coordinates through the inverse view transformer. For containers, a
         * reorder at index 3 with the pointer in the lower half becomes insertion index 4; any
         * other case passes -1 beside the raw index.
         */
        private void finish(MouseEvent event, IlvGraphic hitObj, IlvGraphic hitSubObject) {
            m_inDragging = false;
            if (isMouseInsideValidDropArea(event)) {
                if (isTopLevelManager(m_dropInShape)) {
                    IlvPoint dropPoint = new IlvPoint(event.getX(), event.getY());
                    IlvTransformer t = m_view.getTransformer();
                    t.inverse(dropPoint);
                    dropOnDiagram(m_memberSelection, dropPoint, m_currMoveType);
                } else if (m_dropInShape != null) {
                    int dropIndex = -1;
                    if (m_inReordering && m_dropIndex != -1) {
                        dropIndex = m_dropIndex;
                        if (!m_dropUpwards) {
                            ++dropIndex;
                        }
                    }
                    // This lookup only gates the drop; the call goes to the handler chosen at the
                    // last change of hit object.
                    MemberDropHandler memberDropHandler = getMemberDropHandler(m_dropInShape);
                    if (memberDropHandler != null) {
                        IlvPoint dropPt =
                            CoordUtil.awtToView(event.getPoint(), getManagerView());
                        // The release point goes from AWT to view coordinates, then into the
                        // coordinates of the drop container's manager.
                        dropPt = CoordUtil.viewToManager(dropPt, m_dropInShape);
                        m_memberDropHandler.handleDrop(m_memberSelection, m_dropInShape,
                                                     m_currHitSubObject, dropPt, dropIndex,
                                                     m_dropIndex, m_currMoveType);
                        ModelerUndoableStepManager usm =
                            ModelerContext.getContext(getManagerView().getManager()).getExtension(ModelerUndoableStepManager.class);
                        // Drop handlers that cannot undo mark the step manager with a non-undoable
                        // step.
                        if (usm != null && !m_memberDropHandler.supportsUndo()) {
                            usm.nonUndoableStepPerformed();
                        }
                        IlvManager mgr = ManagerUtil.getManager(m_dropInShape);
                        if (mgr != null) {
                            mgr.invalidateRegion(m_dropInShape);
                            // Unless copying, source containers have lost members, so they are
                            // repainted as well as the target.
                            if (m_currMoveType != MoveType.COPY) {
                                IlvGraphic[] members = m_memberSelection.getMembers();
                                for (IlvGraphic member : members) {
                                    IlvGraphic container = m_memberSelection.getContainer(member);
                                    mgr = ManagerUtil.getManager(container);
                                    if (mgr != null) {
                                        mgr.invalidateRegion(container);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        /*
         * method to create a shape that will show the feedback of the dropped member for re-ordering by
         * showing a horizontal line and an arrow head on top or bottom.
         */
        private Shape createReorderFeedbackShape(Rectangle2D shapeBounds, boolean upwards) {
            // Returns null for null bounds. Upwards draws a one-pixel bar on the top edge with a
            // triangle whose apex sits at the top centre; otherwise the mirror image appears at
            // the bottom edge. Example: width 100 puts the apex at x+50 and the base from x+40 to
            // x+60, 10 pixels away.
            GeneralPath path = null;
            if (shapeBounds != null) {
                path = new GeneralPath();
                float x = (float)shapeBounds.getX();
                float y = (float)shapeBounds.getY();
                float w = (float)shapeBounds.getWidth();
                float h = (float)shapeBounds.getHeight();
                float half_w = w / 2f;
                final int ARROW_WIDTH = 10;
                final int ARROW_HEIGHT = 10;
                if (upwards) {
                    // on top
                    path.moveTo(x, y);
                    path.lineTo(x, y + 1);
                    path.lineTo(x + half_w, y + 1);
                    path.lineTo(x + half_w - ARROW_WIDTH, y + ARROW_HEIGHT);
                    path.lineTo(x + half_w + ARROW_WIDTH, y + ARROW_HEIGHT);
                    path.lineTo(x + half_w, y + 1);
                    path.lineTo(x + w, y + 1);
                    path.lineTo(x + w, y);
                    path.lineTo(x, y);
                } else {
                    // below

                    path.moveTo(x, y + h - 1);
                    path.lineTo(x, y + h);
                    path.lineTo(x + w, y + h);
                    path.lineTo(x + w, y + h - 1);
                    path.lineTo(x + half_w, y + h - 1);
                    path.lineTo(x + half_w + ARROW_WIDTH, y + h - ARROW_HEIGHT);
                    path.lineTo(x + half_w - ARROW_WIDTH, y + h - ARROW_HEIGHT);
                    path.lineTo(x + half_w, y + h - 1);
                    path.lineTo(x, y + h - 1);
                }
            }
            return path;
        }

        /**
         * Identity test: true only for the manager shown by this view, not for nested managers.
         */
        private final boolean isTopLevelManager(IlvGraphic g) {
            return g != null && m_view.getManager() == g;
        }

        /**
         * For containers the handler computes the area with the drawing transformer of the
         * container's transforming manager, so it matches view-space mouse points; with no handler
         * the result is null. The diagram's area is the whole view rectangle.
         */
        private Area calcValidDropArea(MemberSelection sel, IlvGraphic currHitObj,
                                       IlvGraphic currHitSubObject) {
            if (!isTopLevelManager(currHitObj)) {
                IlvManager manager = ManagerUtil.getTransformingManager(currHitObj);
                IlvTransformer t = manager.getDrawingTransformer(m_view);
                if (m_memberDropHandler != null) {
                    return m_memberDropHandler.calcValidDropArea(m_memberSelection, currHitObj,
                                                 currHitSubObject, t);
                }
                return null;
            }
            IlvRect r = new IlvRect(0, 0, m_view.getWidth(), m_view.getHeight());
            return new Area(r);
        }

        /**
         * Validity is recomputed only when the hit object or sub-object changes, and the drop
         * handler is looked up again only when the hit object changes. The diagram case uses the
         * selection's cached canDropOnDiagram.
         */
        private MoveType handleMove(AWTEvent event, IlvGraphic lastHitObj, IlvGraphic currHitObj,
                                    IlvGraphic lastHitSubObject, IlvGraphic currHitSubObject) {
            m_inDragging = true;
            MouseEvent mouseEvent = (MouseEvent)event;
            m_currHitObject = currHitObj;
            m_currHitSubObject = currHitSubObject;
            if (currHitObj != lastHitObj || currHitSubObject != lastHitSubObject) {
                if (currHitObj != lastHitObj) {
                    m_memberDropHandler = getMemberDropHandler(currHitObj);
                }
                if (m_memberDropHandler != null) {
                    m_moveType =
                            m_memberDropHandler.isValidDropTarget(m_memberSelection, currHitObj,
                                                                currHitSubObject,
                                                                getMoveType(mouseEvent)); // modifiers
                } else if (isTopLevelManager(currHitObj)) {
                    m_moveType = ((ModelerMemberSelection)m_memberSelection).canDropOnDiagram(getMoveType(mouseEvent));
                    IlvManagerView mgrView = getManagerView();
                    IlvTransformer t = mgrView.getTransformer();
                    IlvRect viewRect = new IlvRect(0, 0, mgrView.getWidth(), mgrView.getHeight());
                    t.inverse(viewRect);
                    if (m_moveType == MoveType.INVALID) {
                        m_validDropArea = null;
                    }
                }
                // A valid type recomputes the area and resets the entry flag, so the following
                // inside test counts as entering; an empty area is treated as no area.
                if (m_moveType != MoveType.INVALID) {
                    m_validDropArea =
                            calcValidDropArea(m_memberSelection, currHitObj, currHitSubObject);
                    if (m_validDropArea == null || m_validDropArea.isEmpty()) {
                        // it means the object has no valid drop area
                        m_validDropArea = null;
                    } else {
                        m_mouseInsideValidDropArea = false;
                    }
                    if (lastHitObj != null && m_highlighter != null && !isTopLevelManager(lastHitObj)) {
                        m_highlighter.unhighlightGraphic(lastHitObj, true);
                    }
                } else {
                    // An invalid target clears the area, so the test below takes the outside
                    // branch.
                    m_validDropArea = null;
                    m_currMoveType = m_moveType;
                }
            }
            /* the mouse is inside a valid drop area */
            if (isMouseInsideValidDropArea(mouseEvent)) {
                if (!m_mouseInsideValidDropArea) {
                    /* We came into a valid drop area. */
                    m_mouseInsideValidDropArea = true;
                    if (m_highlighter != null && !isTopLevelManager(currHitObj)) {
                        m_highlighter.highlightGraphic(currHitObj, true);
                    }
                    m_dropInShape = currHitObj;
                    m_currMoveType = m_moveType;
                }
                // In the following operations, m_dropInShape won't be null
                m_inReordering = false;
                m_inDropOnMember = false;
                // Reordering is checked first; dropping on a member is considered only when
                // reordering is not possible, so the two flags never both hold.
                if (m_memberDropHandler != null) {
                    m_inReordering =
                            m_memberDropHandler.canReorder(m_memberSelection, currHitObj,
                                                         currHitSubObject);
                    if (!m_inReordering) {
                        m_inDropOnMember =
                                m_memberDropHandler.canDropOnMember(m_memberSelection, currHitObj,
                                                                  currHitSubObject);
                    }
                    if (m_inReordering || m_inDropOnMember) {
                        IlvManager manager = ManagerUtil.getTransformingManager(m_dropInShape);
                        IlvTransformer t = manager.getDrawingTransformer(m_view);
                        Point2D point = mouseEvent.getPoint();
                        m_dropIndex = m_memberDropHandler.getMemberRect(m_memberSelection, m_dropInShape,
                                                              m_currHitSubObject,
                                                              point, m_tmpRect, t);
                        // Reordering needs a member under the pointer, so -1 makes it invalid;
                        // dropping on a member keeps the type even at -1.
                        m_currMoveType =
                                (m_dropIndex == -1 && m_inReordering) ? MoveType.INVALID : m_moveType;
                        m_reorderFeedbackShape = null;
                        if (m_inReordering && m_currMoveType != MoveType.INVALID) {
                            // Example: rectangle y 100, height 20; pointer y 105 is below the
                            // midpoint 110, so the drop goes upwards, while pointer y 115 goes
                            // downwards and finish adds 1 to the index.
                            m_dropUpwards = point.getY() < (m_tmpRect.getY() + (m_tmpRect.getHeight() / 2d));
                            m_reorderFeedbackShape = createReorderFeedbackShape(m_tmpRect, m_dropUpwards);
                        }
                        if (!isTopLevelManager(m_dropInShape)) {
                            // The container is repainted so the feedback for the old position is
                            // cleared.
                            m_dropInShape.getGraphicBag().reDrawObj(m_dropInShape);
                        }
                    }
                }
            } else {
                // Leaving the area unhighlights the previous hit object and resets all per-target
                // drop state.
                if (m_mouseInsideValidDropArea) {
                    /* we were inside a valid drop area and we are not anymore */
                    m_mouseInsideValidDropArea = false;
                    if (m_highlighter != null) {
                        m_highlighter.unhighlightGraphic(lastHitObj, true);
                    }
                    if (!isTopLevelManager(m_dropInShape)) {
                        m_dropInShape.getGraphicBag().reDrawObj(m_dropInShape);
                    }
                    m_dropInShape = null;
                    m_inReordering = false;
                    m_inDropOnMember = false;
                    m_dropIndex = -1;
                }
                // Outside a valid area the shown validity is always INVALID.
                m_currMoveType = MoveType.INVALID;
            }
            return m_currMoveType;
        }

        /**
         * The raw AWT point of the event is tested, in the same view space as the area.
         */
        private boolean isMouseInsideValidDropArea(MouseEvent event) {
            return m_validDropArea != null && m_validDropArea.contains(event.getPoint());
        }

        /**
         * Reordering fills the arrow shape; dropping on a member outlines the member rectangle,
         * with its left edge moved in by one pixel.
         */
        public void handleExpose(Graphics g) {
            if (m_inReordering) {
                if (m_reorderFeedbackShape != null) {
                    Graphics2D g2d = (Graphics2D)g;
                    g2d.setPaint(Color.black);
                    g2d.fill(m_reorderFeedbackShape);
                }
            } else if (m_inDropOnMember && m_dropIndex != -1) {
                IlvRect r = new IlvRect();
                // inset the left edge of the outline by one pixel
                r.setRect(m_tmpRect.getX() + 1d, m_tmpRect.getY(), m_tmpRect.getWidth() - 1d,
                          m_tmpRect.getHeight());
                Graphics2D g2d = (Graphics2D)g;
                g2d.setPaint(Color.black);
                g2d.draw(r);
            }
        }

        private MoveType getMoveType(MouseEvent event) {
            int modifiers = event.getModifiers();
            return getMoveType(modifiers);
        }

        /**
         * Precedence is Shift, then Ctrl, then Alt; for example, Shift+Ctrl gives MOVE. No
         * modifiers, or only others, give SIMPLE_MOVE.
         */
        private MoveType getMoveType(int modifiers) {
            if (modifiers == 0) {
                return MoveType.SIMPLE_MOVE;
            }
            if ((modifiers & InputEvent.SHIFT_MASK) != 0) {
                return MoveType.MOVE;
            }
            if ((modifiers & InputEvent.CTRL_MASK) != 0) {
                return MoveType.COPY;
            }
            if ((modifiers & InputEvent.ALT_MASK) != 0) {
                return MoveType.LINK;
            }
            return MoveType.SIMPLE_MOVE;
        }

        private MoveType getCurrentTargetValidity() {
            return m_currMoveType;
        }

        /**
         * Ignored outside a drag. Pressing or releasing a key rebuilds the modifier mask and
         * revalidates the current target, so the mode changes without moving the mouse; in this
         * path, dropping on a member requires LINK (Alt).
         */
        protected void handleKeyEvent(KeyEvent keyEvent) {
            if (!m_inDragging) {
                return;
            }
            int evtID = keyEvent.getID();
            if (evtID == KeyEvent.KEY_PRESSED || evtID == KeyEvent.KEY_RELEASED) {
                int modifierMask = 0;
                if (keyEvent.isControlDown()) {
                    modifierMask |= InputEvent.CTRL_MASK;
                }
                if (keyEvent.isShiftDown()) {
                    modifierMask |= InputEvent.SHIFT_MASK;
                }
                if (keyEvent.isAltDown()) {
                    modifierMask |= InputEvent.ALT_MASK;
                }
                // check if the kind of objects being moved allows the move mode.
                MoveType oldMT = m_moveType;
                MoveType mt = getMoveType(modifierMask);
                if (m_memberDropHandler != null) {
                    m_moveType =
                            m_memberDropHandler.isValidDropTarget(m_memberSelection, m_currHitObject,
                                                                m_currHitSubObject, mt); // modifiers
                } else {
                    m_moveType = ((ModelerMemberSelection)m_memberSelection).canDropOnDiagram(mt);
                }
                if (m_mouseInsideValidDropArea) {
                    m_currMoveType = m_moveType;
                    if (!m_inReordering) {
                        m_inDropOnMember = m_memberDropHandler != null &&
                            m_memberDropHandler.canDropOnMember(m_memberSelection, m_currHitObject,
                                                              m_currHitSubObject) &&
                            m_moveType == MoveType.LINK;
                        if (m_inDropOnMember) {
                            IlvManager manager = ManagerUtil.getTransformingManager(m_dropInShape);
                            IlvTransformer t = manager.getDrawingTransformer(m_view);
                            // cheat, get mouse position from last mouse event method so we can set up
                            // rectangle to draw out line on drop point.
                            Point2D point =
                                ((MouseEvent)ModelerSelectInteractorMoveSelection.this.m_lastMouseEvent).getPoint();
                            m_dropIndex = m_memberDropHandler.getMemberRect(m_memberSelection, m_dropInShape,
                                                                          m_currHitSubObject,
                                                                          point, m_tmpRect, t);
                            if (m_dropIndex == -1) {
                                m_currMoveType = MoveType.INVALID;
                            }
                        }
                    }
                    // The cursor is refreshed right away instead of waiting for the next mouse
                    // move.
                    setCurrentTargetValidity(m_currMoveType);
                    updateCursor();
                }
                // When the requested mode differs from the previously validated one, the drop
                // shape's bounds are converted into the top-level manager's coordinates and
                // repainted.
                if (mt != oldMT && m_dropInShape != null) {
                    IlvManager mgr = m_view.getManager();
                    IlvManager tmgr = ManagerUtil.getTransformingManager(m_dropInShape);
                    IlvRect r = new IlvRect(m_dropInShape.boundingBox(null));
                    IlvTransformer t = ManagerUtil.getConversionTransformer(mgr, tmgr);
                    t.apply(r);
                    mgr.initReDraws();
                    mgr.invalidateRegion(r);
                    mgr.reDrawViews();
                }
            }
        }
    }

    /**
     * Records the type and source container of each dragged member, plus the container's
     * MemberDragSource if it has one; getMembers follows HashMap order.
     */
    private static class ModelerMemberSelection implements MemberSelection {

        private HashSet<IlvGraphic> m_srcContainers = new HashSet<IlvGraphic>();
        private Set<String> m_memberTypes = new HashSet<String>();
        private Map<IlvGraphic,IlvGraphic> m_containerMap = new HashMap<IlvGraphic,IlvGraphic>();
        private Map<IlvGraphic,String> m_typeMap = new HashMap<IlvGraphic, String>();
        private Map<IlvGraphic,MemberDragSource> m_memberDragSources =
            new HashMap<IlvGraphic,MemberDragSource>();
        private MoveType m_dropOnDiagramMoveType;

        @Override
        public boolean isSingleType() {
            // True when every member shares one type.
            return m_memberTypes.size() == 1;
        }

        public int getSelectionCount() {
            return m_typeMap.size();
        }


        @Override
        public boolean isSrcContainer(IlvGraphic object) {
            return m_srcContainers.contains(object);
        }

        public String[] getMemberTypes() {
            return m_memberTypes.toArray(new String[m_memberTypes.size()]);
        }

        public IlvGraphic[] getMembers() {
            return m_typeMap.keySet().toArray(new IlvGraphic[m_typeMap.size()]);
        }

        public String getMemberType(IlvGraphic member) {
            return m_typeMap.get(member);
        }

        public IlvGraphic getContainer(IlvGraphic member) {
            return m_containerMap.get(member);
        }

        /**
         * Computed on the first call and returned for every later call, whatever moveType is
         * passed. The result is the highest-ordinal answer among the drag sources, or INVALID when
         * there are no sources.
         */
        public MoveType canDropOnDiagram(MoveType moveType) {
            if (m_dropOnDiagramMoveType == null) {
                int ord = MoveType.INVALID.ordinal();
                MoveType currMoveType = MoveType.INVALID;
                for (Map.Entry<IlvGraphic,MemberDragSource> e : m_memberDragSources.entrySet()) {
                    MoveType mt =
                        e.getValue().canDropOnDiagram(e.getKey(), this, moveType);
                    if (mt.ordinal() > ord) {
                        ord = mt.ordinal();
                        currMoveType = mt;
                    }
                }
                m_dropOnDiagramMoveType = currMoveType;
            }
            return m_dropOnDiagramMoveType;
        }

        /**
         * Looks up the member's recorded container, so it only works after add has stored that
         * container.
         */
        private MemberDragSource getMemberDragSource(IlvGraphic member) {
            IlvGraphic container = getContainer(member);
            if (container != null) {
                ModelerConfig config = ModelerConfig.getConfig(container);
                if (config != null) {
                    MemberDragSource mds = config.getExtension(MemberDragSource.class);
                    if (mds != null) {
                        return mds;
                    }
                }
            }
            return null;
        }

        /**
         * Null arguments are rejected; adding the same member again overwrites its container and
         * type, while earlier types and containers stay in their sets.
         */
        void add(String memberType, IlvGraphic member, IlvGraphic container) {
            if (memberType == null || member == null || container == null) {
                throw new IllegalArgumentException("null argument");
            }
            m_memberTypes.add(memberType);
            m_srcContainers.add(container);
            m_containerMap.put(member, container);
            m_typeMap.put(member, memberType);
            MemberDragSource mds = getMemberDragSource(member);
            if (mds != null) {
                m_memberDragSources.put(member, mds);
            }
        }
    }
}
