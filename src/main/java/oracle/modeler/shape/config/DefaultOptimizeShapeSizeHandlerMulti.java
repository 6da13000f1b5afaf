/*
 * Resizes a multi-presentation node so it fits its content, such as a list of features.
 * optimizeShapeSize switches from a content view to its container and reads the maximum width and
 * maximum entry count from preferences. It takes reshape helpers from the first view that has a
 * ReshapeSelectionPlugin, then runs the resize inside batched redraws and, when a transaction is
 * open, an undoable step. computeOptimizedSize first sizes selected inner shapes and the frame
 * graphic of an expanded presentation, then takes the container's preferred size, clamped by
 * maximum width and size limits. traverseShapeTree walks the presentation tree to cap rows before
 * sizing and to reset table column widths after it.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvApplyObject;
import ilog.views.IlvGrapher;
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
import oracle.diagram.framework.graphic.IMultipresentationView;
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
import oracle.modeler.multipresentation.ModelerMultipresentationGraphic;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.shape.graphic.ContainerManagerFrame;
import oracle.modeler.shape.graphic.ListShape;
import oracle.modeler.shape.graphic.ScrollableGraphic;
import oracle.modeler.shape.graphic.table.TableGraphic;
import oracle.modeler.uml.graphic.ClassifierShape;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Handler for shape optimization for multi-presentation nodes. Allows resizing based on layout content, i.e. a list
 * of features.
 */
public class DefaultOptimizeShapeSizeHandlerMulti implements OptimizeShapeSizeHandler {

    /**
     * No fields are kept, so one instance can handle any number of shapes.
     */
    public DefaultOptimizeShapeSizeHandlerMulti() {
    }

    /**
     * The steps run in a fixed order. Helpers are told the reshape began and give their undo steps
     * before anything changes. Row caps are set before the new size is computed. List layouts are
     * reweighted only after the resize, so they share out the new space.
     */
    @Override
    public void optimizeShapeSize(IlvGraphic shape, boolean optimizeWidth, boolean optimizeHeight,
                                  NodeSizeLimitsProvider sizeLimitProvider) {
        // Returns at once for anything that is neither a multi-presentation graphic nor a view of
        // one.
        if (!canOptimizeShapeSize(shape, optimizeWidth, optimizeHeight)) {
            return;
        }

        // from content view, get its container shape
        if (shape instanceof IMultipresentationView) {
            shape = ((IMultipresentationView)shape).getContainer();
        }

        // Zero means no width cap, because getPreferredSize clamps width only when maxWidth is
        // greater than zero.
        float maxWidth = 0;
        int maxNumberOfEntries = 0;

        ModelerContext context = ModelerContext.getContext(shape);

        // Get preferred max width and max entries if set
        IlvManager topManager = context.getExtension(IlvManager.class);
        // Preferences come from the config of the top-level manager. With no provider or no store,
        // both limits stay zero.
        PreferencesProvider pp = ModelerConfig.getConfig(topManager).getExtension(PreferencesProvider.class);
        PreferenceStore prefs = null;
        if (pp != null) {
            prefs = pp.getPreferenceStore(topManager);
        }

        if (prefs != null) {
            // Each limit is read only when its dimension is being optimized, so a width-only
            // request never reads the entries preference.
            if (optimizeWidth && prefs.hasPreferenceValue(BasePreferences.DIAGRAM_MAX_SHAPE_WIDTH)) {
                Integer maxWidthPref = (Integer)prefs.getPreferenceValue(BasePreferences.DIAGRAM_MAX_SHAPE_WIDTH);
                if (maxWidthPref != null) {
                    maxWidth = maxWidthPref.floatValue();
                }
            }
            if (optimizeHeight && prefs.hasPreferenceValue(BasePreferences.DIAGRAM_MAX_ENTRIES_IN_SHAPE)) {
                Integer maxEntries = (Integer)prefs.getPreferenceValue(BasePreferences.DIAGRAM_MAX_ENTRIES_IN_SHAPE);
                if (maxEntries != null) {
                    maxNumberOfEntries = maxEntries.intValue();
                }
            }
        }
        // When the current presentation is a manager with a frame, both caps are raised to their
        // largest values, so neither preference limits such a container.
        IlvGraphic currPres = ((ModelerMultipresentationGraphic)shape).getCurrentPresentation();
        if (currPres instanceof IlvManager && ((IlvManager)currPres).getFrame() != null) {
            maxWidth = Float.MAX_VALUE;
            maxNumberOfEntries = Integer.MAX_VALUE;
        }

        if (shape instanceof ModelerMultipresentationGraphic) {
           IlvManager mgr = ManagerUtil.getManager(shape);
           ModelerUndoableStepManager usm = context.getExtension(ModelerUndoableStepManager.class);
           // Stays empty when no view has the plugin. The resize then runs with no helper
           // callbacks and records no undo step.
           List<ReshapeSelectionHelper> helpers = Collections.emptyList();
           Enumeration views = mgr.getViews();
           while (views.hasMoreElements()) {
               IlvManagerView view = (IlvManagerView)views.nextElement();
               DiagramContext dc = DiagramContext.getDiagramContext(view);
               if (dc == null) continue;
               // Only the first view that carries the plugin supplies helpers; the break ends the
               // scan there.
               ReshapeSelectionPlugin plugin = (ReshapeSelectionPlugin)dc.getPlugin(ReshapeSelectionPlugin.class);
               if (plugin != null) {
                   // get helpers from one of the views
                   helpers = plugin.getReshapeSelectionHelpers();
                   break;
               }
           }
           try {
             // Redraws are batched from here and flushed in the finally block. Intermediate states
             // are not painted, and the region is still repainted if a step throws.
             mgr.initReDraws();

               for (ReshapeSelectionHelper helper : helpers) {
                 helper.reshapeInitiated(shape);
               }

               // A step is recorded only inside an open transaction. storeUndoState captures the
               // state before any change, and storeRedoState near the end captures the result.
               CompositeUndoableStep cs = new CompositeUndoableStep();
               if (usm != null && usm.hasTransaction()) {
                   for (ReshapeSelectionHelper helper : helpers) {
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

               if (optimizeHeight) {
                   // Row caps are applied before sizing, so the preferred heights of lists and
                   // tables already reflect the entry limit.
                   traverseShapeTree(shape, new PreferredNumRowsSetter(), new Integer(maxNumberOfEntries));
               }
               
               // Holds the bounds from before the change, read before the expanded content is
               // resized. Helpers receive it, and the width comparison below uses it.
               IlvRect originalRect = new IlvRect(shape.boundingBox(null));
               DimensionFloat newSize = computeOptimizedSize(shape,optimizeWidth,optimizeHeight,maxWidth,sizeLimitProvider);
               // The top-left corner of the original bounds is kept and only width and height are
               // replaced. Helpers may still change any of the four fields.
               IlvRect resizeRect = new IlvRect(originalRect.x, originalRect.y, newSize.width, newSize.height);

               for (ReshapeSelectionHelper helper : helpers) {
                      // The same constant and false flag are passed unchanged to the constrain,
                      // pre and post reshape callbacks, together with the two rectangles.
                      helper.constrainReshapeRect(shape, 7, false, originalRect, resizeRect);
               }
               for (ReshapeSelectionHelper helper : helpers) {
                   helper.preReshapeObject(shape, 7, false, originalRect, resizeRect);
               }

               // If helpers left the origin alone, only the size is applied, and applyNewSize
               // skips the change when the size already matches. For example, if a helper moves x
               // from 10 to 20, the whole rectangle is applied through applyNewRect.
               if (resizeRect.x == originalRect.x && resizeRect.y == originalRect.y) {
                   newSize.width = resizeRect.width;
                   newSize.height = resizeRect.height;
                   applyNewSize(shape, newSize);
               }
               else {
                   applyNewRect(shape, resizeRect);
               }

               // The cast is safe here because this block is only entered for a
               // ModelerMultipresentationGraphic.
               reweightListLayouts((ModelerMultipresentationGraphic)shape);
               // now reset preferred column width
               if (optimizeWidth && newSize.width != originalRect.width) {
                   traverseShapeTree(shape,new PreferredColumnWidthsSetter(),null);
               }

               for (ReshapeSelectionHelper helper : helpers) {
                   helper.postReshapeObject(shape, 7, false, originalRect, resizeRect);
               }

               for (ReshapeSelectionHelper helper : helpers) {
                   helper.reshapeComplete(shape);
               }

               if (cs.hasSteps()) {
                   cs.storeRedoState();
               }

           } finally {
               // Uses the bounding box after the resize, so the new area is repainted.
               mgr.invalidateRegion(shape.boundingBox());
               mgr.reDrawViews();
           }
           return;
       } 
    }

    @Override
    public boolean canOptimizeShapeSize(IlvGraphic shape, boolean optimizeWidth, boolean optimizeHeight) {
        // Both width and height flags are ignored; only the type of the shape decides.
        return (shape instanceof ModelerMultipresentationGraphic || shape instanceof IMultipresentationView);
    }

    /**
     * Compares with the current bounds so that no move-resize is issued when the size is already
     * right. The x and y of b are kept.
     */
    protected void applyNewSize(IlvGraphic graphic, DimensionFloat newSize) {
        IlvRect b = graphic.boundingBox();
        if (newSize.width != b.width || newSize.height != b.height) {
            b.width = newSize.width;
            b.height = newSize.height;
            applyNewRect(graphic,b);
        }
    }

    /**
     * Inside a bag, the change goes through applyToObject with redraw set to true, so the bag is
     * told about the new geometry. A graphic with no bag is resized directly.
     */
    protected void applyNewRect(IlvGraphic graphic, IlvRect newRect) {
        IlvGraphicBag bag = graphic.getGraphicBag();
        if (bag != null) {
            bag.applyToObject(graphic, new IlvApplyObject() {
                public void apply(IlvGraphic g, Object arg) {
                    g.moveResize((IlvRect)arg);
                }
            }, newRect, true);
        } else {
            graphic.moveResize(newRect);
        }
    }

    /**
     * Returns the preferred size of the graphic as given by the configured size specifier or the graphic itself,
     * falling back to its current size, and not smaller than the configured minimum size.
     **/
    protected DimensionFloat getPreferredSize(IlvGraphic g) {
        // Sources are tried in this order: a size specifier created for the top manager, then the
        // config's default specifier, then the graphic's own preferred size, then its current
        // bounds. The specifier's minimum is applied last; for example, a preferred 80x30 with a
        // minimum of 100x20 gives 100x30.
        DimensionFloat prefSize = null;
        Dimension minSize = null;
        ModelerConfig config =
             ModelerConfig.getConfig(g);
        if (config != null) {
            NodeDefaultSizeSpecifier ndss = null;
            NodeSizeSpecifierCreator nssc =
                config.getExtension(NodeSizeSpecifierCreator.class);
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
        if (prefSize == null && g instanceof ExtendedGraphic) {
            prefSize = ((ExtendedGraphic)g).getPreferedSize(new DimensionFloat());
        }
        if (prefSize == null) {
            prefSize = getCurrentSize(g);
        }
        // minSize is set only when a specifier was found, so the other fallbacks are not raised to
        // a minimum.
        if (minSize != null) {
            prefSize.width = Math.max(prefSize.width, minSize.width);
            prefSize.height = Math.max(prefSize.height, minSize.height);
        }
        return prefSize;
    }

    /**
     * Starts from the current size and replaces only the requested dimensions. For example, with a
     * current size of 150x60, a preferred size of 300x90 and maxWidth 250, both flags give 250x90,
     * while width only gives 250x60.
     */
    protected DimensionFloat getPreferredSize(IlvGraphic g, boolean prefWidth,
                                           boolean prefHeight, float maxWidth) {
        DimensionFloat preferredSize = new DimensionFloat();
        DimensionFloat currSize = getCurrentSize(g);
        preferredSize = getPreferredSize(g);
        if (prefWidth) {
            currSize.width = preferredSize.width;
        }
        if (prefHeight) {
            currSize.height = preferredSize.height;
        }
        if (prefWidth && (maxWidth > 0)) {
            currSize.width = Math.min(maxWidth, currSize.width);
        }
        return currSize;
    }

    /**
     * Returns a new object, so callers can change its fields without touching the graphic's
     * bounds.
     */
    protected DimensionFloat getCurrentSize(IlvGraphic g) {
        DimensionFloat currentSize = new DimensionFloat();
        IlvRect r = g.boundingBox();
        currentSize.width = r.width;
        currentSize.height = r.height;
        return currentSize;
    }

    /**
     * For an expanded presentation, inner shapes and the frame graphic are sized first while the
     * contents-adjusting flag is set. The flag is cleared in finally even on failure. The
     * container's preferred size then reflects the already resized content.
     */
    protected DimensionFloat computeOptimizedSize(IlvGraphic graphic, boolean optimizeWidth,
                                                  boolean optimizeHeight, float maxWidth, NodeSizeLimitsProvider sizeLimitsProvider) {
        ModelerMultipresentationGraphic mg = (ModelerMultipresentationGraphic)graphic;      
        if (Presentation.EXPANDED.toString().equals(mg.getCurrentPresentationTag())) {
            try {
                mg.setContentsAdjusting(true);
                optimizeExpandedShape(mg, optimizeWidth, optimizeHeight, maxWidth, sizeLimitsProvider);
            } finally {
                mg.setContentsAdjusting(false);
            }
        }
        DimensionFloat dim = getPreferredSize(graphic, optimizeWidth, optimizeHeight, maxWidth);
        // Limits are applied after the maximum-width cap, so a minimum limit can push the width
        // above maxWidth.
        if (sizeLimitsProvider != null) {
            adjustDimension(graphic, dim, sizeLimitsProvider);
        }
        return dim;
    }

    /**
     * Adjust the shape its minimal and maximum size set by a {@code NodeSizeLimitsProvider}.
     * In case a limit was set for the provided graphic limits are applied and the preferred size is modified accordingly.
     * @param graphic             the shape for which to apply the limits
     * @param dim       the preferred size of the shape before size limits are applied
     * @param sizeLimitsProvider  the {@code NodeSizeLimitsProvider} used to retrieve the limits
     */
    private void adjustDimension(IlvGraphic graphic, DimensionFloat dim, NodeSizeLimitsProvider sizeLimitsProvider) {
        // Apply minimal size
        DimensionFloat minDim = sizeLimitsProvider.getMinimumSize(graphic);
        // The minimum is applied before the maximum, so when the two conflict the maximum wins.
        // For example, a preferred 50 with a minimum of 80 and a maximum of 70 gives 70.
        if (minDim != null) {
            dim.height = Math.max(dim.height, minDim.height);
            dim.width = Math.max(dim.width, minDim.width);
        }

        // Apply maximum size
        DimensionFloat maxDim = sizeLimitsProvider.getMaximumSize(graphic);
        if (maxDim != null) {
            dim.height = Math.min(dim.height, maxDim.height);
            dim.width = Math.min(dim.width, maxDim.width);
        }
    }

    /**
     * Inner shapes go first, so the frame graphic's preferred size is measured around children
     * that were already resized.
     */
    protected void optimizeExpandedShape(ModelerMultipresentationGraphic mg,
                                         boolean optimizeWidth, boolean optimizeHeight,
                                         float maxWidth, NodeSizeLimitsProvider sizeLimitsProvider) {

        optimizeInnerShapes(mg, optimizeWidth, optimizeHeight, sizeLimitsProvider);
        optimizeComponentShape(mg, optimizeWidth, optimizeHeight, maxWidth);
    }

    /**
     * Does nothing unless the presentation is a grapher whose frame is a ContainerManagerFrame.
     */
    protected void optimizeComponentShape(ModelerMultipresentationGraphic mg,
                                          boolean optimizeWidth, boolean optimizeHeight,
                                          float maxWidth) {
        IlvGraphic currPres = mg.getCurrentPresentation();
        if (!(currPres instanceof IlvGrapher)) {
            return;
        }
        IlvGrapher grapher = (IlvGrapher)currPres;
        if (!(grapher.getFrame() instanceof ContainerManagerFrame)) {
            return;
        }

        ContainerManagerFrame frame = (ContainerManagerFrame)grapher.getFrame();
        if (frame != null) {
            IlvCompositeGraphic compositeGraphic = frame.getFrameGraphic(0);
            if (compositeGraphic != null) {
                // Now reset size properly by calling preferredSize
                DimensionFloat prefSize = getPreferredSize(compositeGraphic, optimizeWidth,
                                                           optimizeHeight, maxWidth);

                // Slot 0 of the frame holds the composite graphic, and it is resized to the
                // clamped preferred size.
                frame.resizeGraphic(0, prefSize.width, prefSize.height);
            }
        }
    }

    /**
     * Only inner shapes selected in mg are optimized. Each uses the handler from its own config,
     * which can lead back into optimizeShapeSize for nested nodes.
     */
    protected void optimizeInnerShapes(ModelerMultipresentationGraphic mg,
                                       boolean optimizeWidth, boolean optimizeHeight,
                                       NodeSizeLimitsProvider sizeLimitsProvider) {
        // Handle inner shapes
        IlvGraphic currPres = mg.getCurrentPresentation();
        if (!(currPres instanceof IlvGraphicBag)) {
            return;
        }
        // First optimize the selected inner shapes.
        IlvGraphicEnumeration innerShapes =
            ((IlvGraphicBag)currPres).getObjects();
        while (innerShapes.hasMoreElements()) {
            IlvGraphic inner = (IlvGraphic)innerShapes.nextElement();
            if (mg.isSelected(inner)) {
                OptimizeShapeSizeHandler handler = getOptimizeSizeHandler(inner);
                if (handler != null) {
                    handler.optimizeShapeSize(inner, optimizeWidth, optimizeHeight, sizeLimitsProvider);
            } 
        }
        }
    }

    /**
     * Returns null when the graphic has no config. Otherwise it returns the config's handler
     * extension, which may itself be null.
     */
    protected OptimizeShapeSizeHandler getOptimizeSizeHandler(IlvGraphic g) {
        ModelerConfig config =
             ModelerConfig.getConfig(g);
        if (config != null) {
            OptimizeShapeSizeHandler handler =
                 config.getExtension(OptimizeShapeSizeHandler.class);
            return handler;
        }
        return null;
    }

    /**
     * Reweight all the list layouts of the current presentation.
     **/
    private void reweightListLayouts(ModelerMultipresentationGraphic mg) {
         // In the expanded presentation, the layouts under the frame graphic in slot 0 are
         // reweighted. In the collapsed one, the presentation itself is used if it is a composite.
         if (Presentation.EXPANDED.toString().equals(mg.getCurrentPresentationTag())) {
            IlvGrapher grapher = (IlvGrapher)mg.getCurrentPresentation();
            ContainerManagerFrame frame = (ContainerManagerFrame)grapher.getFrame();
            if (frame != null) {
                IlvCompositeGraphic cg = frame.getFrameGraphic(0);
                if (cg != null) {
                    recursiveReweightLayout(cg);
                }
            }
        } else {//Collapsed mode
                IlvGraphic graphic = mg.getCurrentPresentation();
                if (graphic instanceof IlvCompositeGraphic) {
                    recursiveReweightLayout((IlvCompositeGraphic)graphic);
                }
            }
        }
    
    
    
    /**
     * Works depth-first: composite children are reweighted before the parent's ListLayout, and the
     * parent is invalidated so it lays out again.
     */
    private void recursiveReweightLayout(IlvCompositeGraphic cg) {
        for (int i = 0; i < cg.getCardinal(); i++) {
            IlvGraphic child = (IlvGraphic)cg.getChildren(i);
            if (child instanceof IlvCompositeGraphic) {
                recursiveReweightLayout((IlvCompositeGraphic)child);
            }
            IlvLayoutManager layout = cg.getLayout();
            if (layout instanceof ListLayout) {
                ((ListLayout)layout).reweight();
            }
            cg.invalidate();
        }
    }

    /**
     * Recursion stops at a classifier, whose scrollable lists get the apply object directly. An
     * expanded multi-presentation node goes into its frame graphic and then each object of its
     * grapher. A collapsed one goes into its current presentation. Any other bag goes into each of
     * its objects. Other leaves are skipped.
     */
    protected void traverseShapeTree(IlvGraphic g, IlvApplyObject apply,
                                     Object arg) {
        if (g instanceof ClassifierShape) {
            // if reach a classifier -- apply to its scrollable lists
            ClassifierShape classifierShape = (ClassifierShape)g;
            List<ScrollableGraphic> scrollableGraphics = classifierShape.getScrollableLists();
            for (ScrollableGraphic sg : scrollableGraphics) {
                apply.apply((IlvGraphic)sg,arg);
            }
        } else if (g instanceof ModelerMultipresentationGraphic) {
            // if reach compositeNode -- recurse into all children
            ModelerMultipresentationGraphic mg = (ModelerMultipresentationGraphic)g;
            if (Presentation.EXPANDED.toString().equals(mg.getCurrentPresentationTag())) {
                IlvGrapher grapher = (IlvGrapher)mg.getCurrentPresentation();
                ContainerManagerFrame frame = (ContainerManagerFrame)grapher.getFrame();
                if (frame != null) {
                    IlvCompositeGraphic compositeGraphic = frame.getFrameGraphic(0);
                    if (compositeGraphic != null) {
                        traverseShapeTree(compositeGraphic, apply, arg);
                    }
                }
                IlvGraphicEnumeration graphics = grapher.getObjects();
                while (graphics.hasMoreElements()) {
                    traverseShapeTree(graphics.nextElement(), apply, arg);
                }
            } else {//Collapsed mode
                g = mg.getCurrentPresentation();
                traverseShapeTree(g, apply, arg);
            }
        } else if (g instanceof IlvGraphicBag) {
            // descend into the graphics of the bag
            IlvGraphicEnumeration graphics = ((IlvGraphicBag)g).getObjects();
            while (graphics.hasMoreElements()) {
                traverseShapeTree(graphics.nextElement(), apply, arg);
            }
        }
    }

    /**
     * Expects an Integer argument. A ListShape gets the value as the maximum rows of its layout,
     * and a TableGraphic gets it as its visible row count. Other graphics are left unchanged.
     */
    private static class PreferredNumRowsSetter implements IlvApplyObject {
        @Override
        public void apply(IlvGraphic ilvGraphic, Object object) {
            int preferredNumOfEntries = ((Integer)object).intValue();
            if (ilvGraphic instanceof ListShape) {
                ListLayout listLayout =
                    (ListLayout)((ListShape)ilvGraphic).getLayout();
                listLayout.setPreferredSizeMaxNumRows(preferredNumOfEntries);                   
            }
            else if (ilvGraphic instanceof TableGraphic) {
                TableGraphic tableGraphic = (TableGraphic)ilvGraphic;
                tableGraphic.setPreferredNumberOfVisibleRows(preferredNumOfEntries);
            }
        }
    }
    
    /**
     * Ignores its argument and resets column widths on tables only.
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


} // DefaultOptimizeShapeSizeHandlerMulti
