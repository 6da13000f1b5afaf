package oracle.modeler.shape.config;

import ilog.views.IlvApplyObject;
import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.graphlayout.IlvGraphLayout;
import ilog.views.graphlayout.IlvGraphLayoutException;
import ilog.views.graphlayout.IlvGraphLayoutReport;
import ilog.views.graphlayout.IlvGraphModel;
import ilog.views.graphlayout.IlvGrapherAdapter;
import ilog.views.graphlayout.IlvLayoutGraphicFilter;
import ilog.views.graphlayout.grid.IlvGridLayout;
import ilog.views.graphlayout.hierarchical.IlvHierarchicalLayout;
import ilog.views.graphlayout.labellayout.annealing.IlvAnnealingLabelLayout;
import ilog.views.graphlayout.link.IlvLinkLayout;
import ilog.views.graphlayout.multiple.IlvMultipleLayout;
import ilog.views.graphlayout.recursive.IlvRecursiveMultipleLayout;
import ilog.views.graphlayout.topologicalmesh.IlvTopologicalMeshLayout;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.geom.Rectangle2D;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.logging.Level;

import javax.swing.SwingUtilities;

import oracle.bm.util.LoggerUtils;
import oracle.diagram.core.util.IlvGraphicEnumerationFromIterator;
import oracle.diagram.framework.graphic.FakeNode;
import oracle.diagram.framework.graphic.IMultipresentationContainer;
import oracle.diagram.framework.graphic.IMultipresentationView;
import oracle.diagram.framework.link.LinkUtil;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.transformer.TransformerUtil;
import oracle.diagram.framework.undo.CompositeUndoableStep;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.diagram.framework.view.ViewUtil;
import oracle.ide.Ide;
import oracle.javatools.dialogs.MessageDialog;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.AutoLayoutProvider;
import oracle.modeler.dif.GraphicAdder;
import oracle.modeler.multipresentation.MultipresentationGraphic;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.ModelerPreferenceUtil;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.res.ModelerResources;
import oracle.modeler.res.ModelerUndoResources;
import oracle.modeler.shape.graphic.CompositeManagerFrame;
import oracle.modeler.shape.graphic.ConstantModeGrapher;
import oracle.modeler.shape.graphic.LabelledLinkImage;
import oracle.modeler.undo.ModelerUndoUtil;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Default AutoLayoutProvider that lays out graphics on a grapher using the hierarchical,
 * symmetric, row and grid layout types defined by AutoLayoutProvider.LayoutType.
 * 
 * When no graphics are given, the selected graphics are laid out, or the whole diagram
 * when nothing is selected. Graphics may be excluded from a layout, or restricted in the
 * direction they may be moved, through the AutoLayoutSupport extension.
 */
public class DefaultAutoLayoutProvider implements AutoLayoutProvider {

    /**
     * Key under which disableOrEnableLinkPolicy saves each labelled link's policy flag before a
     * layout and reads it back afterwards.
     */
    protected static final String SAVED_POLICY_PROPERTY = "oracle.modeler.savedPolicyState";

    /**
     * The default spacing between laid-out nodes when no
     * minimum layout distance is set.
     */
    protected static final int GRID_MARGIN = 10;

    /**
     * The node corner offset for many of the layouts
     * that utilize IlvLinkLayout.
     */
    protected static final float NODE_CORNER_OFF = 20f;

    /**
     * The minimum start and end segment lengths for the
     * hierarchical layout.
     */
    protected static final float MIN_END_SEG_LEN = 20f;

    /**
     * The grapher properties for storing the settings
     * that control the default layout.
     */
    protected static final String LAYOUT_PROPERTY =
        "oracle.modeler.DefaultDiagramLayout";

    /**
     * Read through recurseGetProperty, so a container inherits it from its ancestor graphers.
     * LAYOUT_PROPERTY is read on the grapher itself only.
     */
    protected static final String CONTAINER_LAYOUT_PROPERTY =
        "oracle.modeler.DefaultDiagramContainerLayout";

    /**
     * Holds an Integer set by setMinimumLayoutDistance. It is inherited from ancestors and treated
     * as 0 when unset everywhere.
     */
    protected static final String MIN_LAYOUT_DISTANCE_PROPERTY =
        "oracle.modeler.MinLayoutDistance";

    /**
     * The minimum percentage of the
     * layout extent that must be visible.
     */
    protected static final float VISIBLE_OVERLAP_PERCENT = 70f;

    /**
     * One-shot flag. performLayout removes it when it centers.
     */
    protected static final String CENTER_LAYOUT = "centerLayout";

    /**
     * Causes the diagram to be centered after the next layout operation is performed
     * @param grapher the graph to be laid out and centered
     */
    public static void enableCenterLayout(IlvGrapher grapher) {
        // Consumed by the next performLayout that reaches the centering step. An early return
        // leaves it in place.
        grapher.setProperty(CENTER_LAYOUT, Boolean.TRUE);
    }

    private final ModelerConfig _config;

    /**
     * Helpers registered for the next performLayout. afterLayoutHelpers empties the list, so each
     * helper applies to one run.
     */
    private final List<LayoutHelper> _layoutHelpers =
        new ArrayList<LayoutHelper>();

    /**
     * Constructor that allows specifying the configuration associated with this DefaultAutoLayoutProvider instance.
     * @param config - ModelerConfig associated with this DefaultAutoLayoutProvider instance
     */
    public DefaultAutoLayoutProvider(ModelerConfig config) {
        _config = config;
    }

    protected final ModelerConfig getConfig() {
        return _config;
    }
     
     /**
     * Performs the Hierarchical Top-to-Bottom layout for a specified collection. 
     * @param grapher - the grapher that hosts the runtime objects to be laid out
     * @param graphics - the graphics included in the layout, may be nodes or links ; if null or empty, the selected graphics
     * are laid out, or the whole diagram when nothing is selected.
     * @param withUndo - true if UndoableStep information is to be collected, false if no undo support is required. When no undo support is required
     * no ModelerUndoableStepManager is accessed and no information on the undo stack is produced.
     */    
    @Override
    public void layoutHierTB(IlvGrapher grapher,
                             Collection<IlvGraphic> graphics,
                             boolean withUndo) {
        // The hierarchical variants differ only in the flow direction handed to createHierLayout.
        handleHierLayout(LayoutType.HIER_TB, grapher, graphics, 8,
                         withUndo);
    }

     /**
     * Performs the Hierarchical Bottom-to-Top layout for a specified collection. 
     * @param grapher - the grapher that hosts the runtime objects to be laid out
     * @param graphics - the graphics included in the layout, may be nodes or links ; if null or empty, the selected graphics
     * are laid out, or the whole diagram when nothing is selected.
     * @param withUndo - true if UndoableStep information is to be collected, false if no undo support is required. When no undo support is required
     * no ModelerUndoableStepManager is accessed and no information on the undo stack is produced.
     * 
     */
    @Override
    public void layoutHierBT(IlvGrapher grapher,
                             Collection<IlvGraphic> graphics,
                             boolean withUndo) {
        handleHierLayout(LayoutType.HIER_BT, grapher, graphics, 4,
                         withUndo);
    }

    /**
     * Performs Hierarchical Left-to-Right layout for a specified collection. 
     * @param grapher - the grapher that hosts the runtime objects to be laid out
     * @param graphics - the graphics included in the layout, may be nodes or links ; if null or empty, the selected graphics
     * are laid out, or the whole diagram when nothing is selected.
     * @param withUndo - true if UndoableStep information is to be collected, false if no undo support is required. When no undo support is required
     * no ModelerUndoableStepManager is accessed and no information on the undo stack is produced.
     */
    @Override
    public void layoutHierLR(IlvGrapher grapher,
                             Collection<IlvGraphic> graphics,
                             boolean withUndo) {
        handleHierLayout(LayoutType.HIER_LR, grapher, graphics, 2,
                         withUndo);
    }

    /**
     * Performs Hierarchical Right-to-Left layout for a specified collection. 
     * @param grapher - the grapher that hosts the runtime objects to be laid out
     * @param graphics - the graphics included in the layout, may be nodes or links ; if null or empty, the selected graphics
     * are laid out, or the whole diagram when nothing is selected.
     * @param withUndo - true if UndoableStep information is to be collected, false if no undo support is required. When no undo support is required
     * no ModelerUndoableStepManager is accessed and no information on the undo stack is produced.
     */
    @Override
    public void layoutHierRL(IlvGrapher grapher,
                             Collection<IlvGraphic> graphics,
                             boolean withUndo) {
        handleHierLayout(LayoutType.HIER_RL, grapher, graphics, 1,
                         withUndo);
    }


    /**
     * Performs Symmetric layout for a specified collection. 
     * @param grapher - the grapher that hosts the runtime objects to be laid out
     * @param graphics - the graphics included in the layout, may be nodes or links ; if null or empty, the selected graphics
     * are laid out, or the whole diagram when nothing is selected.
     * @param withUndo - true if UndoableStep information is to be collected, false if no undo support is required. When no undo support is required
     * no ModelerUndoableStepManager is accessed and no information on the undo stack is produced.
     */
    @Override
    public void layoutSymm(IlvGrapher grapher,
                           Collection<IlvGraphic> graphics,
                           boolean withUndo) {
        try {
            IlvTopologicalMeshLayout symmLayout = new IlvTopologicalMeshLayout();
            symmLayout.setNodesPlacementAlgorithm(3);
            symmLayout.setLinkStyle(1);

            // Registered on every call, because the helper list is emptied after each layout run.
            addLayoutHelper(new StraightLinksHelper());
            IlvLinkLayout linkLayout = createLinkLayout();
            // These overrides replace the link style and end-point settings made in
            // createLinkLayout.
            linkLayout.setGlobalLinkStyle(0);
            linkLayout.setGlobalOriginPointMode(0);
            linkLayout.setGlobalDestinationPointMode(0);

             
            // No label layout is passed here. performLayout installs one just before running,
            // because this is an IlvMultipleLayout.
            IlvMultipleLayout mulLayout =
                new IlvMultipleLayout(symmLayout, linkLayout, null);

            performLayout(LayoutType.SYMM, mulLayout, grapher, graphics,
                          withUndo);
        } catch (IlvGraphLayoutException e) {
            displayLayoutErrorMsg("SymmetricLayout.text",
                                  e.getLocalizedMessage());
        }
    }


    /**
     * Performs Row Layout for a specified collection. 
     * @param grapher - the grapher that hosts the runtime objects to be laid out
     * @param graphics - the graphics included in the layout, may be nodes or links ; if null or empty, the selected graphics
     * are laid out, or the whole diagram when nothing is selected.
     * @param withUndo - true if UndoableStep information is to be collected, false if no undo support is required. When no undo support is required
     * no ModelerUndoableStepManager is accessed and no information on the undo stack is produced.
     */
    @Override
    public void layoutRow(IlvGrapher grapher,
                          Collection<IlvGraphic> graphics,
                          boolean withUndo) {
        try {
            IlvGraphLayout rowLayout = new RowLayout();

            IlvLinkLayout linkLayout = createLinkLayout();
            linkLayout.setCombinedInterGraphLinksMode(false);

           
            IlvRecursiveMultipleLayout mulLayout =
                new IlvRecursiveMultipleLayout(rowLayout, linkLayout, null);

            performLayout(LayoutType.ROW, mulLayout, grapher, graphics,
                          withUndo);
        } catch (IlvGraphLayoutException e) {
            displayLayoutErrorMsg("RowLayout.text", e.getLocalizedMessage());
        }
    }

    /**
     * A helper method to display an error message.
     *
     * @param layoutTypeKey The resource key for the layout type name.
     * @param exceptionMsg The exception message.
     */
    protected final void displayLayoutErrorMsg(final String layoutTypeKey,
                                               final String exceptionMsg) {
       
        // The dialog is shown later on the event dispatch thread. The caller returns without
        // waiting for it.
        SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                   
                    ResourceBundle bundle =  ModelerResources.getBundle();
                    String mainMsgFmt = bundle.getString("LayoutError.text");

                    // The layout type name fills argument 0 of the LayoutError.text pattern and
                    // the exception message fills argument 1.
                    Object[] args =
                    {
                        bundle.getString(layoutTypeKey),
                        exceptionMsg
                    };

                    String msg =
                        MessageFormat.format(mainMsgFmt, args);
                    String title = bundle.getString("LayoutError.title");

                    MessageDialog.error(Ide.getMainWindow(),
                                        msg,
                                        title,
                                        null);
                }
            });
    }

    /**
     * Performs Grid-based layout for a specified collection. 
     * @param grapher - the grapher that hosts the runtime objects to be laid out
     * @param graphics - the graphics included in the layout, may be nodes or links ; if null or empty, the selected graphics
     * are laid out, or the whole diagram when nothing is selected.
     * @param withUndo - true if UndoableStep information is to be collected, false if no undo support is required. When no undo support is required
     * no ModelerUndoableStepManager is accessed and no information on the undo stack is produced.
     */
    @Override
    public void layoutGrid(IlvGrapher grapher,
                           Collection<IlvGraphic> graphics,
                           boolean withUndo) {
        try {
            IlvGridLayout gridLayout = new IlvGridLayout();
            gridLayout.setLayoutMode(2);

            // An unset distance of 0 falls back to GRID_MARGIN. For example, 0 gives cell offsets
            // of 10 and margins of 5, and 15 gives offsets of 15 and margins of 7.5, since the
            // division is in float.
            float layoutDistance = getMinimumLayoutDistance(grapher);
            float grSpacing =
                layoutDistance != 0f ? layoutDistance : GRID_MARGIN;

            float tmpGridMargin = grSpacing / 2;
            gridLayout.setBottomMargin(tmpGridMargin);
            gridLayout.setRightMargin(tmpGridMargin);
            gridLayout.setLeftMargin(tmpGridMargin);
            gridLayout.setTopMargin(tmpGridMargin);

            gridLayout.setVerticalGridOffset(grSpacing);
            gridLayout.setHorizontalGridOffset(grSpacing);

            gridLayout.setGlobalVerticalAlignment(3);
            gridLayout.setGlobalHorizontalAlignment(0);

            IlvLinkLayout linkLayout = createLinkLayout();
            linkLayout.setCombinedInterGraphLinksMode(true);

            IlvMultipleLayout mulLayout =
                new IlvMultipleLayout(gridLayout, linkLayout, null);

            performLayout(LayoutType.GRID, mulLayout, grapher, graphics,
                          withUndo);
        } catch (IlvGraphLayoutException e) {
            displayLayoutErrorMsg("GridLayout.text", e.getLocalizedMessage());
        }
    }

    /**
     * Base link layout shared by every layout type. Callers adjust the inter-graph and style
     * settings afterwards.
     */
    protected IlvLinkLayout createLinkLayout() {
        IlvLinkLayout linkLayout = new IlvLinkLayout();
        linkLayout.setGlobalLinkStyle(2);
        linkLayout.setLayoutMode(1);
        linkLayout.setMinNodeCornerOffset(NODE_CORNER_OFF);
        linkLayout.setInterGraphLinksMode(true);
        return linkLayout;
    }

    protected void handleHierLayout(LayoutType layoutType, IlvGrapher grapher,
                                    Collection<IlvGraphic> graphics,
                                    int direction, boolean withUndo) {
        try {
            IlvHierarchicalLayout hlayout = createHierLayout(direction);
            // No GRID_MARGIN fallback is applied here, so an unset distance gives node offsets of
            // 0.
            int spacing = getMinimumLayoutDistance(grapher);
            hlayout.setHorizontalNodeOffset(spacing);
            hlayout.setVerticalNodeOffset(spacing);

            IlvLinkLayout linkLayout = createLinkLayout();
            linkLayout.setCombinedInterGraphLinksMode(false);

            IlvMultipleLayout mulLayout =
                new IlvMultipleLayout(hlayout, linkLayout, null);

            performLayout(layoutType, mulLayout, grapher, graphics, withUndo);
        } catch (IlvGraphLayoutException e) {
            displayLayoutErrorMsg("HierarchicalLayout.text",
                                  e.getLocalizedMessage());
        }
    }

    /**
     * Overridable factory. The direction is passed straight to setFlowDirection.
     */
    protected IlvHierarchicalLayout createHierLayout(int direction) {
        IlvHierarchicalLayout hlayout = new IlvHierarchicalLayout();
        hlayout.setFlowDirection(direction);
        hlayout.setGlobalLinkStyle(2);
        hlayout.setPolylineLinkOverlapReductionEnabled(true);
        hlayout.setMinStartSegmentLength(MIN_END_SEG_LEN);
        hlayout.setMinEndSegmentLength(MIN_END_SEG_LEN);
        hlayout.setLevelJustification(4);
        hlayout.setIntergraphConnectivityMode(true);
        
        return hlayout;
    }

    /**
     * Overridable hook for choosing the graphics. It may return null to cancel the layout.
     */
    protected LayoutGraphics getLayoutGraphics(IlvGrapher grapher,
                                               Collection<IlvGraphic> graphics,
                                               boolean allowWholeDiagramCollection) {
        return new LayoutGraphics(grapher, graphics,
                                  allowWholeDiagramCollection);
    }

    /**
     * Runs one auto-layout and wraps it in an optional undo transaction. The order is: nest the
     * current multipresentation views, resolve the graphics, pick the target grapher, attach a
     * filtering adapter, disable link policies and straighten frame links, lay out, then restore
     * in reverse. When only part of the diagram is laid out, a second pass routes the links that
     * have a single end in the set. Centering is optional. Finally, when the layout report code is
     * 10, the recorded changes are undone and the transaction aborted; otherwise it is ended.
     */
    protected final void performLayout(final LayoutType layoutType,
                                       final IlvGraphLayout layout,
                                       final IlvGrapher grapher,
                                       Collection<IlvGraphic> graphics,
                                       final boolean withUndo) throws IlvGraphLayoutException {
        // current presentations of expanded multipresentation containers are made nested nodes
        // of their containers while the layout runs
        try {
            // The views are unnested again in the outer finally, so the early return below and any
            // failure leave the grapher unchanged in structure.
            makeNestedGraph(true, grapher);

            LayoutGraphics lg =
                getLayoutGraphics(grapher, graphics, false);
            // The default LayoutGraphics constructor never yields null, but an overriding
            // getLayoutGraphics may return null to cancel the layout. The outer finally still
            // unnests the views.
            if(lg == null){
                return;
            }
            // the case when the diagram is laid out as a whole
            final boolean wholeDiagram = lg.isWholeDiagram();

            // A single selected, expanded grapher becomes the target, so its contents are arranged
            // inside it. If the target is a multipresentation container, its current presentation
            // grapher is laid out instead.
            IlvGrapher tmpTargetGrapher = (lg.isSingleExpandedGrapher()? lg.getSingleExpandedGrapher() : grapher);
           
            if (tmpTargetGrapher instanceof IMultipresentationContainer) {
                IlvGraphic currPres =
                    (((IMultipresentationContainer)tmpTargetGrapher).getCurrentPresentation());
                if (currPres instanceof IlvGrapher)
                    tmpTargetGrapher = (IlvGrapher)currPres;
            }
            final IlvGrapher selGrapher = tmpTargetGrapher;

            // This is null when the whole diagram is laid out, because getLayoutGraphics is called
            // with allowWholeDiagramCollection false. Every later use is guarded by wholeDiagram.
            final Collection<IlvGraphic> layoutGraphics =
                lg.getLayoutGraphics();
            // Null when withUndo is false. Every use is guarded by withUndo.
            CompositeUndoableStep overallStep = withUndo ? new CompositeUndoableStep(true) : null;
            ModelerUndoableStepManager usm = null;
            // The transaction count before this layout's transaction begins. The abort loops below
            // unwind down to this value.
            int undoTransactionCount = 0;
            // report is assigned in the inner finally, so it is set even when performLayout
            // throws.
            IlvGraphLayoutReport report = null;
            
            
            try {
                // Batched redraws are flushed by reDrawViews on both the normal and the failure
                // path.
                grapher.initReDraws();
                grapher.setContentsAdjusting(true);

                ModelerConfig grapherConfig = ModelerConfig.getConfig(selGrapher);
                GrapherAutoLayoutNotifier notifier =
                    grapherConfig == null ? null
                                          : grapherConfig.getExtension(GrapherAutoLayoutNotifier.class);

                // Nested graph models are built through createGraphModel, so each one gets a
                // Filter with the same rules as the top-level adapter, which gets its filter
                // further down. Without this, the contents of subgraphs would be laid out
                // unfiltered.
                IlvGrapherAdapter layoutAdapter =
                    new IlvGrapherAdapter(selGrapher) {
                        @Override
                        protected IlvGraphModel createGraphModel(Object subgraph) {
                            IlvGraphModel model = super.createGraphModel(subgraph);
                            if (model instanceof IlvGrapherAdapter)
                                ((IlvGrapherAdapter)model).setFilter(new Filter(layoutGraphics,
                                                                                wholeDiagram,
                                                                                layoutType));
                            return model;
                        }

                        @Override
                        public void beforeLayout(IlvGraphLayout currentLayout,
                                                 boolean redraw) {
                            super.beforeLayout(currentLayout, redraw);
                            // The notifier fires only for the layout passed to performLayout, not
                            // for other layouts this adapter serves.
                            if (notifier != null &&
                                currentLayout.equals(layout)) {
                                notifier.beforeAutoLayout(selGrapher,
                                                          layoutType,
                                                          currentLayout,
                                                          redraw);
                            }
                        }

                        @Override
                        public void afterLayout(IlvGraphLayout currentLayout,
                                                IlvGraphLayoutReport layoutReport,
                                                boolean redraw) {
                            super.afterLayout(currentLayout, layoutReport,
                                              redraw);
                            if (notifier != null &&
                                currentLayout.equals(layout)) {
                                notifier.afterAutoLayout(selGrapher,
                                                         layoutType,
                                                         currentLayout,
                                                         layoutReport, redraw);
                            }
                        }

                        @Override
                        protected void prepareGrapher(IlvGrapher grapher,
                                                      IlvGraphLayout layout,
                                                      boolean redraw) {
                            // A ConstantModeGrapher has its origin reset to 0,0 before the library
                            // prepares it.
                            if (grapher instanceof ConstantModeGrapher) {
                                remapToNewOrigin(((ConstantModeGrapher)grapher),
                                                 0,
                                                 0);
                            }
                            super.prepareGrapher(grapher, layout, redraw);
                        }

                        // Moves the origin and shifts every managed object by the same delta, so
                        // positions relative to the origin are kept. For example, an origin at
                        // (30, -10) gives dx = -30 and dy = 10, so an object at (100, 50) moves to
                        // (70, 60).
                        private void remapToNewOrigin(ConstantModeGrapher grapher,
                                                      float x, float y) {
                            float dx = x - grapher.getOriginX();
                            float dy = y - grapher.getOriginY();
                            // Nothing is moved when the origin is already at the target.
                            if (dx != 0 || dy != 0) {
                                grapher.setOrigin(x, y);
                                try {
                                    grapher.setContentsAdjusting(true);
                                    IlvGraphicEnumeration objects =
                                        grapher.getObjects();
                                    while (objects.hasMoreElements()) {
                                        IlvGraphic object =
                                            objects.nextElement();
                                        if (grapher.isManaged(object)) {
                                            IlvRect bounds =
                                                object.boundingBox();
                                            // The last argument false suppresses a redraw per
                                            // object. The outer initReDraws and reDrawViews handle
                                            // repainting.
                                            grapher.moveObject(object, bounds.x +
                                                               dx,
                                                               bounds.y +
                                                               dy, false);
                                        }
                                    }
                                } finally {
                                    grapher.setContentsAdjusting(false);
                                }
                            }
                        }
                    };

                layoutAdapter.setFilter(new Filter(layoutGraphics, wholeDiagram,
                                                   layoutType));
                layout.attach(layoutAdapter);


                // A break out of this block skips the layout, the orphaned-link pass, centering
                // and invalidation, but the redraw and undo handling below still run. usm is still
                // null at that point, so no transaction is touched.
                laidOut: {
                try {
                    Collection<IlvGraphic> graphicsBeingLaidout =
                        new ArrayList<IlvGraphic>();
                    // if the diagram is laid out as a whole then all of the graphics in it are considered.
                    // otherwise the layoutGraphics Collection is taken into consideration. 
                    if (wholeDiagram) {
                        // Includes the objects of nested managers, because the enumeration is
                        // recursive.
                        IlvGraphicEnumeration allObjects =
                            grapher.getObjects(true);
                        while (allObjects.hasMoreElements()) {
                            graphicsBeingLaidout.add(allObjects.nextElement());
                        }
                    } else {
                        graphicsBeingLaidout = layoutGraphics;
                    }
                    // nothing to lay out
                    if(graphicsBeingLaidout.isEmpty()){
                        break laidOut;
                    }
                    
                    // initialization of UndoManagement
                    if (withUndo) {
                        // create undoableStep for impactedSet and then - for the affected nodes and their links
                        UndoableStep impactUndoableStep = ModelerUndoUtil.createImpactedSetUndoableStep(graphicsBeingLaidout);
                        if (impactUndoableStep != null) {
                            overallStep.addUndoableStep(impactUndoableStep);
                        }

                        // The undo state must be captured before any graphic is moved.
                        // storeRedoState is called after the layout.
                        overallStep.storeUndoState();

                        // The undo manager is looked up from the first graphic's context. If none
                        // is found, no transaction is opened and overallStep is never registered.
                        usm =
                                ModelerContext.getContext(graphicsBeingLaidout.iterator().next()).getExtension(ModelerUndoableStepManager.class);
                        if (usm != null) {
                            undoTransactionCount = usm.getTransactionCount();
                            String undoName =
                                ModelerUndoResources.getBundle().getString("autoLayout.text");
                            usm.beginTransaction(undoName);
                            usm.addUndoableStep(overallStep);
                        }
                    }

                    try {
                        // Helpers run before link policies are disabled. The finally below
                        // restores policies first and then runs the helpers in reverse, so the two
                        // sequences nest.
                        beforeLayoutHelpers(layout, graphicsBeingLaidout);
                        disableOrEnableLinkPolicy(graphicsBeingLaidout, true);

                        // links with an end inside a composite manager frame are reset to a straight line
                        // without intermediate points
                        Iterator<IlvGraphic> iter =
                            graphicsBeingLaidout.iterator();
                        while (iter.hasNext()) {
                            IlvGraphic g = iter.next();
                            if (g instanceof IlvLinkImage) {
                                final IlvLinkImage link = (IlvLinkImage)g;
                                // Becomes true when any ancestor bag of either end is a
                                // CompositeManagerFrame. The |= accumulates over both ends and
                                // every ancestor level.
                                boolean attachedToFrame = false;
                                for (int i = 0; i < 2; i++) {
                                    IlvGraphic end =
                                        LinkUtil.getEndGraphic(link, i == 0);
                                    for (IlvGraphicBag bag =
                                         end.getGraphicBag(); bag != null;
                                         bag = bag.getGraphicBag()) {
                                        attachedToFrame |=
                                                bag instanceof CompositeManagerFrame;
                                    }
                                }
                                if (attachedToFrame) {
                                    // The current end points are captured before any move. They
                                    // are kept when calcStraightLine returns null, in which case
                                    // only the intermediate points are removed.
                                    final IlvPoint fromPoint =
                                        link.getPointAt(0, null);
                                    final IlvPoint toPoint =
                                        link.getPointAt(link.getPointsCardinal() -
                                                        1, null);
                                    final IlvPoint[] newPoints =
                                        LinkUtil.calcStraightLine(link);
                                    if (link.getGraphicBag() != null) {
                                        // A link inside a bag is changed through applyToObject so
                                        // the bag handles the geometry change. A link with no bag
                                        // is modified directly.
                                        link.getGraphicBag().applyToObject(link,
                                                                           new IlvApplyObject() {
                                                                               @Override
                                                                               public void apply(IlvGraphic ilvgraphic,
                                                                                                 Object obj) {
                                                                                   link.movePoint(0, newPoints !=
                                                                                                     null ? newPoints[0].x :
                                                                                                            fromPoint.x,
                                                                                                  newPoints !=
                                                                                                     null ? newPoints[0].y :
                                                                                                            fromPoint.y,
                                                                                                  null);
                                                                                   // The last index is read after the first end has
                                                                                   // been moved.
                                                                                   link.movePoint(link.getPointsCardinal() -
                                                                                                  1, newPoints !=
                                                                                                     null ? newPoints[1].x :
                                                                                                            toPoint.x,
                                                                                                  newPoints !=
                                                                                                     null ? newPoints[1].y :
                                                                                                            toPoint.y,
                                                                                                  null);
                                                                                   link.setIntermediateLinkPoints(null,
                                                                                                                  0,
                                                                                                                  0);
                                                                               }
                                                                           },
                                                                           null,
                                                                           true);

                                    } else {
                                        link.movePoint(0, newPoints != null ?
                                                          newPoints[0].x :
                                                          fromPoint.x,
                                                       newPoints != null ?
                                                          newPoints[0].y :
                                                          fromPoint.y, null);
                                        link.movePoint(link.getPointsCardinal() -
                                                       1, newPoints != null ?
                                                          newPoints[1].x :
                                                          toPoint.x,
                                                       newPoints != null ?
                                                          newPoints[1].y :
                                                          toPoint.y, null);

                                        link.setIntermediateLinkPoints(null,
                                                                       0, 0);
                                    }
                                }
                            }
                        }
                        // lay out labels together with nodes and links
                        if (layout instanceof IlvMultipleLayout) {
                            IlvAnnealingLabelLayout labelLayout =
                                ModelerLabelLayoutHelper.getLabelLayout(graphicsBeingLaidout,
                                                                        selGrapher);
                            ((IlvMultipleLayout)layout).setLabelLayout(labelLayout);
                        }
                        layout.performLayout(true, true, true);
                    } finally {
                        // Read before the helpers run. StraightLinksHelper reads the same report
                        // to decide whether to restore link settings.
                        report = layout.getRecursiveLayout().getLayoutReport();
                        disableOrEnableLinkPolicy(graphicsBeingLaidout, false);
                        afterLayoutHelpers(layout, graphicsBeingLaidout);
                    }
                } finally {
                    // Detaching and disposing always happen, even when the layout fails.
                    layout.detach();
                    layoutAdapter.dispose();
                }

                // The main Filter rejects links with only one end in the set. This pass routes
                // exactly those links and leaves nodes in place.
                if (!wholeDiagram) {
                    // lay out the links that have only one end among the laid out graphics
                    final IlvLinkLayout orphanedLinkLayout =
                        createLinkLayout();
                    orphanedLinkLayout.setHorizontalGridOffset(20f);
                    orphanedLinkLayout.setVerticalGridOffset(20f);
                    orphanedLinkLayout.setMinNodeCornerOffset(10f);
                    orphanedLinkLayout.setCombinedInterGraphLinksMode(true);

                    IlvGrapherAdapter orphanedLinkAdapter = new IlvGrapherAdapter(selGrapher) {
                            @Override
                            protected IlvGraphModel createGraphModel(Object subgraph) {
                                IlvGraphModel model = super.createGraphModel(subgraph);
                                if (model instanceof IlvGrapherAdapter)
                                    ((IlvGrapherAdapter)model).setFilter(new OrphanedLinkFilter(layoutGraphics,
                                                                                                layoutType));
                                return model;
                            }

                            @Override
                            public void beforeLayout(IlvGraphLayout currentLayout,
                                                     boolean redraw) {
                                 super.beforeLayout(currentLayout, redraw);
                                if (notifier != null &&
                                    currentLayout.equals(layout)) {
                                    notifier.beforeAutoLayout(selGrapher,
                                                              layoutType,
                                                              currentLayout,
                                                              redraw);
                                }
                            }

                            @Override
                            public void afterLayout(IlvGraphLayout currentLayout,
                                                    IlvGraphLayoutReport layoutReport,
                                                    boolean redraw) {
                                super.afterLayout(currentLayout, layoutReport,
                                                  redraw);
                                if (notifier != null &&
                                    currentLayout.equals(layout)) {
                                    notifier.afterAutoLayout(selGrapher,
                                                             layoutType,
                                                             currentLayout,
                                                             layoutReport,
                                                             redraw);
                                }
                            }
                        };
                    orphanedLinkAdapter.setFilter(new OrphanedLinkFilter(layoutGraphics, layoutType));
                    orphanedLinkLayout.attach(orphanedLinkAdapter);
                    try {
                        // Link policies are disabled only for the duration of this pass and
                        // restored in the finally.
                        disableOrEnableLinkPolicy(layoutGraphics, true);
                        orphanedLinkLayout.performLayout(true, true, true);
                        IlvAnnealingLabelLayout labelLayout =
                            ModelerLabelLayoutHelper.getLabelLayout(layoutGraphics,
                                                                    selGrapher);
                        // one more pass for the labels after the links have been moved
                        labelLayout.performLayout(true, true);
                    } finally {
                        disableOrEnableLinkPolicy(layoutGraphics, false);
                        orphanedLinkLayout.detach();
                        orphanedLinkAdapter.dispose();
                    }
                }

                // Computed in manager coordinates. It is used both for whole-diagram centering and
                // for invalidation.
                IlvRect bbox =
                    grapher.computeBBox(TransformerUtil.IDENTITY_TRANSFORMER);

                boolean centerLayout = false;
                Object property = grapher.getProperty(CENTER_LAYOUT);
                if (property != null && property instanceof Boolean) {
                    centerLayout = (Boolean)property;
                }
                if (centerLayout) {

                    IlvRect layoutRect = new IlvRect();
                    // A partial layout is centered on the rectangle enclosing the laid-out
                    // graphics. A whole layout is centered on the full bounding box.
                    if (!wholeDiagram) {
                        layoutRect =
                                ManagerUtil.calcEnclosingRectangle(grapher, layoutGraphics);
                    } else {
                        layoutRect.setFrame(bbox);
                    }
                    // The flag is removed here, so centering happens only once per
                    // enableCenterLayout call.
                    grapher.removeProperty(CENTER_LAYOUT);
                    centerLayoutInDiagram(grapher, layoutRect,
                                          VISIBLE_OVERLAP_PERCENT);
                }

                grapher.invalidateRegion(bbox);
                }
            } catch (Throwable failure) {
                // This cleanup mirrors the one after the try block, so any change to one must be
                // made to the other. The failure is rethrown after the undo transaction has been
                // closed or aborted.
                grapher.setContentsAdjusting(false);
                grapher.reDrawViews();
                if (withUndo && usm != null) {
                    overallStep.storeRedoState();
                    // A report code of 10 reverts every change recorded in overallStep and aborts
                    // the transaction instead of ending it. report is null when the layout never
                    // ran.
                    if ((report != null) &&
                        (report.getCode() == 10)) {
                        try {
                            overallStep.undo();
                        } catch (Exception ex) {
                            LoggerUtils.getLoggerForClass(DefaultAutoLayoutProvider.class).log(Level.SEVERE,
                                                      ex.getMessage(), ex);
                        } finally {
                            // Aborts until the count drops back to the value taken before
                            // beginTransaction, so transactions nested since then are unwound as
                            // well.
                            int count = usm.getTransactionCount();
                            while (count > undoTransactionCount) {
                                usm.abortTransaction();
                                count = usm.getTransactionCount();
                            }
                        }
                    } else {
                        usm.endTransaction();
                    }
                }
                throw failure;
            }
            grapher.setContentsAdjusting(false);
            grapher.reDrawViews();
            if (withUndo && usm != null) {
                overallStep.storeRedoState();
                if ((report != null) &&
                    (report.getCode() == 10)) {
                    try {
                        overallStep.undo();
                    } catch (Exception ex) {
                        LoggerUtils.getLoggerForClass(DefaultAutoLayoutProvider.class).log(Level.SEVERE,
                                                  ex.getMessage(), ex);
                    } finally {
                        int count = usm.getTransactionCount();
                        while (count > undoTransactionCount) {
                            usm.abortTransaction();
                            count = usm.getTransactionCount();
                        }
                    }

                } else {
                    usm.endTransaction();
                }
            }
        } finally {
            // Runs on every exit path, including the early return and failures.
            makeNestedGraph(false, grapher);
            _layoutHelpers.clear();
        }        
    }

    /**
     * Makes each expanded multipresentation view a node of its expanded container, or reverses
     * that when makeNested is false. Only the container's current presentation is affected. The
     * asserts require the container to be a non-null MultipresentationGraphic.
     */
    private void makeNestedGraph(boolean makeNested, IlvGrapher grapher) {

        if (grapher == null) {
            return;
        }

        IlvGraphicEnumeration e = grapher.getObjects(true);
        while (e.hasMoreElements()) {
            IlvGraphic g = e.nextElement();
            if (g instanceof IlvGrapher &&
                g instanceof IMultipresentationView &&
                !((IlvGrapher)g).isCollapsed()) {
                IMultipresentationView view = (IMultipresentationView)g;
                IlvGrapher container = view.getContainer();
                assert container != null;
                // A collapsed container's view is left as it is in both directions.
                if (container.isCollapsed()) continue; //skip collapsed containers
                assert container instanceof MultipresentationGraphic;
                boolean isCurrentView =
                    ((MultipresentationGraphic)container).getCurrentPresentation() ==
                    view;
                if (!isCurrentView) continue; //skip all but current view
                if (makeNested) {
                    container.makeNode(g);
                } else {
                    container.unmakeNode(g);
                }
            }
        }
    }

    private void centerLayoutInDiagram(IlvGrapher layoutGrapher,
                                       IlvRect layoutRect,
                                       float percentVisibilityTreshold) {
        Enumeration views = layoutGrapher.getViews();
        while (views.hasMoreElements()) {
            Object o = views.nextElement();
            if (o instanceof IlvManagerView) {
                centerLayoutInView(((IlvManagerView)o), layoutRect,
                                   percentVisibilityTreshold);
            }
        }
    }

    /**
     * Scrolls the view to the layout when less than the threshold percentage of the layout area is
     * visible. A view that has no size yet is handled on its first resize instead.
     */
    private void centerLayoutInView(final IlvManagerView view,
                                    final IlvRect layoutRect,
                                    final float percentVisibilityTreshold) {
        IlvRect visibleArea = new IlvRect();
        if (ViewUtil.getVisibleBounds(view, visibleArea)) {
            // the view's visible bounds may be empty if not visible
            if (visibleArea.width == 0 && visibleArea.height == 0) {
                view.addComponentListener(new ComponentAdapter() {
                        @Override
                        public void componentResized(ComponentEvent e) {
                            view.removeComponentListener(this);
                            centerLayoutInView(view, layoutRect,
                                               percentVisibilityTreshold);
                        }
                    });
            } else {
                // The intersection is written into visibleArea, which from here on is the visible
                // part of the layout.
                Rectangle2D.intersect(visibleArea, layoutRect, visibleArea);
                float area1 = layoutRect.width * layoutRect.height;
                float area2 = visibleArea.width * visibleArea.height;
                // For example, a 200x100 layout (area 20000) with a 100x100 overlap (area 10000)
                // is 50% visible; since 50 < 70, the view scrolls. A layout of zero area gives
                // 0/0, which is NaN, and the comparison is false, so nothing scrolls.
                if (area2 / area1 * 100f < percentVisibilityTreshold) {
                    ViewUtil.ensureVisible(view, layoutRect, true, true);
                }
            }
        }
    }

    /**
     * Must be called with true and then with false on the same collection. The false call unboxes
     * the saved flag without a null check, so every LabelledLinkImage in it must have gone through
     * the true call first.
     */
    private void disableOrEnableLinkPolicy(Collection<IlvGraphic> graphics,
                                           boolean disable) {
        for (IlvGraphic graphic : graphics) {
            if (graphic instanceof LabelledLinkImage) {
                LabelledLinkImage lLink = (LabelledLinkImage)graphic;
                if (disable) {
                    boolean old = lLink.getPolicyEnabled();
                    lLink.setProperty(SAVED_POLICY_PROPERTY, old);
                    lLink.setPolicyEnabled(false);
                } else {
                    boolean saved =
                        (Boolean)lLink.getProperty(SAVED_POLICY_PROPERTY);
                    lLink.setPolicyEnabled(saved);
                }
            }
        }
    }


    /**
     * Get the container layout for this grapher.
     *
     * @param grapher The container grapher.
     *
     * @return A LayoutType if found; otherwise <code>null</code>.
     */
    @Override
    public LayoutType getContainerLayout(IlvGrapher grapher) {
        return
            (LayoutType) recurseGetProperty(grapher, CONTAINER_LAYOUT_PROPERTY);
    }

    /**
     * Get the diagram layout for this grapher.
     *
     * @param grapher The diagram grapher.
     *
     * @return A LayoutType if found; otherwise <code>null</code>.
     */
    @Override
    public LayoutType getDiagramLayout(IlvGrapher grapher) {
        return
            (LayoutType) grapher.getProperty(LAYOUT_PROPERTY);
    }

    /**
     * Set the container layout for this grapher.
     *
     * @param grapher The container grapher.
     * @param type A LayoutType.
     */
    @Override
    public void setContainerLayout(IlvGrapher grapher,
                                   LayoutType type) {
        grapher.setProperty(CONTAINER_LAYOUT_PROPERTY, type);
    }

    /**
     * Set the diagram layout for this grapher.
     *
     * @param grapher The diagram grapher.
     * @param type A LayoutType.
     */
    @Override
    public void setDiagramLayout(IlvGrapher grapher,
                                 LayoutType type) {
        grapher.setProperty(LAYOUT_PROPERTY, type);
    }

    /**
     * Gets the minimum layout distance for the grapher.
     *
     * @param grapher The grapher.
     *
     * @return The minimum layout distance for this grapher, and its
     * ancestors recursively.
     */
    @Override
    public int getMinimumLayoutDistance(IlvGrapher grapher) {
        // The property must be an Integer, as stored by setMinimumLayoutDistance. When no grapher
        // in the chain has it, the result is 0.
        Object value = recurseGetProperty(grapher, MIN_LAYOUT_DISTANCE_PROPERTY);
        return value != null ? (Integer) value : 0;
    }

    /**
     * Sets the minimum layout distance for the grapher.
     *
     * @param grapher The grapher.
     * @param distance The minimum distance.
     */
    @Override
    public void setMinimumLayoutDistance(IlvGrapher grapher,
                                         int distance) {
        grapher.setProperty(MIN_LAYOUT_DISTANCE_PROPERTY, new Integer(distance));
    }

    /**
     * Get the graphic adder for the autolayout within a container.
     *
     * @param grapher The container grapher.
     * @param location The graphic location.
     *
     * @return A GraphicAdder for the graphics within a container.
     */
    @Override
    public GraphicAdder getContainerGraphicAdder(IlvGrapher grapher,
                                                 IlvPoint location) {
        return new GraphicAdder(grapher, location, getLayoutAdapter(getContainerLayout(grapher)));
    }

    /**
     * Get the graphic adder for the autolayout within the initial grapher.
     *
     * @param grapher The initial grapher.
     * @param location The graphic location.
     *
     * @return A GraphicAdder for the graphics within the initial grapher.
     */
    @Override
    public GraphicAdder getDiagramGraphicAdder(IlvGrapher grapher,
                                               IlvPoint location) {
        return new GraphicAdder(grapher, location, getLayoutAdapter(getDiagramLayout(grapher)));
    }

    /**
     * A helper method to get a GraphicAdder.Layout adapter for
     * the OM LayoutType types.
     *
     * @param type A LayoutType, may be <code>null</code>.
     *
     * @return A GraphicAdder.Layout; GraphicAdder.DEFAULT if type is <code>null</code>.
     */
    protected GraphicAdder.Layout getLayoutAdapter(LayoutType type) {
        // A null type gives the adder's default placement.
        if (type == null) {
            return GraphicAdder.DEFAULT;
        }
        return new LayoutAdapter(type, this);
    }

    /**
     * Get the value of a property on a grapher.
     *
     * <p>The property is searched for on the specified grapher and
     * recursively on each parent grapher until no parent grapher is found
     * or a non-null value is found.</p>
     *
     * @param grapher The grapher to start at.
     * @param property The name of the grapher property.
     *
     * @return The grapher property value (may be <code>null</code>).
     */
    protected Object recurseGetProperty(IlvGrapher grapher, String property) {
        if (grapher == null) {
            return null;
        }
        Object value = grapher.getProperty(property);
        if (value != null) {
            return value;
        } else {
            // The parent bag is cast to IlvGrapher. A grapher with no bag ends the search with
            // null.
            return recurseGetProperty((IlvGrapher)grapher.getGraphicBag(),
                                      property);
        }
    }

    /**
     * Null helpers are rejected. The helper applies only to the next layout run.
     */
    public void addLayoutHelper(LayoutHelper helper) {
        if (helper != null) {
            _layoutHelpers.add(helper);
        } else {
            throw new IllegalArgumentException("Helper is null");
        }
    }

    private void beforeLayoutHelpers(IlvGraphLayout layout,
                                     Collection<IlvGraphic> graphics) {
        for (LayoutHelper l : _layoutHelpers) {
            l.beforeLayout(layout, graphics);
        }
    }

    private void afterLayoutHelpers(IlvGraphLayout layout,
                                    Collection<IlvGraphic> graphics) {
        // Helpers run in reverse registration order, so state changed last is restored first.
        for (int i = _layoutHelpers.size() - 1; i >= 0; i--) {
            LayoutHelper l = _layoutHelpers.get(i);
            l.afterLayout(layout, graphics);
        }
        _layoutHelpers.clear();
    }

    /**
     * Adapts a LayoutType to the GraphicAdder.Layout interface.
     */
    protected static class LayoutAdapter implements GraphicAdder.Layout {

        private final LayoutType _type;
        private final AutoLayoutProvider _provider;

        public LayoutAdapter(LayoutType type, AutoLayoutProvider provider) {
            _type = type;
            _provider = provider;
        }

        /**
         * Lays out only the graphics directly inside grapher, without undo. It then shifts the
         * accepted ones so their combined extent starts at location, and finally restores each
         * link's saved style and policy.
         */
        @Override
        public void layout(IlvGrapher grapher,
                           Collection<IlvGraphic> graphics, IlvPoint location) {
            // When either the type or the provider is missing, nothing is moved or changed.
            if (_type == null || _provider == null) {
                return;
            }
            Collection<IlvGraphic> moveable =
                new ArrayList<IlvGraphic>(graphics.size());
            for (IlvGraphic graphic : graphics) {
                // Graphics nested deeper than grapher are left out.
                IlvManager mgr = (IlvManager)graphic.getGraphicBag();
                if (mgr == grapher) {
                    moveable.add(graphic);
                }
            }

            HashMap<LabelledLinkImage, Integer> linkStyleMap =
                new HashMap<LabelledLinkImage, Integer>();
            HashMap<LabelledLinkImage, Boolean> linkPolicyEnabledMap =
                new HashMap<LabelledLinkImage, Boolean>();
            for (IlvGraphic g : moveable) {
                if (g instanceof IlvLinkImage) {
                    if (g instanceof LabelledLinkImage) {
                        LabelledLinkImage lLink = (LabelledLinkImage)g;
                        linkStyleMap.put(lLink, lLink.getLinkStyle());
                        linkPolicyEnabledMap.put(lLink,
                                                 lLink.getPolicyEnabled());
                        // Labelled links are laid out with link style 0. Their original style and
                        // policy flag are put back after the layout.
                        lLink.setLinkStyle(0);
                    } else {
                        g.setProperty("Enabled",
                                      Boolean.FALSE);
                    }
                }
            }
            // the layout is invoked onto the previously filtered graphics
            _type.layout(grapher, _provider, moveable, false);

            // the graphics that have been laid out are moved so that their extent starts at the location
            
            Collection<IlvGraphic> filtered =
                new ArrayList<IlvGraphic>(moveable.size());
            for (IlvGraphic nodeOrLink : moveable) {
                ModelerConfig config = ModelerConfig.getConfig(nodeOrLink);
                if (config != null) {
                    AutoLayoutSupport als =
                        config.getExtension(AutoLayoutSupport.class);
                    if (als != null &&
                        !als.shouldAutoLayoutGraphic(nodeOrLink, _type))
                        continue;
                }
                filtered.add(nodeOrLink);
            }
           

            // For example, an extent starting at (120, 80) with location (40, 40) gives an offset
            // of (-80, -40). Graphics vetoed by AutoLayoutSupport are not shifted.
            if (location != null) {
                IlvRect extent = null;
                for (IlvGraphic graphic : filtered) {
                    IlvRect r = graphic.boundingBox();
                    if (extent == null)
                        extent = new IlvRect(r);
                    else
                        extent.add(r);
                }
                if (extent != null) {
                    IlvPoint offset =
                        new IlvPoint((float)(location.getX() - extent.getX()),
                                     (float)(location.getY() - extent.getY()));

                    grapher.translateObjects(new IlvGraphicEnumerationFromIterator(filtered.iterator()),
                                             offset.x, offset.y, null);
                }
            }
            // Every labelled link in moveable has map entries from the loop above, so the unboxing
            // here always finds a value.
            for (IlvGraphic g : moveable) {
                if (g instanceof IlvLinkImage) {
                    if (g instanceof LabelledLinkImage) {
                        LabelledLinkImage lLink = (LabelledLinkImage)g;
                        lLink.setLinkStyle(linkStyleMap.get(lLink));
                        lLink.setPolicyEnabled(linkPolicyEnabledMap.get(lLink));
                    } else {
                        g.removeProperty("Enabled");
                    }
                }
            }
        }
    }

    /**
     * Inner class used to compute the graphics and nodes that need to be laid out. If 
     * graphics is null or empty, the selected graphics are used, and if nothing is selected
     * the whole diagram is laid out. 
     */
    protected static final class LayoutGraphics {
        private boolean _wholeDiagram = false;
        private IlvGrapher _singleExpandedGrapher = null;
        private Collection<IlvGraphic> _layoutGraphics;

        /**
         * Collects the given graphics, or the selected ones if none are given, together with
         * the contents of any managers among them. Fake nodes and multipresentation views are
         * skipped. When nothing is given or selected, the whole diagram is laid out and the
         * collection is only built if allowWholeDiagramCollection is true.
         */
        public LayoutGraphics(IlvGrapher grapher,
                              Collection<IlvGraphic> graphics,
                              boolean allowWholeDiagramCollection) {
            // Null or empty input falls back to the selection, and to the whole diagram when
            // nothing is selected. Explicit graphics never set _wholeDiagram.
            if (graphics == null || graphics.isEmpty()) {
                int sel = grapher.getSelectedObjectsCount(true);
                if (sel == 0) {
                    _wholeDiagram = true;
                    if (allowWholeDiagramCollection) {
                        graphics = new ArrayList<IlvGraphic>(1);
                        graphics.add(grapher);
                    }
                } else {
                    graphics = new ArrayList<IlvGraphic>(sel);
                    IlvGraphicEnumeration e = grapher.getSelectedObjects(true);
                    while (e.hasMoreElements()) {
                        IlvGraphic g = e.nextElement();
                        if (!(g instanceof FakeNode))
                            graphics.add(g);
                        // Set only when exactly one object is selected. That grapher is then left
                        // out of the set while its contents are included.
                        if (sel == 1 && g instanceof IlvGrapher &&
                            !((IlvGrapher)g).isCollapsed())
                            _singleExpandedGrapher = (IlvGrapher)g;
                    }
                }
            }
            // Whole-diagram runs produce a null collection unless the caller allowed building it.
            if (_wholeDiagram && !allowWholeDiagramCollection) {
                _layoutGraphics = null;
            } else {
                // The capacity counts the given graphics plus the recursive cardinal of each
                // manager, divided by the default load factor so the set does not rehash. For
                // example, 3 graphics and one manager with 9 objects give size 12 and capacity 16.
                int size = graphics.size();
                for (IlvGraphic g : graphics) {
                    if (g instanceof IlvManager)
                        size += ((IlvManager)g).getCardinal(true);
                }
                Set<IlvGraphic> tmp =
                    new LinkedHashSet<IlvGraphic>((int)(size / 0.75f));
                for (IlvGraphic g : graphics) {
                    if (g instanceof FakeNode ||
                        g instanceof IMultipresentationView)
                        continue;
                    // The diagram grapher and the single expanded grapher are not laid out
                    // themselves. Only their contents are.
                    if (g != grapher && g != _singleExpandedGrapher)
                        tmp.add(g);
                    if (g instanceof IlvManager) {
                        IlvGraphicEnumeration e =
                            ((IlvManager)g).getObjects(true);
                        while (e.hasMoreElements()) {
                            IlvGraphic child = e.nextElement();
                            if (!(child instanceof FakeNode) &&
                                !(child instanceof IMultipresentationView)) {
                                tmp.add(child);
                            }
                        }
                    }
                }
                _layoutGraphics = tmp;
            }
        }

        public boolean isSingleExpandedGrapher() {
            return _singleExpandedGrapher != null;
        }

        public IlvGrapher getSingleExpandedGrapher() {
            return _singleExpandedGrapher;
        }

        public Collection<IlvGraphic> getLayoutGraphics() {
            return _layoutGraphics;
        }

        public boolean isWholeDiagram() {
            return _wholeDiagram;
        }
    }


    /**
     * Layout that lines up the accepted nodes in a single horizontal row. AutoLayoutSupport may
     * stop individual nodes from being moved along x or y.
     */
    protected class RowLayout extends IlvGraphLayout {
        /**
         * Creates a RowLayout.
         */
        public RowLayout() {
            super();
        }

        
        public RowLayout(RowLayout source) {
            super(source);
            copyParameters(source);
        }

        /**
         * Dynamic binding for the copy constructor.
         */
        @Override
        public IlvGraphLayout copy() {
            return new RowLayout(this);
        }

        /**
         * Places the nodes in one row, ordered by their current x. The first node keeps its x, and
         * each following node starts one spacing after the previous node's right edge. For
         * example, with spacing 10, nodes at x=50 (width 40) and x=20 (width 30) end up at 20 and
         * 60.
         */
        @Override
        protected void layout(final boolean redraw) throws IlvGraphLayoutException
        {
            final IlvGraphModel graphModel = getGraphModel();
            Enumeration nodes = graphModel.getNodes();
            LinkedList<IlvGraphic> orderedNodes = new LinkedList<IlvGraphic>();

            Float translatableMinY = null;
            Float constrainedMinY = null;
            while (nodes.hasMoreElements())
            {
                IlvGraphic node = (IlvGraphic)nodes.nextElement();
                // Fixed nodes, when fixed nodes are preserved, and fake nodes are skipped
                // entirely. They neither move nor count toward the row's y.
                if ((isPreserveFixedNodes() && isFixed(node)) || (node instanceof FakeNode)) {
                    continue;
                }
                
                AutoLayoutSupport als = null;
                ModelerConfig config = ModelerConfig.getConfig(node);
                if (config != null) {
                    als = config.getExtension(AutoLayoutSupport.class);
                    if (als != null && !als.shouldAutoLayoutGraphic(node,
                                                                    LayoutType.ROW))
                        continue;
                }

                // Get the minimum y value here as we iterate over the nodes. This avoids having to
                // do a second iteration over the nodes to work out the minimum y.
                float y = graphModel.boundingBox(node).y;
                
                // Nodes that may not move vertically are tracked separately, and when any exist
                // the row is aligned to their topmost y.
                if(als == null || als.canTranslateY(node, LayoutType.ROW)) {
                  translatableMinY = translatableMinY == null ? y : Math.min(translatableMinY, y);  
                } else {
                   constrainedMinY = constrainedMinY == null ? y : Math.min(constrainedMinY, y);
                }
                
                orderedNodes.add(node);
            }
            // With no nodes to place, nothing is moved.
            if (orderedNodes.isEmpty()) return;

            // Collections.sort is stable, so nodes with equal x keep their enumeration order.
            Collections.sort(orderedNodes, new Comparator<IlvGraphic>() {
                @Override
                public int compare(IlvGraphic o1, IlvGraphic o2) {
                    float x1 = graphModel.boundingBox(o1).x;
                    float x2 = graphModel.boundingBox(o2).x;
                    if (x1 < x2) {
                        return -1;
                    } else if (x2 < x1) {
                        return 1;
                    }
                    return 0;
                }
            });

            // Calls the enclosing provider, which is why RowLayout is an inner class. An unset
            // distance of 0 falls back to GRID_MARGIN.
            float layoutDistance = getMinimumLayoutDistance(graphModel.getGrapher());
            float spacing = layoutDistance != 0 ? layoutDistance : GRID_MARGIN;

            // If there are constrained nodes then align the row with these rather 
            // than with the translatable nodes.
            float minY = constrainedMinY != null ? constrainedMinY : translatableMinY;

            IlvRect extent = new IlvRect();
            boolean isFirstNode = true;
            float curX = 0;
            for (IlvGraphic node : orderedNodes) {
                extent.setRect(graphModel.boundingBox(node));

                AutoLayoutSupport als = null;
                ModelerConfig config = ModelerConfig.getConfig(node);
                if (config != null) {
                    als = config.getExtension(AutoLayoutSupport.class);
                }
                
                if (als != null) {
                    // Only translate y if permitted
                    if(als.canTranslateY(node, LayoutType.ROW)) {
                        extent.y = minY;
                    }
                    
                    // Only translate x if permitted
                    if(als.canTranslateX(node, LayoutType.ROW)) {                  
                        // A node whose x is fixed still advances curX from its own right edge, so
                        // the following nodes are placed after it.
                        if(!isFirstNode) {
                            extent.x = curX;
                        }
                    }
                    
                } else {
                    extent.y = minY;
                    if (!isFirstNode) {
                        extent.x = curX;
                    }
                }

                graphModel.moveNode(node, extent.x, extent.y, redraw);
                layoutStepPerformed();

                isFirstNode = false;
                curX = extent.x + extent.width + spacing;
            }
        }
    }
    
    /**
     * A graphic with no config or no AutoLayoutSupport extension is always laid out.
     */
    private static boolean shouldLayoutGraphic(IlvGraphic graphic,
                                        AutoLayoutProvider.LayoutType layoutType)
    {
        ModelerConfig config = ModelerConfig.getConfig(graphic);
        if (config != null) {
            AutoLayoutSupport als = config.getExtension(AutoLayoutSupport.class);
            if (als != null && !als.shouldAutoLayoutGraphic(graphic,
                                                            layoutType))
                return false;
        }
        return true;        
    }
    
    /**
     * Accepts what the main layout may move. Fake nodes, vetoed graphics and links with a fake end
     * are always rejected. For a whole diagram everything else is accepted. Otherwise a node must
     * be in the collection and a link must have both ends in it.
     */
    private static class Filter extends IlvLayoutGraphicFilter {

        private Collection<IlvGraphic> layoutGraphics;
        private boolean wholeDiagram;
        private LayoutType layoutType;


        /**
         * Filter ctor.
         * @param graphics the collection of graphics to lay out
         * @param wholeDiagram true if the whole diagram is laid out
         * @param layoutType the layout type being performed
         */
        Filter(Collection<IlvGraphic> graphics, boolean wholeDiagram,
               LayoutType layoutType) {
            super();
            this.layoutGraphics = graphics;
            this.wholeDiagram = wholeDiagram;
            this.layoutType = layoutType;
        }

        /**
         * This method is invoked for each node or link to
         * determine wether it is accepted or not. Links are accepted
         * only if both their ends are among the graphics to lay out.
         */
        @Override
        public boolean accept(IlvGraphic nodeOrLink) {
            if (nodeOrLink instanceof FakeNode)
                return false;    
            
            //  check whether the AutoLayoutSupport indicates a graphic needs to be laid out or not
            if (!shouldLayoutGraphic(nodeOrLink, layoutType))
                return false;
            if (nodeOrLink instanceof IlvLinkImage) {
                IlvLinkImage link = (IlvLinkImage)nodeOrLink;
                IlvGraphic from = link.getFrom();
                IlvGraphic to = link.getTo();
                if ((from instanceof FakeNode) || (to instanceof FakeNode)) {
                    return false;
                }
                // layoutGraphics is null in this case, so this check must come before any use of
                // it.
                if (wholeDiagram)
                    return true;
                // If both ends are included accept the link, otherwise reject it.
                if (layoutGraphics.contains(to) &&
                    layoutGraphics.contains(from)) {
                    return true;
                }
            } else {
                // a node is accepted if it is included in the collection of graphics to lay out
                if (!wholeDiagram && layoutGraphics.contains(nodeOrLink))
                    return true;
            }
            if (wholeDiagram)
                return true;
            return false;
        }
    }

    /**
     * Accepts every non-fake node and only those links with exactly one end in the laid-out set.
     * Links with both ends in the set were handled by the main pass.
     */
    private static class OrphanedLinkFilter extends IlvLayoutGraphicFilter {

        private Collection<IlvGraphic> _layoutGraphics;
        private LayoutType _layoutType;

        OrphanedLinkFilter(Collection<IlvGraphic> layoutGraphics,
                           LayoutType layoutType) {
            
            _layoutGraphics = layoutGraphics;
            _layoutType = layoutType;
        }

        @Override
        public boolean accept(IlvGraphic nodeOrLink) {
            if (nodeOrLink instanceof IlvLinkImage) {
                IlvLinkImage link = (IlvLinkImage)nodeOrLink;
                IlvGraphic from = link.getFrom();
                IlvGraphic to = link.getTo();
                if ((from instanceof FakeNode) || (to instanceof FakeNode)) {
                    return false;
                }
                boolean containsFrom = _layoutGraphics.contains(from);
                boolean containsTo = _layoutGraphics.contains(to);
                // For example, a link from a member to a non-member is accepted (true ^ false),
                // while a link between two members is rejected (true ^ true).
                if (containsFrom ^ containsTo) {
                    return true;
                }
            } else {
                if (nodeOrLink instanceof FakeNode)
                    return false;
                // all other nodes are accepted; only links with exactly one end
                // in the laid out collection are retained. 

                return true;
            }
            return false;
        }

        
    }

    /**
     * Helper that makes links straight during the layout.
     */
    private static class StraightLinksHelper implements LayoutHelper {

        private static final String SAVED_EDGE_TYPE_PROPERTY =
            "oracle.modeler.straightLinksHelper.edgeType";
        private static final String SAVED_LINK_STYLE_PROPERTY =
            "oracle.modeler.straightLinksHelper.linkStyle";

        /**
         * For each labelled link that has a preference provider, a non-oblique edge type is saved
         * and switched to oblique with undo, and a non-zero link style is saved and set to 0.
         */
        @Override
        public void beforeLayout(IlvGraphLayout layout,
                                 Collection<IlvGraphic> graphics) {
            if (graphics == null || graphics.isEmpty())
                return;


            for (IlvGraphic g : graphics) {
                if (g instanceof LabelledLinkImage) {
                    LabelledLinkImage lnk = (LabelledLinkImage)g;

                    ModelerConfig config = ModelerConfig.getConfig(lnk);
                    if (config != null) {
                        PreferencesProvider pp =
                            config.getExtension(PreferencesProvider.class);

                        if (pp != null) {
                            PreferenceStore prefs =
                                pp.getPreferenceStore(lnk);

                            Object style =
                                prefs.getPreferenceValue(BasePreferences.EDGE_TYPE);

                            if (!(BasePreferences.EdgeType.OBLIQUE.getPreferenceValue().equals(style))) {
                                lnk.setProperty(SAVED_EDGE_TYPE_PROPERTY,
                                                style);
                                ModelerPreferenceUtil.setPreferenceWithUndo(lnk,
                                                                            BasePreferences.EDGE_TYPE,
                                                                            BasePreferences.EdgeType.OBLIQUE.getPreferenceValue());
                            }
                            // The style is saved only when it is non-zero, so a missing property
                            // in afterLayout means there is nothing to restore.
                            if (lnk.getLinkStyle() !=
                                0) {
                                lnk.setProperty(SAVED_LINK_STYLE_PROPERTY,
                                                lnk.getLinkStyle());
                                lnk.setLinkStyle(0);
                            }
                        }
                    }
                }
            }
        }

        /**
         * The saved edge type and link style are put back only when the report code is 10. The
         * saved properties are removed in every case.
         */
        @Override
        public void afterLayout(IlvGraphLayout layout,
                                Collection<IlvGraphic> graphics) {
            IlvGraphLayoutReport report =
                layout.getRecursiveLayout().getLayoutReport();
            if (graphics == null || graphics.isEmpty())
                return;

            for (IlvGraphic g : graphics) {
                if (g instanceof LabelledLinkImage) {
                    LabelledLinkImage lnk = (LabelledLinkImage)g;

                    ModelerConfig config = ModelerConfig.getConfig(lnk);
                    if (config != null) {
                        PreferencesProvider pp =
                            config.getExtension(PreferencesProvider.class);

                        if (pp != null) {
                            Object style =
                                lnk.getProperty(SAVED_EDGE_TYPE_PROPERTY);
                            if (style != null) {
                                if ((report != null) &&
                                    (report.getCode() ==
                                     10)) {
                                    PreferenceStore prefs =
                                        pp.getPreferenceStore(lnk);
                                    if (!style.equals(prefs.getPreferenceValue(BasePreferences.EDGE_TYPE))) {
                                        ModelerPreferenceUtil.setPreferenceWithUndo(lnk,
                                                                                    BasePreferences.EDGE_TYPE,
                                                                                    style);
                                    }
                                }
                                lnk.removeProperty(SAVED_EDGE_TYPE_PROPERTY);
                            }
                            style =
                                    lnk.getProperty(SAVED_LINK_STYLE_PROPERTY);
                            if (style != null) {
                                if ((report != null) &&
                                    (report.getCode() ==
                                     10)) {
                                    // Skips the call when the style already matches.
                                    if (lnk.getLinkStyle() !=
                                        ((Integer)style).intValue()) {
                                        lnk.setLinkStyle(((Integer)style));
                                    }
                                }
                                lnk.removeProperty(SAVED_LINK_STYLE_PROPERTY);
                            }
                        }
                    }
                }
            }
        }
    }


   
}
