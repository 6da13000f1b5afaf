/*
 * Keeps link graphics on a diagram consistent with the model and with the visibility of their
 * ends. updateGraphic is the entry point for each mediation event. For some event kinds it first
 * checks the link's graphic ends against the model ends reported by the config's EndFinder, and
 * queues removal of a mismatched link on the MediationManager. It then runs the base mediation,
 * recomputes the link's visibility through updateAspect for selected event kinds, and registers
 * interest on the ends' parent hierarchies so that later changes there reach this link. Subclasses
 * can change behaviour by overriding shouldCheckValidLink, areLinkEndsValid, isPrefExpanded and
 * requiresSurrogateRouting.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvLinkConnector;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;
import ilog.views.IlvTransformer;

import java.util.Arrays;
import java.util.Collection;

import oracle.diagram.core.util.CoreGraphicUtils;
import oracle.diagram.framework.graphic.EdgeGraphicConnector;
import oracle.diagram.framework.graphic.FakeNode;
import oracle.diagram.framework.graphic.GraphicConnector;
import oracle.diagram.framework.graphic.GraphicPin;
import oracle.diagram.framework.graphic.GraphicUtils;
import oracle.diagram.framework.link.LinkUtil;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.event.PreferenceStoreEvent;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.ide.Context;
import oracle.ide.feedback.FeedbackManager;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.MemberHideShowHandler;
import oracle.modeler.controller.ShapeHideShowHandler;
import oracle.modeler.dif.EndFinder;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.dif.Presentation;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationEventKind;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.multipresentation.MultipresentationGraphic;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.PreferenceConstants;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.NodeSubShapeLinkExtension;
import oracle.modeler.shape.config.RedirectedLinkExtension;
import oracle.modeler.shape.graphic.LabelledLinkImage;
import oracle.modeler.shape.graphic.MoveableLink;
import oracle.modeler.shape.graphic.ResolvableGraphic;
import oracle.modeler.undo.GraphicVisibilityUndoableStep;
import oracle.modeler.undo.ModelerUndoableStepManager;
import oracle.modeler.util.AssociationEndsComparator;

/**
 * This is a subclass of BaseMediator so handles
 * all the generic graphic mediation.  In addition it validates the link ends,
 * ensures that the link is set to the correct visibility and does some
 * wire management.
 */
public abstract class LLIMediator extends BaseMediator {

    /**
     * The config passed here is what getConfig() returns later, and ensureValidLink looks up its
     * EndFinder extension from it.
     */
    public LLIMediator(ModelerConfig config) {
        super(config);
    }

    /**
     * Each graphic end is resolved in a chain of pin, then graphic, then element reference, then
     * model object, and the chain stops at the first null. The link is marked for removal in four
     * cases: its own model object is gone; EndFinder returns fewer than two non-null ends; the
     * sorted ends do not equal the graphic end objects; or, outside DIF_LOAD, reconnecting a
     * sub-shape end fails. Without an EndFinder only the first and last checks apply. The method
     * never removes the link directly.
     */
    protected void ensureValidLink(final ModelerContext context, MediationEvent event, final LabelledLinkImage edge) {
        // if the model ends of the link don't match the graphic ends, the graphic is removed
        Context ideContext = context.getIdeContext();
        // Passing true selects the origin pin and false the destination pin, matching how
        // reconnectSubshapeEnd maps its origin flag to getFrom and getTo.
        GraphicPin fromPin = GraphicPin.findPin(edge, true);
        IlvGraphic from = fromPin == null ? null : fromPin.getGraphic();
        ElementReference fromRef = from == null ? null : ElementReferenceManager.getElementReference(from);
        Object fromObject = fromRef == null ? null : fromRef.get(ideContext);
        
        GraphicPin toPin = GraphicPin.findPin(edge, false);
        IlvGraphic to = toPin == null ? null : toPin.getGraphic();
        ElementReference toRef = to == null ? null : ElementReferenceManager.getElementReference(to);
        Object toObject = toRef == null ? null : toRef.get(ideContext);
        
        if (fromObject == null || toObject == null) {
            // nothing to validate without both model ends
            return;
        }
        
        // The edge's own reference serves two purposes: it supplies the edge's model object, and
        // it is the key EndFinder uses to look up the model ends.
        ElementReference edgeRef = ElementReferenceManager.getElementReference(edge);
        Object edgeObject = edgeRef.get(ideContext);

        boolean removeGraphic = edgeObject == null;
        if (!removeGraphic) {
            
            EndFinder finder = getConfig().getExtension(EndFinder.class);
            if (finder != null) {
                ElementReference[] ends = finder.findEnds(context, edgeRef);
                removeGraphic = ends == null || ends.length < 2 || ends[0] == null || ends[1] == null;
                if (!removeGraphic) {
                    // areLinkEndsValid compares ends[0] with the origin object and ends[1] with
                    // the destination object, so the order the comparator builds from this edge
                    // decides which model end is matched against which graphic end.
                    Arrays.sort(ends, new AssociationEndsComparator(edge));
                    removeGraphic = !areLinkEndsValid(context, edge, fromObject, ends[0], toObject, ends[1]);
                }
            }
        }
        
        // The || short-circuits, so if the origin end fails to reconnect, the destination end is
        // not attempted and the link is removed.
        if (!removeGraphic && event.getKind() != ModelerGraphicBridge.DIF_LOAD) {
            removeGraphic = !reconnectSubshapeEnd(context, edge, true) || !reconnectSubshapeEnd(context, edge, false);
        }
        
        if (removeGraphic) {
            // the removal is deferred until the current mediation has finished
            Runnable r = new Runnable() {
                public void run() {
                    context.getExtension(ModelerGraphicBridge.class).removeGraphics(edge);
                }
            };
            context.getExtension(MediationManager.class).invokeLater(r);
            return;
        }
    }
    
    /**
     * This decides which events lead updateGraphic to call ensureValidLink. The graphic argument
     * is not consulted here but is available to overriding subclasses.
     */
    protected boolean shouldCheckValidLink(MediationEvent event, IlvGraphic graphic) {
        // If a diagram load, semantic update or parent change then we validate
        boolean case1 = ModelerGraphicBridge.DIF_LOAD == event.getKind() || MediationManager.SEMANTIC_UPDATE == event.getKind() || ModelerGraphicBridge.GRAPHIC_PARENT_CHANGE == event.getKind();
        // If a Semantic change event is interested then see if valid now
        boolean case2 = event.isInterested() && MediationManager.SEMANTIC_ER_CHANGE == event.getKind();
        return case1 || case2;
    }

    /**
     * Steps run in this order: validation and possible removal, then base mediation, then a
     * visibility refresh chosen by event kind, then re-registration of interest on the end
     * hierarchies. Any exception is caught at the end, so one faulty link does not stop the
     * mediation of others.
     */
    @Override
    public void updateGraphic(final ModelerContext context, final MediationEvent event, final IlvGraphic graphic) {
        try {
            // A graphic that is not a LabelledLinkImage throws ClassCastException here. The catch
            // block below turns that into an ERROR resolution state and a reported exception.
            final LabelledLinkImage edge = (LabelledLinkImage)graphic;
            
            // Guard against error conditions where we have no ends anymore!
            if (edge.getGraphicBag() != null && shouldCheckValidLink(event, graphic)) {
                GraphicPin fromPin = GraphicPin.findPin(edge, true);
                GraphicPin toPin = GraphicPin.findPin(edge, false);
                // Only a link with neither pin is removed here. A link with a single pin passes to
                // ensureValidLink, which returns early because one model end resolves to null.
                if (fromPin == null && toPin == null) {
                    Runnable r = new Runnable() {
                        public void run() {
                            context.getExtension(ModelerGraphicBridge.class).removeGraphics(edge);
                        }
                    };
                    context.getExtension(MediationManager.class).invokeLater(r);
                    // Returning skips the base mediation, aspect update and interest registration
                    // for a link that is about to go. A removal queued by ensureValidLink, by
                    // contrast, does not stop the rest of this method.
                    return;
                }
                ensureValidLink(context, event, edge);
            }
            super.updateGraphic(context, event, graphic);

            MediationEventKind kind = event.getKind();
            // Each branch of isInterested() has its own list of kinds that refresh the aspect.
            // SEMANTIC_UPDATE and HIDE_SHOW_SHAPE appear in both lists, while preference change,
            // preference undo and SEMANTIC_ER_CHANGE refresh only in the interested branch.
            if (!event.isInterested()) {
                // nothing to update for a removal from the diagram
                if(ModelerGraphicBridge.DIAGRAM_REMOVE == kind) {
                    return;
                }
                if (MediationManager.SEMANTIC_UPDATE == kind || ModelerGraphicBridge.DIAGRAM_ADD == kind || 
                        ModelerGraphicBridge.DIF_LOAD == kind || ModelerGraphicBridge.GRAPHIC_PARENT_CHANGE == kind ||
                        MediationManager.SEMANTIC_CREATE == kind || MemberHideShowHandler.HIDE_SHOW_CONTENT == kind ||
                        ShapeHideShowHandler.HIDE_SHOW_SHAPE == kind) {
                    // Only the uninterested branch invalidates the label layout after the aspect
                    // update. The interested branch leaves the labels as they are.
                    updateAspect(context, edge, event);
                    // the label layout is invalidated so that it is recalculated against the current ends
                    edge.invalidateLabelLayout();
                }
            } else {
                // only events registered as interesting update the aspect
                if (PreferenceConstants.PREFERENCE_CHANGE == kind || PreferenceConstants.PREFERENCE_UNDO == kind || MediationManager.SEMANTIC_UPDATE == kind || ShapeHideShowHandler.HIDE_SHOW_SHAPE == kind ||
                    MediationManager.SEMANTIC_ER_CHANGE == kind) {
                    // These five kinds are exactly the ones that updateEndHierarchyInterest
                    // registers on the end hierarchies.
                    updateAspect(context, edge, event);
                }
            }
            // This runs for every event that reaches this point, so interest is registered again
            // against whatever graphics are the current ends and their parents.
            updateEndHierarchyInterest(context, edge);
        } catch (Exception e) {
            // The link is flagged as failed to resolve only when it supports resolution states.
            // The exception is reported in every case and not rethrown.
            if (graphic instanceof ResolvableGraphic) {
                ((ResolvableGraphic)graphic).setResolutionState(ResolvableGraphic.State.ERROR);
            }
            FeedbackManager.reportException(e);
        }
    }

    /**
     * Returns true, meaning nothing to fix, when the end node has no config or its config has no
     * NodeSubShapeLinkExtension. Otherwise the extension's answer decides. This method reads the
     * end from link.getFrom() or getTo(), whereas the other methods read it from the pins.
     */
    private boolean reconnectSubshapeEnd(ModelerContext context, IlvLinkImage link, boolean origin) {
        IlvGraphic node = origin ? link.getFrom() : link.getTo();
        ModelerConfig nodeConfig = ModelerConfig.getConfig(node);
        NodeSubShapeLinkExtension nssle =
            nodeConfig != null ? nodeConfig.getExtension(NodeSubShapeLinkExtension.class) : null;
        if (nssle != null) {
            return nssle.reconnectSubShapeLink(context, link, origin);
        }
        return true;
    }

    /**
     * Both pairs must be equal. For example, a link drawn from A to B whose sorted ends resolve to
     * B and A fails, and so does one where either end reference resolves to null, because
     * equals(null) is false. fromModelObject and toModelObject are non-null when ensureValidLink
     * calls this.
     */
    protected boolean areLinkEndsValid(ModelerContext context, IlvLinkImage link, Object fromModelObject,
                                       ElementReference fromEndReference, Object toModelObject,
                                       ElementReference toEndReference) {
        Context ideContext = context.getIdeContext();
        Object fromEndRefObj = fromEndReference.get(ideContext);
        Object toEndRefObj = toEndReference.get(ideContext);

        boolean isValid = fromModelObject.equals(fromEndRefObj) && toModelObject.equals(toEndRefObj);

        return isValid;
    }

    /**
     * Does nothing when the link is not in a manager or either pin graphic is missing. Otherwise
     * it registers the same five event kinds on the managed parent of each end, and on the visible
     * end as well when that differs from the raw end.
     */
    private void updateEndHierarchyInterest(ModelerContext context, IlvLinkImage edge) {
        IlvManager mgr = (IlvManager)edge.getGraphicBag();
        if (mgr == null) {
            return;
        }
        // we only register interest in the managed parents of the ends and, if different, their visible parents

        GraphicPin fromPin = GraphicPin.findPin(edge, true);
        IlvGraphic from = fromPin == null ? null : fromPin.getGraphic();
        
        GraphicPin toPin = GraphicPin.findPin(edge, false);
        IlvGraphic to = toPin == null ? null : toPin.getGraphic();
        if (from == null || to == null) {
            return;
        }
        
        IlvGraphic visibleFrom = getVisibleFrom(edge, from);
        IlvGraphic visibleTo = getVisibleTo(edge, to);

        IlvGraphic managedFrom = GraphicUtils.getManagedParent(from);
        IlvGraphic managedTo = GraphicUtils.getManagedParent(to);

        /* XXX: Add children hierarchy */
        registerHierarchyInterest(context, edge, managedFrom, PreferenceConstants.PREFERENCE_CHANGE,
                                  PreferenceConstants.PREFERENCE_UNDO, MediationManager.SEMANTIC_UPDATE,
                                  MediationManager.SEMANTIC_ER_CHANGE, ShapeHideShowHandler.HIDE_SHOW_SHAPE);
        // The comparison is with the raw end, not its managed parent. So when the end is its own
        // visible graphic, only the managed parent is registered.
        if (from != visibleFrom) {
            registerHierarchyInterest(context, edge, visibleFrom, PreferenceConstants.PREFERENCE_CHANGE,
                                      PreferenceConstants.PREFERENCE_UNDO, MediationManager.SEMANTIC_UPDATE,
                                      MediationManager.SEMANTIC_ER_CHANGE, ShapeHideShowHandler.HIDE_SHOW_SHAPE);
        }
        registerHierarchyInterest(context, edge, managedTo, PreferenceConstants.PREFERENCE_CHANGE,
                                  PreferenceConstants.PREFERENCE_UNDO, MediationManager.SEMANTIC_UPDATE,
                                  MediationManager.SEMANTIC_ER_CHANGE, ShapeHideShowHandler.HIDE_SHOW_SHAPE);
        if (to != visibleTo) {
            registerHierarchyInterest(context, edge, visibleTo, PreferenceConstants.PREFERENCE_CHANGE,
                                      PreferenceConstants.PREFERENCE_UNDO, MediationManager.SEMANTIC_UPDATE,
                                      MediationManager.SEMANTIC_ER_CHANGE, ShapeHideShowHandler.HIDE_SHOW_SHAPE);
        }
    }

    /* Sets the visibility of the edge from the visibility of both ends, the user hide state
       and the redirection state of the ends, and applies the related connection adjustments.
    */

    private void updateAspect(ModelerContext context, final LabelledLinkImage edge, MediationEvent event) {

        // A link that is not in a manager is left untouched, and no undo step is recorded for it.
        IlvManager mgr = (IlvManager)edge.getGraphicBag();
        if (mgr == null) {
            return;
        }

        GraphicPin fromPin = GraphicPin.findPin(edge, true);
        IlvGraphic from = fromPin == null ? null : fromPin.getGraphic();
        
        GraphicPin toPin = GraphicPin.findPin(edge, false);
        IlvGraphic to = toPin == null ? null : toPin.getGraphic();
        
        if (from == null || to == null) {
            // a link missing an end is hidden
            deselectGraphic(mgr, edge, false);
            mgr.setVisible(edge, false, true);
            return;
        }

        getVisibleFrom(edge, from);

        getVisibleTo(edge, to);
        IlvGraphic managedFrom = GraphicUtils.getManagedParent(from); // for fake nodes it may be the master node...
        IlvGraphic managedTo =
            GraphicUtils.getManagedParent(to); // for fake nodes it may be the master node... aka associate class case

        ShapeHideShowHandler shsh = ModelerConfig.getConfig(edge).getExtension(ShapeHideShowHandler.class);
        // A subclass that requires surrogate routing counts as visible here whatever the state of
        // its ends. Otherwise both origin and destination must be visible.
        boolean surrogateVisible = requiresSurrogateRouting(edge) || CoreGraphicUtils.originAndDestinationVisible(edge, from, to);
        // Without a ShapeHideShowHandler on the link's config, the link is never considered hidden
        // by the user.
        boolean userVisible = shsh != null ? !shsh.isHidden(edge) : true;
        RedirectedLinkExtension rle = ModelerConfig.getConfig(edge).getExtension(RedirectedLinkExtension.class);
        boolean fromRedirected = rle != null ? rle.isRedirected(edge, true) : false;
        boolean toRedirected = rle != null ? rle.isRedirected(edge, false) : false;
        // Each redirected end whose managed parent has a NodeSubShapeLinkExtension may veto
        // visibility. Once the origin side vetoes, the destination side is not asked.
        boolean redirectedVisible = true;
        if (redirectedVisible && fromRedirected && managedFrom != null) {
            ModelerConfig config = ModelerConfig.getConfig(managedFrom);
            NodeSubShapeLinkExtension e =
                config != null ? config.getExtension(NodeSubShapeLinkExtension.class) : null;
            if (e != null) {
                redirectedVisible &= !(e.shouldHideRedirectedLink(edge, true));
            }
        }
        if (redirectedVisible && toRedirected && managedTo != null) {
            ModelerConfig config = ModelerConfig.getConfig(managedTo);
            NodeSubShapeLinkExtension e =
                config != null ? config.getExtension(NodeSubShapeLinkExtension.class) : null;
            if (e != null) {
                redirectedVisible &= !(e.shouldHideRedirectedLink(edge, false));
            }
        }
        // An end that is a sub-shape, meaning it is not its own managed parent, and that is not
        // redirected must itself be visible. For example, a hidden sub-shape inside managedFrom
        // sets subshapeVisible to false, and the link is then hidden.
        boolean subshapeVisible = to != null && from !=null && managedFrom != null && managedTo != null && redirectedVisible;
        if (!fromRedirected && from != managedFrom) {
            subshapeVisible &= from.isVisible(); 
        }
        if (!toRedirected && to != managedTo) {
            subshapeVisible &= to.isVisible();
        }
        
        boolean visible =
                surrogateVisible && userVisible && subshapeVisible && redirectedVisible;
        
        // The undo step is created only inside an active transaction. It stores the state before
        // any change below, and its redo state is stored at the very end, so it brackets every
        // change this method makes.
        UndoableStep undoStep = null;
        ModelerUndoableStepManager usm = ModelerUndoableStepManager.getUndoableStepManager(context);
        if (usm != null && usm.hasTransaction()) {
            undoStep = new GraphicVisibilityUndoableStep(edge);
            undoStep.storeUndoState();
            usm.addUndoableStep(undoStep);
        }
        
        if (!visible) {
            // The link is deselected before it is hidden, so it does not stay selected while
            // invisible.
            deselectGraphic(mgr, edge, false);
        }
        
        // force for surrogate link as these will have their appearance changed because of the connection partner 
        boolean currentVisibility = edge.isVisible();
        // When visibility is unchanged, the setVisible call, the traversal and the preference
        // handling are skipped, unless surrogate routing forces them.
        if (requiresSurrogateRouting(edge) || currentVisibility != visible) {
            mgr.setVisible(edge, visible, true);

            // Whenever anything visibly changes - we traverse all the connected links setting their visibility to the same
            traverseLink(edge, visible);

            // If visible and the preference value expands then we reset the connection
            // to the visible from/to
            if (visible && PreferenceConstants.PREFERENCE_CHANGE == event.getKind() && event.isInterested()) {
                // For a PREFERENCE_CHANGE event, the source event is taken to be a
                // PreferenceStoreEvent. Every change in it is examined, from the last to the
                // first.
                PreferenceStoreEvent pse = (PreferenceStoreEvent)event.getSourceEvent();
                for (int i = pse.getChangesCount() - 1; i >= 0; i--) {
                    PreferenceDefinition pd = pse.getChangedPreference(i).getRootDefinition();
                    // When a change expands the presentation, connection points stored under the
                    // Edge2EdgeLinkShapePolicy property keys are applied again. Each property is
                    // then removed, so it is used only once.
                    if (isPrefExpanded(pd, pse.getNewValue(i))) {
                        // restore stored reconnection points
                        Object reconnectOrigin =
                            edge.getProperty("oracle.diagram.framework.Edge2EdgeLinkShapePolicy.ConnSource");
                        Object reconnectDestination =
                            edge.getProperty("oracle.diagram.framework.Edge2EdgeLinkShapePolicy.ConnDest");
                        if (reconnectOrigin != null) {
                            adjustConnection(edge, true, (IlvPoint)reconnectOrigin);
                            edge.removeProperty("oracle.diagram.framework.Edge2EdgeLinkShapePolicy.ConnSource");
                        }
                        if (reconnectDestination != null) {
                            adjustConnection(edge, false, (IlvPoint)reconnectDestination);
                            edge.removeProperty("oracle.diagram.framework.Edge2EdgeLinkShapePolicy.ConnDest");
                        }
                    }
                    // On a presentation change, readjust the ends connected into the new presentation

                    if (pd == BasePreferences.PRESENTATION) {
                        // The event data is used only when it is a MultipresentationGraphic whose
                        // current presentation is itself a grapher.
                        Object obj = pse.getEventData();
                        if (obj instanceof MultipresentationGraphic) {
                            MultipresentationGraphic mg = (MultipresentationGraphic)obj;
                            IlvGraphic gr = mg.getCurrentPresentation();
                            if (gr instanceof IlvGrapher) {
                                IlvGrapher grapher = (IlvGrapher)gr;
                                // Ends are readjusted only when at least one end lies inside the
                                // new presentation and that same end is visible.
                                if ((CoreGraphicUtils.containsNode(grapher, edge.getFrom(), true) &&
                                     LinkUtil.isOriginVisible(edge)) ||
                                    (CoreGraphicUtils.containsNode(grapher, edge.getTo(), true) &&
                                     LinkUtil.isDestinationVisible(edge))) {
                                    adjustOriginAndDestination(edge);
                                }
                            }
                        }
                    }
                }
            }
        }
        
        // Apply the diagram's edge crossing preference to the link
        if (visible) {
            // The preference is read from the diagram's own manager, not the link's manager. The
            // crossing mode is set only when it differs from the link's current mode.
            IlvManager dgMgr = context.getExtension(IlvManager.class);
            ModelerConfig dgConfig = ModelerConfig.getConfig(dgMgr);
            PreferencesProvider pp = dgConfig.getExtension(PreferencesProvider.class);
            if (pp != null) {
                PreferenceStore prefs = pp.getPreferenceStore(dgMgr);
                Integer intVal = (Integer)prefs.getPreferenceValue(BasePreferences.EDGE_CROSSING_TYPE);
                if (intVal != null && intVal.intValue() != edge.getLinkCrossingsMode()) {
                    edge.setLinkCrossingsMode(intVal);
                }
            }
        }
        if (undoStep != null) {
            undoStep.storeRedoState();
        }
    }

    // Extension point: whether the changed preference value expands the presentation

    protected boolean isPrefExpanded(PreferenceDefinition pref, Object newPrefValue) {
        return BasePreferences.PRESENTATION == pref && Presentation.EXPANDED == newPrefValue;
    }

    // reconnects both ends of the link to the centers of freshly computed end points
    private void adjustOriginAndDestination(LabelledLinkImage link) {
        // only when the origin or destination coordinates are flagged as possibly invalid
        if (link.getProperty("Link origin coordinates are possibly invalid") != null ||
            link.getProperty("Link destination coordinates are possibly invalid") != null) {
            // The end points are computed from the link as it is now, before its intermediate
            // points are cleared.
            MoveableLink.EndPoint[] endPoints = createEndPoints(link);

            // clear the intermediate points before reconnecting the ends
            link.setIntermediateLinkPoints(null, 0, 0);
            LinkUtil.reconnect(link.getFrom(), link,
                               new IlvPoint(endPoints[0].getCenterX(), endPoints[0].getCenterY()), true);
            LinkUtil.reconnect(link.getTo(), link,
                               new IlvPoint(endPoints[1].getCenterX(), endPoints[1].getCenterY()), false);
            // Both flags are removed, so a later call does nothing until one of them is set again.
            link.removeProperty("Link origin coordinates are possibly invalid");
            link.removeProperty("Link destination coordinates are possibly invalid");
        }
    }

    /**
     * Index 0 is the origin end point and index 1 the destination end point. Both are measured in
     * the lowest grapher that contains both ends.
     */
    private static MoveableLink.EndPoint[] createEndPoints(LabelledLinkImage link) {
        IlvGraphic fromGraphic = link.getFrom();
        IlvGraphic toGraphic = link.getTo();
        IlvManager mgr = IlvGrapher.getLowestCommonGrapher(fromGraphic, toGraphic);
        assert mgr != null;
        return new MoveableLink.EndPoint[] { new MoveableLink.EndPoint(link, mgr, true),
                                             new MoveableLink.EndPoint(link, mgr, false) };
    }

    /**
     * p is given in the link manager's coordinates and is converted into the coordinates of the
     * end node's manager. IlvTransformer.apply changes p in place before it is passed to the
     * link's connector for that end.
     */
    private void adjustConnection(IlvLinkImage edge, boolean origin, IlvPoint p) {
        IlvGraphic g = origin ? edge.getFrom() : edge.getTo();
        IlvManager mgr = (IlvManager)g.getGraphicBag();
        IlvManager linkMgr = (IlvManager)edge.getGraphicBag();
        IlvLinkConnector connector = IlvLinkConnector.Get(edge, origin);
        IlvTransformer tx = ManagerUtil.getConversionTransformer(linkMgr, mgr);
        tx.apply(p);
        connector.connectLink(edge, p, origin, tx);
    }
    
    /**
     * Returns false by default. A subclass returning true makes updateAspect treat the ends as
     * visible and apply the visibility on every update, even when it has not changed.
     */
    protected boolean requiresSurrogateRouting(IlvLinkImage link) {
        return false;
    }

    /**
     * A FakeNode origin is replaced by its nearest ancestor that can be seen. Any other origin
     * uses the link's own getVisibleFrom. The FakeNode test is made on edge.getFrom(), not on the
     * pin graphic passed in.
     */
    private IlvGraphic getVisibleFrom(IlvLinkImage edge, IlvGraphic from) {
        if (edge.getFrom() instanceof FakeNode) {
            return getParentVisible(from);
        }
        return edge.getVisibleFrom();
    }

    /**
     * This mirrors getVisibleFrom for the destination end.
     */
    private IlvGraphic getVisibleTo(IlvLinkImage link, IlvGraphic to) {
        if (link.getTo() instanceof FakeNode) {
            return getParentVisible(to);
        }
        return link.getVisibleTo();
    }

    /**
     * Example: g sits in a collapsed grapher M1, which sits in an expanded manager M0. Since M1 is
     * collapsed, graphic becomes M1. The next manager is M0, which is not collapsed and shows M1,
     * so M1 is returned. A graphic with no manager is returned unchanged.
     */
    private IlvGraphic getParentVisible(IlvGraphic g) {
        // walks up to the first graphic visible in an expanded manager
        IlvGraphic graphic = g;
        for (IlvManager mgr = ManagerUtil.getManager(graphic); mgr != null; mgr =
             (IlvManager)graphic.getGraphicBag()) {
            if (!mgr.isCollapsed() && mgr.isVisible(graphic)) {
                return graphic;
            }
            graphic = mgr;
        }
        return graphic;
    }

    /**
     * Works depth first through links attached to this link by an EdgeGraphicConnector, giving
     * each the same visibility. Attached links are set before the link itself.
     */
    private void traverseLink(IlvLinkImage link, boolean visible) {
        // get all the connections to the link.
        GraphicConnector gc = GraphicConnector.findConnector(link);
        if (gc != null && gc instanceof EdgeGraphicConnector) {
            Collection<GraphicPin> pins = gc.getPins();
            for (GraphicPin pin : pins) {
                IlvLinkImage edge = pin.getLink();
                traverseLink(edge, visible);
            }
        }
        // Only set the visibility if the link is in a manager
        IlvManager mgr = ManagerUtil.getManager(link);
        if (mgr != null) {
            link.setVisible(visible);
        }
    }
}
