package oracle.modeler.multipresentation;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.HashMap;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ContainerGraphic;
import oracle.diagram.framework.graphic.ExtendedGraphic;
import oracle.diagram.framework.graphic.SingleLineText;
import oracle.diagram.framework.graphic.undo.AbstractApplyObjectUndoableStep;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.Preferences;
import oracle.diagram.framework.preference.event.PreferenceStoreEvent;
import oracle.diagram.framework.undo.CompositeUndoableStep;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.ide.feedback.FeedbackManager;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.AutoLayoutProvider;
import oracle.modeler.controller.ShapeHideShowHandler;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.PreferenceConstants;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.NodeDefaultSizeSpecifier;
import oracle.modeler.shape.graphic.CompositeManagerFrame;
import oracle.modeler.shape.graphic.ResolvableGraphic;
import oracle.modeler.uml.config.BaseMediator;
import oracle.modeler.undo.GraphicVisibilityUndoableStep;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Mediator between the graphics and the Modeler Objects backing them for Multi-presentation
 * nodes/Modeler graphics (MGs).
 * 
 */
public abstract class MultipresentationMediator extends BaseMediator {

    /**
     * Static cache for the default size of a node.
     */
    private static final DimensionFloat DEFAULT_SIZE = new DimensionFloat(120, 120);

    /**
     * Enumeration of the possible size types that can be queried on MGs to support the
     * strategies for sizing these nodes.
     */
    private static enum SizeType {
        /** A default size where there is either no MG or no content in it. */
        SIZE_DEFAULT,

        /** A size larger than the default that supports the MGs content. */
        SIZE_PREFERRED;
    }

    /**
     * Constructs a new MultipresentationMediator.
     * 
     * @param config
     *            Modeler configuration.
     */
    public MultipresentationMediator(ModelerConfig config) {
        super(config);
    }

    /**
     * Stategic method where the Mediator queries for the appropriate size for a MG depending
     * on the nature of the query and the nature of the MG itself.
     * 
     * @param g
     *            The container graphic for whom the size needs to be computed.
     * @param resizeMode
     *            The algorithmic strategy to be used to compute the size.
     * @return a DimensionFloat containing the pre-computed size.
     */
    private DimensionFloat getSize(IlvGraphic g, SizeType resizeMode) {
        // Sources are tried in order: the config's NodeDefaultSizeSpecifier, then the graphic's
        // own preferred size, then a fallback. The result is never null.
        ModelerConfig config = ModelerConfig.getConfig(g);
        DimensionFloat size = null;
        if (config != null) {
            NodeDefaultSizeSpecifier ndss = config.getExtension(NodeDefaultSizeSpecifier.class, false);
            if (ndss != null) {
                if (resizeMode == SizeType.SIZE_DEFAULT) {
                    Dimension result = ndss.getPreferredSize();
                    if (result != null) {
                        size = new DimensionFloat(result);
                    }
                } else if (resizeMode == SizeType.SIZE_PREFERRED) {
                    size = ndss.getPreferredSize(g);
                }
            }
        }
        // This is also reached when the specifier exists but gives no size for the requested mode.
        if (size == null) {
            if (g instanceof ExtendedGraphic) {
                size = ((ExtendedGraphic)g).getPreferedSize(new DimensionFloat());
            }
        }
        if (size == null) {
            if (resizeMode == SizeType.SIZE_DEFAULT) {
                // The shared static instance is returned as is, so callers must only read it and
                // never change its fields.
                size = DEFAULT_SIZE;
            } else {
                // With no better source, the preferred size is the current bounds. Growing to it
                // in the resize path then leaves the node unchanged.
                IlvRect bounds = g.boundingBox();
                size = new DimensionFloat(bounds.width, bounds.height);
            }
        }
        return size;

    }

    @Override
    public void updateGraphic(ModelerContext context, MediationEvent event, IlvGraphic graphic) {
        super.updateGraphic(context, event, graphic);
        ModelerMultipresentationGraphic mg = (ModelerMultipresentationGraphic)graphic;
        try {
            // Only events not flagged as interested drive sizing. Interested events, such as those
            // registered through the hierarchy interest below, only get the hide/show deselection.
            if (!event.isInterested()) {
                DimensionFloat defaultSize = getSize(graphic, SizeType.SIZE_DEFAULT);
                if (ModelerGraphicBridge.DIAGRAM_ADD == event.getKind()) {
                    // Layout runs first so that the preferred size reflects the current content.
                    mg.doLayout();
                    DimensionFloat prefered = mg.getPreferedSize(new DimensionFloat());
                    // Each dimension takes the larger of preferred and default. For example, a
                    // preferred size of 80x200 with a default of 120x120 gives 120x200.
                    float width = Math.max(prefered.width, defaultSize.width);
                    float height = Math.max(prefered.height, defaultSize.height);
                    IlvRect currentSize = mg.boundingBox();
                    //only apply the max shape width preference when the event asks for it,
                    //otherwise keep the current size
                    if ((Boolean)event.getProperty("EnforceMaxShapeWidthPreference", Boolean.TRUE)) {
                        IlvManager topManager = context.getExtension(IlvManager.class);
                        PreferencesProvider pp =
                            ModelerConfig.getConfig(topManager).getExtension(PreferencesProvider.class);
                        if (pp != null) {
                            PreferenceStore prefs = pp.getPreferenceStore(topManager);
                            if (prefs.hasPreferenceValue(BasePreferences.DIAGRAM_MAX_SHAPE_WIDTH)) {
                                Integer maxWidth =
                                    (Integer)prefs.getPreferenceValue(BasePreferences.DIAGRAM_MAX_SHAPE_WIDTH);
                                if (maxWidth != null) {
                                    float maxShapeWidth = maxWidth.floatValue();
                                    IlvGraphic currPres = mg.getCurrentPresentation();
                                    assert currPres != null;
                                    // Shapes framed by a CompositeManagerFrame are narrowed by
                                    // resizing frame graphic 0 and laying out again. Other
                                    // presentations simply have their width clamped.
                                    if (currPres instanceof IlvManager &&
                                        ((IlvManager)currPres).getFrame() instanceof CompositeManagerFrame) {
                                        CompositeManagerFrame frame =
                                            (CompositeManagerFrame)((IlvManager)currPres).getFrame();
                                        ContainerGraphic frameGraphic =
                                            (ContainerGraphic)frame.getFrameGraphic(0);
                                        IlvRect currentBounds = frameGraphic.boundingBox();
                                        float fgWidth = currentBounds.width;
                                        float fgHeight = currentBounds.height;
                                        if (fgWidth > maxShapeWidth) {
                                            frameGraphic.resize(maxShapeWidth, fgHeight);
                                            mg.doLayout();
                                        }
                                        DimensionFloat prefFrameGraphicSize =
                                            frameGraphic.getPreferedSize(new DimensionFloat());
                                        if (prefFrameGraphicSize.width > maxShapeWidth) {
                                            // Only the overflow is taken off. For example, with a
                                            // preferred width of 400, a frame preferred width of
                                            // 350 and a maximum of 300, the width drops to 350. It
                                            // is then raised to at least the default width and the
                                            // current width, so in this branch the shape never
                                            // narrows.
                                            prefered.width -= (prefFrameGraphicSize.width - maxShapeWidth);
                                            width = Math.max(prefered.width, defaultSize.width);
                                            width = Math.max(currentSize.width, width);
                                        }
                                    } else {
                                        //tightly enforce the max-width setting
                                        width = Math.min(maxShapeWidth, width);
                                    }
                                }
                            }
                        }
                    } else {
                        // When enforcement is off, a node added to a diagram keeps exactly the
                        // size it already has.
                        width = currentSize.width;
                        height = currentSize.height;
                    }
                    IlvManager manager = ManagerUtil.getManager(mg);
                    if (manager != null) {
                        // The bounds are copied, so the position stays and only width and height
                        // change. The redraw flag is false; the invalidate() call further down
                        // repaints.
                        IlvRect rect = new IlvRect(mg.boundingBox(null));
                        rect.width = width;
                        rect.height = height;
                        manager.reshapeObject(mg, rect, false);
                    } else {
                        // With no manager to go through, the graphic is resized directly.
                        mg.resize(width, height);
                    }
                } else {
                    boolean resize = false;
                    SizeType sizeType = SizeType.SIZE_DEFAULT;
                    ModelerUndoableStepManager usm = null;
                    UndoableStep undoStep = null;
                    if (PreferenceConstants.PREFERENCE_CHANGE == event.getKind()) {
                        PreferenceStoreEvent pse = (PreferenceStoreEvent)event.getSourceEvent();
                        // Changes are scanned from last to first, and the loop stops at the first
                        // presentation or font change. When both are present, the later entry
                        // decides whether the preferred size is used.
                        for (int i = pse.getChangesCount() - 1; i >= 0; i--) {
                            PreferenceDefinition pd = pse.getChangedPreference(i).getRootDefinition();
                            if (BasePreferences.PRESENTATION == pd || Preferences.FONT == pd) {
                                resize = true;
                                if (Preferences.FONT == pd) {
                                    sizeType = SizeType.SIZE_PREFERRED;
                                }
                                usm = ModelerUndoableStepManager.getUndoableStepManager(context);
                                // Undo is recorded only inside an open transaction. The composite
                                // captures the MG state and a relayout step before anything is
                                // resized.
                                if (usm != null && usm.hasTransaction()) {
                                    CompositeUndoableStep undoResizeStep = new CompositeUndoableStep(true);
                                    undoStep = undoResizeStep;
                                    undoResizeStep.addUndoableStep(mg.createUndoableStep());
                                    undoResizeStep.addUndoableStep(new MGLayoutUndoableStep(mg));
                                    usm.addUndoableStep(undoResizeStep);
                                    // The undo state must be stored before the doLayout and
                                    // reshape below. The matching redo state is stored once they
                                    // are done.
                                    undoResizeStep.storeUndoState();
                                }
                                break;
                            }
                        }
                    } else if (MediationManager.SEMANTIC_CREATE == event.getKind()) {
                        resize = true;
                    } else if (ShapeHideShowHandler.HIDE_SHOW_SHAPE == event.getKind()) {
                        ShapeHideShowHandler shsh =
                            ModelerConfig.getConfig(mg).getExtension(ShapeHideShowHandler.class);
                        // With no handler, the shape counts as visible.
                        boolean visible = (shsh != null ? !shsh.isHidden(mg) : true);
                        usm = ModelerUndoableStepManager.getUndoableStepManager(context);
                        if (usm != null && usm.hasTransaction()) {
                            // The undo state is captured before the visibility changes.
                            undoStep = new GraphicVisibilityUndoableStep(mg);
                            undoStep.storeUndoState();
                            usm.addUndoableStep(undoStep);
                        }
                        IlvManager manager = (IlvManager)mg.getGraphicBag();
                        if (!visible) {
                            // A hidden shape is deselected before it is made invisible.
                            deselectGraphic(manager, mg, false);
                        }
                        manager.setVisible(mg, visible, true);
                    }
                    if (resize) {
                        mg.doLayout();
                        // The node only grows here: each dimension is the larger of the computed
                        // size and the current bounds. For example, bounds of 150x90 with a size
                        // of 120x120 give 150x120.
                        IlvRect rect = new IlvRect(mg.boundingBox());
                        DimensionFloat prefSize = getSize(mg, sizeType);
                        rect.width = Math.max(prefSize.width, rect.width);
                        rect.height = Math.max(prefSize.height, rect.height);
                        IlvManager manager = ManagerUtil.getManager(mg);
                        if (manager != null) {
                            manager.reshapeObject(mg, rect, false);
                        } else {
                            mg.resize(rect.width, rect.height);
                        }
                    }
                    // The redo state is taken last, after the visibility and size changes above.
                    if (undoStep != null) {
                        undoStep.storeRedoState();
                    }
                }
            } else if (ShapeHideShowHandler.HIDE_SHOW_SHAPE == event.getKind()) {
                // Only the first graphic of the event is checked, so the event must carry at least
                // one graphic.
                IlvGraphic g = event.getGraphics().iterator().next();
                ShapeHideShowHandler shsh = ModelerConfig.getConfig(g).getExtension(ShapeHideShowHandler.class);
                boolean visible = (shsh != null ? !shsh.isHidden(g) : true);
                if (!visible) {
                    //deselect the MG when the shape has been hidden
                    deselectGraphic((IlvManager)mg.getGraphicBag(), mg, false);
                }
            }
            mg.invalidate();
            //if the bag is itself a multipresentation graphic then register a hierarchy interest
            IlvGraphicBag bag = mg.getGraphicBag();
            // The hierarchy interest makes preference and hide/show changes on the enclosing
            // multipresentation graphic also arrive here, as interested events.
            if (bag != null && bag instanceof MultipresentationGraphic) {
                registerHierarchyInterest(context, mg, (IlvGraphic)bag, //
                    PreferenceConstants.PREFERENCE_CHANGE, //
                    ShapeHideShowHandler.HIDE_SHOW_SHAPE);
            }
        } catch (Exception e) {
            // Any failure marks the MG as being in error and is reported instead of thrown. The
            // node property updater then shows the error icon for that state.
            mg.setResolutionState(ResolvableGraphic.State.ERROR);
            FeedbackManager.reportException(e);
        }
    }

    /**
     * Reset the text property on the multi presentation package shape
     *
     * @param context the modeler context to perform the update under
     * @param event the initial event
     * @param graphic the diagram graphic to update
     * @param element the object used to resolve the graphic's current presentation
     */
    @Override
    protected void updateGraphic(ModelerContext context, MediationEvent event, IlvGraphic graphic, Object element)
                                                                                                           throws Exception {
        super.updateGraphic(context, event, graphic, element);
        MultipresentationGraphic mg = (MultipresentationGraphic)graphic;
        // The "package" label is optional. Layout runs afterwards either way, so the size follows
        // the new text.
        SingleLineText packageShape = (SingleLineText)mg.getObject("package");
        if (packageShape != null) {
            packageShape.setLabel(this.getPackage(context, element));
        }
        mg.doLayout();
    }

    /**
     * Reset the text property on the multi presentation package shape
     *
     * @param context the modeler context to perform the update under
     * @param event the initial event
     * @param graphic the diagram graphic to update
     * @param ref the ElementReference to lookup the presentation to show.
     */
    @Override
    protected void updateGraphic(ModelerContext context, MediationEvent event, IlvGraphic graphic, ElementReference ref)
                                                                                                                       throws Exception {
        super.updateGraphic(context, event, graphic, ref);
        MultipresentationGraphic mg = (MultipresentationGraphic)graphic;
        SingleLineText packageShape = (SingleLineText)mg.getObject("package");
        if (packageShape != null) {
            packageShape.setLabel(this.getPackage(context, ref));
        }
        mg.doLayout();
    }

    /**
     * Subclasses implement to return the package label for the graphic based on the
     * modeler object (whether element or ElementReference)
     *
     * @param context the modeler context to use in the lookup
     * @param element the modeler object backing the presentation
     */
    protected abstract String getPackage(ModelerContext context, Object element) throws Exception;

    /**
     * Lookup the package label keyed by the Ref to resolve the graphic's current
     * presentation.<br>
     * NOTE: default impl is to deliver an empty string, override if the package shape label
     * updates are required
     * 
     * @param context
     *            the modeler context to use in the lookup
     * @param ref
     *            the ElementReference used to resolve the current presentation to show
     * @return the package label, an empty string by default
     */
    protected String getPackage(ModelerContext context, ElementReference ref) throws Exception {
        // The empty label is the default for subclasses that do not override this.
        return ("");
    }

    /**
     * The method checks whether the graphics in the internal container of the MG match the
     * list of specified element references. Subclasses can use this method to ensure that
     * some graphics corresponding to some elements are maintained inside a certain
     * container.
     * 
     * @param context
     *            Modeler context.
     * @param container
     *            A container grapher containing the graphics.
     * @param refs
     *            The list of element references. The method will add graphics for elements
     *            that don't exist in the container and will remove graphics for element
     *            that no longer exist in the list. Elements that exist in both the list and
     *            in the container will be reused.
     * @throws Exception
     *             If anything goes wrong.
     */
    protected void verifyInternalShapeList(ModelerContext context, IlvGrapher container, ElementReference[] refs)
                                                                                                                 throws Exception {
        // The container is reconciled in three steps: map the existing graphics by reference, drop
        // the graphics whose reference is gone, and add nodes for references that have no graphic.
        final ModelerGraphicBridge bridge = context.getExtension(ModelerGraphicBridge.class);
        HashMap<ElementReference, IlvGraphic> gmap = new HashMap<ElementReference, IlvGraphic>();
        IlvGraphicEnumeration graphics = container.getObjects();
        while (graphics.hasMoreElements()) {
            IlvGraphic g = graphics.nextElement();
            ElementReference er = ElementReferenceManager.getElementReference(g);
            if (er != null) {
                // If two graphics share a reference, the later one replaces the earlier one in the
                // map. The earlier graphic is then neither reused nor removed.
                gmap.put(er, g);
            }
        }
        ArrayList<ElementReference> newRefs = new ArrayList<ElementReference>(refs.length);
        for (ElementReference ref : refs) {
            // A successful remove marks the graphic as reused. A reference listed twice is treated
            // as new on its second occurrence.
            if (gmap.remove(ref) == null) {
                newRefs.add(ref);
            }
        }
        //delete the graphics that remained in the map since they no longer exist in the
        //refs list
        for (IlvGraphic g : gmap.values()) {
            // Only node graphics are removed. Other leftover graphics stay in the container.
            if (container.isNode(g)) {
                bridge.removeGraphics(g);
            }
        }
        if (!newRefs.isEmpty()) {
            // Copied into a final array so that the Runnable below can use it.
            final ElementReference[] newRefsArray = newRefs.toArray(new ElementReference[newRefs.size()]);
            AutoLayoutProvider alp =
                ModelerConfig.getConfig(context.getExtension(IlvManager.class)).getExtension(AutoLayoutProvider.class);

            //add the elements for which no appropriate reference could be 
            //found.
            alp.getContainerGraphicAdder(container, null).addAndLayout(new Runnable() {
                @Override
                public void run() {
                    bridge.addNodes(container, new IlvPoint(0.0F, 0.0F), newRefsArray);
                }
            });
        }
    }

    /**
     * The undoable step to undo the latest layout that the MG would have entered as a
     * result of a preference edit.
     */
    private static class MGLayoutUndoableStep extends AbstractApplyObjectUndoableStep {
        /**
         * Constructs a new MGLayoutUndoableStep.
         * 
         * @param mg
         *            the MG to use in this step
         */
        public MGLayoutUndoableStep(ModelerMultipresentationGraphic mg) {
            // Both undo and redo just rerun doLayout, recomputing the layout from whatever state
            // the other steps in the composite restored.
            super(mg, mg.getParent(), mg);
        }

        /**
         * {@inheritDoc}
         */
        protected void undoImpl() {
            ((ModelerMultipresentationGraphic)getGraphic()).doLayout();
        }

        /**
         * {@inheritDoc}
         */
        protected void redoImpl() {
            ((ModelerMultipresentationGraphic)getGraphic()).doLayout();
        }
    }
}
