/*
 * Resizes a diagram node to a size derived from its content, capped by diagram preferences and by
 * an optional size-limits provider. optimizeShapeSize reads the max-width and max-entries
 * preferences, collects reshape helpers from the first view that has a ReshapeSelectionPlugin, and
 * records an undo step when a transaction is open. It then sets preferred row counts on scrollable
 * lists and tables and computes the new size; for expanded shapes this first optimizes selected
 * inner shapes and the frame graphic. Helpers can then adjust the rectangle before it is applied,
 * after which list layouts are reweighted and table columns refitted. All redraws are batched
 * between initReDraws and reDrawViews.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvApplyObject;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvRect;
import ilog.views.graphic.composite.IlvCompositeGraphic;
import ilog.views.graphic.composite.layout.IlvLayoutManager;

import java.awt.Dimension;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ExtendedGraphic;
import oracle.diagram.framework.graphic.layout.ListLayout;
import oracle.diagram.framework.interaction.ReshapeSelectionHelper;
import oracle.diagram.framework.interaction.ReshapeSelectionPlugin;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.undo.CompositeUndoableStep;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.NodeSizeLimitsProvider;
import oracle.modeler.controller.OptimizeShapeSizeHandler;
import oracle.modeler.dif.Presentation;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.shape.graphic.ContainerManagerFrame;
import oracle.modeler.shape.graphic.ListShape;
import oracle.modeler.shape.graphic.MultiplexGraphic;
import oracle.modeler.shape.graphic.ScrollableGraphic;
import oracle.modeler.shape.graphic.table.TableGraphic;
import oracle.modeler.uml.graphic.ClassifierShape;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * DefaultOptimizeShapeSizeHandler is an implementation of the {@link oracle.modeler.controller.OptimizeShapeSizeHandler} interface for
 * optimizing the width and height of nodes.
 */
public class DefaultOptimizeShapeSizeHandler implements OptimizeShapeSizeHandler {

    @Override
    public void optimizeShapeSize(IlvGraphic shape, boolean optimizeWidth, boolean optimizeHeight,
        NodeSizeLimitsProvider sizeLimitProvider) {
        // Zero means no width cap, because getPreferredSize only applies maxWidth when it is
        // greater than zero.
        float maxWidth = 0.0f;
        // Read only when optimizeHeight is true; if the preference is missing, zero is handed to
        // the row setters unchanged.
        int maxNumberOfEntries = 0;
        // retrieve preference values
        ModelerContext context = ModelerContext.getContext(shape);
        IlvManager topManager = context.getExtension(IlvManager.class);
        // Preferences come from the top-level manager's config, not the shape's own manager; pp
        // and prefs may both be null, leaving both limits at zero.
        PreferencesProvider pp = ModelerConfig.getConfig(topManager).getExtension(PreferencesProvider.class);
        PreferenceStore prefs = null;

        if (pp != null) {
            prefs = pp.getPreferenceStore(topManager);
        }


        if ((prefs != null) ) {
            // Each preference is read only for the dimension being optimized, so a width-only
            // request never loads the entries limit.
            if (optimizeWidth && prefs.hasPreferenceValue(BasePreferences.DIAGRAM_MAX_SHAPE_WIDTH)) {
                Integer maxWidthPref = (Integer) prefs.getPreferenceValue(BasePreferences.DIAGRAM_MAX_SHAPE_WIDTH);
                if (maxWidthPref != null) {
                    maxWidth = maxWidthPref.floatValue();
                }
            }
            if (optimizeHeight && prefs.hasPreferenceValue(BasePreferences.DIAGRAM_MAX_ENTRIES_IN_SHAPE)) {
                Integer maxEntries = (Integer) prefs.getPreferenceValue(BasePreferences.DIAGRAM_MAX_ENTRIES_IN_SHAPE);
                if (maxEntries != null) {
                    maxNumberOfEntries = maxEntries.intValue();
                }
            }
        }


        // we can only optimize MultiplexGraphics
        if (!(shape instanceof MultiplexGraphic))
            return;

        // retrieve reshape selection helpers registered with plugin
        IlvManager mgr = ManagerUtil.getManager(shape);

        // When there is no step manager, no undo step is recorded at all, though the resize still
        // happens.
        ModelerUndoableStepManager usm = context.getExtension(ModelerUndoableStepManager.class);

        // The empty default makes every helper loop a no-op when no view carries the plugin; only
        // the first view with a ReshapeSelectionPlugin supplies helpers, and views without a
        // DiagramContext are skipped.
        List<ReshapeSelectionHelper> helpers = Collections.emptyList();
        Enumeration views = mgr.getViews();
        while (views.hasMoreElements()) {
            IlvManagerView view = (IlvManagerView)views.nextElement();
            DiagramContext dc = DiagramContext.getDiagramContext(view);
            if (dc == null)
                continue;
            ReshapeSelectionPlugin plugin = (ReshapeSelectionPlugin)dc.getPlugin(ReshapeSelectionPlugin.class);
            if (plugin != null) {
                helpers = plugin.getReshapeSelectionHelpers();
                break;
            }
        }
       
        try {
            // Redraws are batched from here, and the finally block always invalidates and redraws,
            // even if a helper or layout call throws.
            mgr.initReDraws();

            for (ReshapeSelectionHelper helper: helpers) {
                helper.reshapeInitiated(shape);
            }

            CompositeUndoableStep cs = new CompositeUndoableStep();

            // Undo state is stored before anything is resized, so the composite step holds the
            // pre-resize state; storeRedoState at the end captures the result of the same step.
            if (usm != null && usm.hasTransaction()) {

                for (ReshapeSelectionHelper helper: helpers) {
                    UndoableStep step = helper.createUndoableStep(shape);
                    if (step != null) {
                        cs.addUndoableStep(step);
                    }
                }

                if (cs.hasSteps()) {
                    cs.storeUndoState();
                    usm.addUndoableStep(cs);
                }
            }
            // Row counts are set before sizes are computed, so preferred heights already reflect
            // the entries limit.
            if (optimizeHeight) {
                traverseShapeTree(shape, new PreferredNumRowsSetter(), new Integer(maxNumberOfEntries));
            }

            // The original bounds are copied before the expanded content is resized, so helpers
            // can edit resizeRect and still compare it against the untouched original.
            IlvRect originalRect = new IlvRect(shape.boundingBox(null));
            // For expanded shapes this call already resizes selected inner shapes and the frame
            // graphic as a side effect.
            DimensionFloat newSize = computeOptimizedSize(shape, optimizeWidth, optimizeHeight, maxWidth, sizeLimitProvider);
            // The origin is kept; only width and height come from the optimized size.
            IlvRect resizeRect = new IlvRect(originalRect.x, originalRect.y, newSize.width, newSize.height);

            for (ReshapeSelectionHelper helper: helpers) {
                // All helpers constrain resizeRect in turn, and every constraint finishes before
                // any preReshapeObject call sees the final rectangle.
                helper.constrainReshapeRect(shape, 7, false, originalRect, resizeRect);
            }

            for (ReshapeSelectionHelper helper: helpers) {
                helper.preReshapeObject(shape, 7, false, originalRect, resizeRect);
            }

            // If no helper moved the origin, only the size is applied, and applyNewSize skips the
            // call when it is unchanged. For example, a helper that snaps width 183 to 180 without
            // moving x leads to applyNewSize with width 180; a helper that shifts x goes through
            // applyNewRect instead.
            if (resizeRect.x == originalRect.x && resizeRect.y == originalRect.y) {
                newSize.width = resizeRect.width;
                newSize.height = resizeRect.height;
                applyNewSize(shape, newSize);
            } else {
                applyNewRect(shape, resizeRect);
            }
            // Reweighting runs after the resize, so list layouts redistribute the new bounds among
            // their entries.
            reweightListLayouts((MultiplexGraphic)shape);
            // Column widths are refitted only when the width changed; for example, an original
            // width of 200 and a new width of 200 leaves the columns untouched.
            if (optimizeWidth && (newSize.width != originalRect.width)) {// not to fix columns
                // widths if width has not changed
                traverseShapeTree(shape, new PreferredColumnWidthsSetter(), null);
            }

            for (ReshapeSelectionHelper helper: helpers) {
                helper.postReshapeObject(shape, 7, false, originalRect, resizeRect);
            }

            for (ReshapeSelectionHelper helper: helpers) {
                helper.reshapeComplete(shape);
            }


            // Stored only when undo steps were collected, pairing with the storeUndoState done
            // before the resize.
            if (cs.hasSteps()) {
                cs.storeRedoState();
            }
        } finally {
            // The bounds are read after the resize, so the region invalidated is the shape's new
            // area.
            mgr.invalidateRegion(shape.boundingBox());
            mgr.reDrawViews();
        }
    }


    /**
     * Only the shape's type is checked; the width and height flags do not affect the answer,
     * matching the early return in optimizeShapeSize.
     */
    public boolean canOptimizeShapeSize(IlvGraphic shape, boolean optimizeWidth, boolean optimizeHeight) {
        return (shape instanceof MultiplexGraphic);
    }

    /**
     * Keeps the current x and y and replaces only the size; when both dimensions already match,
     * nothing is moved or redrawn.
     */
    protected void applyNewSize(IlvGraphic graphic, DimensionFloat newSize) {
        IlvRect b = graphic.boundingBox();
        if (newSize.width != b.width || newSize.height != b.height) {
            b.width = newSize.width;
            b.height = newSize.height;
            applyNewRect(graphic, b);
        }
    }

    /**
     * Inside a bag the change goes through applyToObject with redraw set to true, so the container
     * performs the move-resize and refreshes its display. A graphic with no bag is resized
     * directly.
     */
    protected void applyNewRect(IlvGraphic graphic, IlvRect newRect) {
        IlvGraphicBag bag = graphic.getGraphicBag();
        if (bag != null) {
            bag.applyToObject(graphic, new IlvApplyObject() {
                public void apply(IlvGraphic g, Object arg) {
                    g.moveResize((IlvRect) arg);
                }
            }, newRect, true);
        } else {
            graphic.moveResize(newRect);
        }
    }

    /**
     * Precedence is: a specifier created for the top manager, then the config's own specifier,
     * then the graphic's ExtendedGraphic preferred size, then its current size. Only a specifier
     * supplies a minimum; for example, a preferred size of 80x20 with a minimum of 100x30 yields
     * 100x30.
     */
    protected DimensionFloat getPreferredSize(IlvGraphic g) {
        DimensionFloat prefSize = null;
        Dimension minSize = null;
        ModelerConfig config = ModelerConfig.getConfig(g);

        if (config != null) {
            NodeDefaultSizeSpecifier ndss = null;
            NodeSizeSpecifierCreator nssc = config.getExtension(NodeSizeSpecifierCreator.class);
            if (nssc != null) {
                ModelerContext context = ModelerContext.getContext(g);
                IlvManager topManager = context.getExtension(IlvManager.class);
                ndss = nssc.createNodeDefaultSizeSpecifier(topManager);
            }
            
            if (ndss == null) {
                ndss = config.getExtension(NodeDefaultSizeSpecifier.class);
            }
            
            if (ndss != null) {
                prefSize = ndss.getPreferredSize(g);
                minSize = ndss.getMinimumSize();
            }
        }

        if ((prefSize == null) && (g instanceof ExtendedGraphic)) {
            prefSize = ((ExtendedGraphic) g).getPreferedSize(new DimensionFloat());
        }

        if (prefSize == null) {
            prefSize = getCurrentSize(g);
        }

        if (minSize != null) {
            prefSize.width = Math.max(prefSize.width, minSize.width);
            prefSize.height = Math.max(prefSize.height, minSize.height);
        }

        return prefSize;
    }
    
    /**
     * Starts from the current size and replaces only the requested dimensions with preferred ones;
     * the width is then capped by maxWidth when it is positive. For example, current 150x90,
     * preferred 240x60, width only and maxWidth 200 gives 200x90.
     */
    protected DimensionFloat getPreferredSize(IlvGraphic g, boolean prefWidth, boolean prefHeight,
                                            float maxWidth) {
        DimensionFloat preferredSize = new DimensionFloat();
        
        DimensionFloat currSize = getCurrentSize(g);

        preferredSize = getPreferredSize(g);

        if (prefWidth) {
            currSize.width = preferredSize.width;
        }
        if (prefHeight) {
            currSize.height = preferredSize.height;
        }


        // override the preferred size with max width
        if (prefWidth && maxWidth>0.0f) {
            currSize.width = Math.min(maxWidth, currSize.width);            
        }
        return currSize;
    }

    protected DimensionFloat getCurrentSize(IlvGraphic g) {
        DimensionFloat currentSize = new DimensionFloat();
        IlvRect r = g.boundingBox();
        currentSize.width = r.width;
        currentSize.height = r.height;
        return currentSize;
    }

    protected DimensionFloat computeOptimizedSize(IlvGraphic graphic, boolean optimizeWidth, 
                                                boolean optimizeHeight, float maxWidth, NodeSizeLimitsProvider sizeLimitsProvider) {
        MultiplexGraphic mg = (MultiplexGraphic) graphic;
        Presentation presentation = mg.getPresentation();

        // Contents adjusting is switched on while inner shapes and the frame are resized, and is
        // reset in finally even if optimization throws. The graphic's preferred size is read
        // afterwards, so it reflects those changes.
        if (presentation  == Presentation.EXPANDED) {
            try {
                mg.setContentsAdjusting(true);
                optimizeExpandedShape(mg, optimizeWidth, optimizeHeight, maxWidth, sizeLimitsProvider);
            } finally {
                mg.setContentsAdjusting(false);
            }
        }
        DimensionFloat dim = getPreferredSize(graphic, optimizeWidth, optimizeHeight, maxWidth); 
        if(sizeLimitsProvider != null){
            adjustDimension(graphic, dim, sizeLimitsProvider);
        }
        return dim;
    }
    
    /**
     * The minimum is applied before the maximum, so the maximum wins on conflict: preferred 80,
     * minimum 120 and maximum 100 gives 120, then 100.
     */
    private void adjustDimension(IlvGraphic graphic, DimensionFloat dim,
                                 NodeSizeLimitsProvider sizeLimitsProvider) {
        DimensionFloat minDim = sizeLimitsProvider.getMinimumSize(graphic);
        if (minDim != null) {
            dim.height = Math.max(dim.height, minDim.height);
            dim.width = Math.max(dim.width, minDim.width);
        }
        DimensionFloat maxDim = sizeLimitsProvider.getMaximumSize(graphic);
        if (maxDim != null) {
            dim.height = Math.min(dim.height, maxDim.height);
            dim.width = Math.min(dim.width, maxDim.width);
        }
    }
    /**
     * Responsible for optimizing the component shape and it's inner shapes when node is in expanded presentation.
     *
     * @param mg
     * @param optimizeWidth
     * @param optimizeHeight
     * @param maxWidth
     */
    protected void optimizeExpandedShape(MultiplexGraphic mg, boolean optimizeWidth, boolean optimizeHeight,
                                       float maxWidth, NodeSizeLimitsProvider sizeLimitsProvider) {
        // Inner shapes go first, so the component frame's preferred size accounts for their new
        // sizes.
        optimizeInnerShapes(mg, optimizeWidth, optimizeHeight, sizeLimitsProvider);

        //Optimize component shape
        optimizeComponentShape(mg, optimizeWidth, optimizeHeight, maxWidth);
    }

    /**
     * Only the frame graphic at index 0 is measured and resized; a missing frame or graphic leaves
     * the shape unchanged.
     */
    protected void optimizeComponentShape(MultiplexGraphic mg, boolean optimizeWidth, boolean optimizeHeight,
                                        float maxWidth) {
        ContainerManagerFrame frame = (ContainerManagerFrame) mg.getFrame();
        if (frame != null) {
            IlvCompositeGraphic compositeGraphic = frame.getFrameGraphic(0);
            if (compositeGraphic != null) {
                DimensionFloat prefSize = getPreferredSize(compositeGraphic, optimizeWidth, optimizeHeight, maxWidth);
                frame.resizeGraphic(0, prefSize.width, prefSize.height);
            }
        }
    }

    /**
     * Finds the selected inner shapes of the expanded MultiplexGraphic and calls their optimize size handler on them.
     *
     * @param mg
     * @param optimizeWidth
     * @param optimizeHeight
     */
    protected void optimizeInnerShapes(MultiplexGraphic mg, boolean optimizeWidth, boolean optimizeHeight,
                                       NodeSizeLimitsProvider sizeLimitsProvider) {
        // Only selected inner objects are optimized. Each is handed to the handler from its own
        // config, which may be this class again, so nested shapes are optimized recursively with
        // the same flags and limits.
        IlvGraphicEnumeration innerShapes = mg.getObjects();
        while (innerShapes.hasMoreElements()) {
            IlvGraphic inner = innerShapes.nextElement();
            if (mg.isSelected(inner)) {
                OptimizeShapeSizeHandler handler = getOptimizeSizeHandler(inner);
                if (handler != null) {
                    handler.optimizeShapeSize(inner, optimizeWidth, optimizeHeight, sizeLimitsProvider);
                }
            }
        }
    }

    /**
     * Returns null when the graphic has no config, and optimizeInnerShapes then skips that shape.
     */
    protected OptimizeShapeSizeHandler getOptimizeSizeHandler(IlvGraphic g) {
        ModelerConfig config = ModelerConfig.getConfig(g);
        if (config != null) {
            OptimizeShapeSizeHandler handler = config.getExtension(OptimizeShapeSizeHandler.class);
            return handler;
        }
        return null;
    }

    private void reweightListLayouts(MultiplexGraphic mg) {
        // An expanded shape reweights its frame graphic at index 0; any other presentation
        // reweights its presentation graphic, but only when that is a composite.
        if (mg.getPresentation() == Presentation.EXPANDED) {
            ContainerManagerFrame frame = (ContainerManagerFrame) mg.getFrame();
            if (frame != null) {
                IlvCompositeGraphic cg = frame.getFrameGraphic(0);
                if (cg != null) {
                    recursiveReweightLayout(cg);
                }
            }
        } else {
            IlvGraphic graphic = mg.getPresentationGraphic();
            if (graphic instanceof IlvCompositeGraphic) {
                recursiveReweightLayout((IlvCompositeGraphic) graphic);
            }
        }
    }

    private void recursiveReweightLayout(IlvCompositeGraphic cg) {
        // Children are handled depth-first before this graphic's layout is reweighted. The
        // reweight and invalidate run once per child, so a composite with no children is neither
        // reweighted nor invalidated.
        for (int i = 0; i < cg.getCardinal(); i++) {
            IlvGraphic child = cg.getChildren(i);
            if (child instanceof IlvCompositeGraphic) {
                recursiveReweightLayout((IlvCompositeGraphic) child);
            }
            IlvLayoutManager layout = cg.getLayout();
            if (layout instanceof oracle.diagram.framework.graphic.layout.ListLayout) {
                ((oracle.diagram.framework.graphic.layout.ListLayout) layout).reweight();
            }
            cg.invalidate();
        }
    }

    /**
     * traverseShapeTree searches for ScrollableGraphic in a shape and applies the specified apply method to those shapes.
     *
     * @param g
     * @param apply
     * @param arg
     */
    protected void traverseShapeTree(IlvGraphic g, IlvApplyObject apply, Object arg) {
       // For a ClassifierShape only its scrollable lists receive the apply object, and the
       // traversal does not descend further into it.
       if (g instanceof ClassifierShape) {
            ClassifierShape classifierShape = (ClassifierShape) g;
            List<ScrollableGraphic> scrollableGraphics = classifierShape.getScrollableLists();
            for (ScrollableGraphic sg : scrollableGraphics) {
               apply.apply((IlvGraphic) sg, arg);
            }
        } else if (g instanceof MultiplexGraphic) {
            MultiplexGraphic mg = (MultiplexGraphic) g;
            Presentation presentation = mg.getPresentation();
            // An expanded shape visits its frame graphic and then every inner object, selected or
            // not; other presentations visit only the presentation graphic.
            if (presentation == Presentation.EXPANDED) {
                ContainerManagerFrame frame = (ContainerManagerFrame) mg.getFrame();
                if (frame != null) {
                    IlvCompositeGraphic compositeGraphic = frame.getFrameGraphic(0);
                    if (compositeGraphic != null) {
                        traverseShapeTree(compositeGraphic, apply, arg);
                    }
                }
                IlvGraphicEnumeration graphics = mg.getObjects();
                while (graphics.hasMoreElements()) {
                    traverseShapeTree(graphics.nextElement(), apply, arg);
                }
            } else {
                g = mg.getPresentationGraphic();
                traverseShapeTree(g, apply, arg);
            }
        } else if (g instanceof IlvGraphicBag) {
            // Any other bag is searched through all its children; graphics that are neither bags
            // nor reached through a ClassifierShape are never passed to the apply object.
            IlvGraphicEnumeration graphics = ((IlvGraphicBag)g).getObjects();
            while (graphics.hasMoreElements()) {
                traverseShapeTree(graphics.nextElement(), apply, arg);
            }
        }
    }

    /**
     * Requires an Integer argument holding the entries limit; a ListShape's layout is cast to
     * ListLayout, and graphics of any other type are left alone.
     */
    private static class PreferredNumRowsSetter implements IlvApplyObject {
        @Override
        public void apply(IlvGraphic ilvGraphic, Object object) {

            int preferredNumOfEntries = ((Integer)object).intValue();
            if (ilvGraphic instanceof ListShape) {
                oracle.diagram.framework.graphic.layout.ListLayout listLayout =
                    (ListLayout)((ListShape)ilvGraphic).getLayout();
                listLayout.setPreferredSizeMaxNumRows(preferredNumOfEntries);
            } else if (ilvGraphic instanceof TableGraphic) {
                TableGraphic tableGraphic = (TableGraphic)ilvGraphic;
                tableGraphic.setPreferredNumberOfVisibleRows(preferredNumOfEntries);
            }
        }
    }

    /**
     * Ignores its argument, which traverseShapeTree passes as null, and refits only TableGraphic
     * columns, passing false to setColumnsToPreferredWidth.
     */
    private static class PreferredColumnWidthsSetter implements IlvApplyObject {
        @Override
        public void apply(IlvGraphic ilvGraphic, Object object) {
            if (ilvGraphic instanceof TableGraphic) {
                TableGraphic tableGraphic = (TableGraphic)ilvGraphic;
                tableGraphic.setColumnsToPreferredWidth(false);
            }
        }
    }
}
