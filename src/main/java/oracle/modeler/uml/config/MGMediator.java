package oracle.modeler.uml.config;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvManagerFrame;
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
import oracle.modeler.dif.Presentation;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.PreferenceConstants;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.NodeDefaultSizeSpecifier;
import oracle.modeler.shape.config.NodeSizeSpecifierCreator;
import oracle.modeler.shape.graphic.CompositeManagerFrame;
import oracle.modeler.shape.graphic.MultiplexGraphic;
import oracle.modeler.shape.graphic.ResolvableGraphic;
import oracle.modeler.undo.GraphicVisibilityUndoableStep;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Abstract base class for supporting {@link MultiplexGraphic multiplex graphics}.
 * 
 */
public abstract class MGMediator extends BaseMediator {

  /**
   * Selects which fallback chain getSize follows. The two chains differ at the end: DEFAULT falls
   * back to a fixed constant, and PREFERRED falls back to the graphic's current bounds.
   */
  private enum SizeType {
      /** 
       * The 'default' size is calculated in the following order:
       * 
       * 1 : from <code>NodeSizeSpecifierCreator</code>'s node default size specifier
       * 2 : from <code>NodeDefaultSizeSpecifier</code>
       * 3 : from the <code>ExtendedGraphic</code> preferred size
       * 4 : from the constant DEFAULT_SIZE
       * 
       */
      SIZE_DEFAULT,
      /**
       * The 'preferred' size is calculated in the following order:
       * 
       * 1 : from <code>NodeDefaultSizeSpecifier</code>
       * 2 : from the <code>ExtendedGraphic</code> preferred size
       * 3 : from the graphic's current bounds
       */
      SIZE_PREFERRED,

  }

  /**
   * getSize returns this instance itself, so a caller that modified the result would change the
   * fallback for every later call.
   */
  private static final DimensionFloat DEFAULT_SIZE = new DimensionFloat(120, 120);

  public MGMediator(ModelerConfig config) {
    super(config);
  }

  /**
   * Never returns null, because each later fallback runs only while size is still null and the
   * last branch always assigns. The config comes from the graphic, but a creator-built specifier
   * is made for the top-level manager of the context. That specifier takes precedence over one
   * registered on the config.
   */
  private DimensionFloat getSize(ModelerContext mc, IlvGraphic graphic, SizeType resizeMode) {
    ModelerConfig config = ModelerConfig.getConfig(graphic);
    DimensionFloat size = null;
    if (config != null) {
      NodeDefaultSizeSpecifier ndss = null;

      NodeSizeSpecifierCreator nssc = config.getExtension(NodeSizeSpecifierCreator.class);
      if (nssc != null) {
        IlvManager topManager = mc.getExtension(IlvManager.class);
        ndss = nssc.createNodeDefaultSizeSpecifier(topManager);
      }
      if (ndss == null)
        ndss = config.getExtension(NodeDefaultSizeSpecifier.class, false);
      if (ndss != null) {
        if (resizeMode == SizeType.SIZE_DEFAULT) {
          java.awt.Dimension result = ndss.getPreferredSize();
          if (result != null)
            size = new DimensionFloat(result);
        } else if (resizeMode == SizeType.SIZE_PREFERRED) {
          size = ndss.getPreferredSize(graphic);
        }
      }
    }

    // Also reached when there is no config or the specifier yielded null.
    if (size == null && graphic instanceof ExtendedGraphic)
      size = ((ExtendedGraphic) graphic).getPreferedSize(new DimensionFloat());

    if (size == null) {
      if (resizeMode == SizeType.SIZE_DEFAULT) {
        size = DEFAULT_SIZE;
      } else {
        // Only for SIZE_PREFERRED. The result equals the current size, so the callers' max against
        // the bounds leaves the shape unchanged.
        IlvRect bounds = graphic.boundingBox();
        size = new DimensionFloat(bounds.width, bounds.height);
      }
    }
    return size;
  }

  @Override
  public void updateGraphic(ModelerContext context, MediationEvent event, IlvGraphic graphic) {
    super.updateGraphic(context, event, graphic);

    // The cast is outside the try, so a graphic of another type propagates a ClassCastException
    // instead of setting the error state.
    MultiplexGraphic mg = (MultiplexGraphic) graphic;
    try {
      // The events not taken by this branch are handled only for preference change and hide/show
      // kinds, the same kinds registered below with an enclosing multiplex graphic.
      if (!event.isInterested()) {
        DimensionFloat defaultSize = getSize(context, graphic, SizeType.SIZE_DEFAULT);
        // On diagram add, each dimension is at least both the laid-out preferred size and the
        // default size. For example, preferred 80x200 with default 120x120 gives 120x200.
        if (ModelerGraphicBridge.DIAGRAM_ADD == event.getKind()) {
          //prefered size depends on the package display mode
          mg.doLayout();
          DimensionFloat prefered = mg.getPreferedSize(new DimensionFloat());
          float width = Math.max(prefered.width, defaultSize.width);
          float height = Math.max(prefered.height, defaultSize.height);
          IlvRect currentSize = mg.boundingBox();

          // An absent property means the width limit is enforced. Passing FALSE keeps the current
          // bounds instead.
          if ((Boolean) event.getProperty("EnforceMaxShapeWidthPreference", Boolean.TRUE)) {
            //Make sure that packages placed inside of a package honor the package width 
            //set in preferences
            IlvManager topManager = context.getExtension(IlvManager.class);
            PreferencesProvider pp =
                ModelerConfig.getConfig(topManager).getExtension(PreferencesProvider.class);
            if (pp != null) {
              PreferenceStore prefs = pp.getPreferenceStore(topManager);
              if (prefs.hasPreferenceValue(BasePreferences.DIAGRAM_MAX_SHAPE_WIDTH)) {
                Integer maxWidth =
                    (Integer) prefs.getPreferenceValue(BasePreferences.DIAGRAM_MAX_SHAPE_WIDTH);
                if (maxWidth != null) {
                  float maxShapeWidth = maxWidth.floatValue();
                  // When expanded, the limit applies to the first frame graphic. The shape loses
                  // the amount by which the frame's preferred width exceeds the limit. For
                  // example, preferred 400, frame preferred 350 and limit 300 give 350, which is
                  // then raised to the default and current widths.
                  if (mg.getPresentation() == Presentation.EXPANDED) {
                    IlvManagerFrame frame = mg.getFrame();
                    if (frame instanceof CompositeManagerFrame) {
                      CompositeManagerFrame cmf = (CompositeManagerFrame) frame;
                      ContainerGraphic frameGraphic =
                          (ContainerGraphic) cmf.getFrameGraphic(CompositeManagerFrame.FRAME_POSITION_LEFT);
                      IlvRect currentBounds = frameGraphic.boundingBox();
                      float fgWidth = currentBounds.width;
                      float fgHeight = currentBounds.height;
                      // Shrink the frame and lay out again before reading its preferred size, so
                      // that reading reflects the narrower width.
                      if (fgWidth > maxShapeWidth) {
                        frameGraphic.resize(maxShapeWidth, fgHeight);
                        mg.doLayout();
                      }
                      DimensionFloat prefFrameGraphicSize =
                          frameGraphic.getPreferedSize(new DimensionFloat());
                      if (prefFrameGraphicSize.width > maxShapeWidth) {
                        prefered.width -= (prefFrameGraphicSize.width - maxShapeWidth);
                        width = Math.max(prefered.width, defaultSize.width);
                        //never shrink below the current width
                        width = Math.max(currentSize.width, width);
                      }
                    }
                  } else {
                    // Collapsed shapes are simply clamped. This can go below the default width:
                    // limit 100 with default 120 gives 100.
                    width = Math.min(maxShapeWidth, width);
                  }
                }
              }
            }
          } else {
            //don't want to resize
            width = currentSize.width;
            height = currentSize.height;
          }
          mg.resize(width, height);
        } else {
          boolean resize = false;
          SizeType sizeType = SizeType.SIZE_DEFAULT;
          ModelerUndoableStepManager usm = null;
          UndoableStep undoStep = null;

          if (PreferenceConstants.PREFERENCE_CHANGE == event.getKind()) {
            PreferenceStoreEvent pse = (PreferenceStoreEvent) event.getSourceEvent();

            // Scans changes from last to first and stops at the first presentation or font change.
            // A font change sizes from the preferred chain instead of the default chain.
            for (int i = pse.getChangesCount() - 1; i >= 0; i--) {
              PreferenceDefinition pd = pse.getChangedPreference(i).getRootDefinition();
              if ((BasePreferences.PRESENTATION == pd) || (Preferences.FONT == pd)) {
                resize = true;
                if (Preferences.FONT == pd) {
                  sizeType = SizeType.SIZE_PREFERRED;
                }
                //Add undoable steps for resize due to preference change, to undo
                usm = ModelerUndoableStepManager.getUndoableStepManager(context);
                // Undo is recorded only inside an open transaction. Otherwise the resize happens
                // with no undo step.
                if (usm != null && usm.hasTransaction()) {
                  //The graphic's own undo step and the layout step are grouped in one
                  //composite step so the resize and the following doLayout are undone
                  //and redone together.
                  CompositeUndoableStep undoResizeStep = new CompositeUndoableStep(true);
                  undoStep = undoResizeStep;

                  undoResizeStep.addUndoableStep(mg.createUndoableStep());
                  // resize followed by doLayout is used to layout new nested children and 
                  // should be undone after the resize. 
                  undoResizeStep.addUndoableStep(new MGLayoutUndoableStep(mg));

                  usm.addUndoableStep(undoResizeStep);
                  // Undo state is captured here, before the resize below, and redo state is
                  // captured after it. Moving either call out of that window records the wrong
                  // state.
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
            boolean visible = shsh != null ? !shsh.isHidden(mg) : true;

            usm = ModelerUndoableStepManager.getUndoableStepManager(context);
            if (usm != null && usm.hasTransaction()) {
              // Visibility is captured before setVisible changes it.
              undoStep = new GraphicVisibilityUndoableStep(mg);
              undoStep.storeUndoState();
              usm.addUndoableStep(undoStep);
            }

            //need to deselect when hiding
            IlvManager manager = (IlvManager) mg.getGraphicBag();
            // Deselect before hiding so a hidden graphic never stays selected. This assumes the
            // bag is an IlvManager.
            if (!visible)
              deselectGraphic(manager, mg, false);

            manager.setVisible(mg, visible, true);
          }

          // Lay out first so the bounds reflect the contents. The shape only grows: current 150x90
          // with size 120x120 gives 150x120.
          if (resize) {
            mg.doLayout();

            IlvRect rect = new IlvRect(mg.boundingBox());
            DimensionFloat prefSize = getSize(context, mg, sizeType);
            rect.width = Math.max(prefSize.width, rect.width);
            rect.height = Math.max(prefSize.height, rect.height);
            // A graphic outside any manager is resized directly.
            IlvManager manager = ManagerUtil.getManager(mg);
            if (manager != null) {
              manager.reshapeObject(mg, rect, false);
            } else {
              mg.resize(rect.width, rect.height);
            }
          }

          if (undoStep != null) {
            undoStep.storeRedoState();
          }
        }
      } else if (PreferenceConstants.PREFERENCE_CHANGE == event.getKind()) {
        //deselect when the presentation is no longer expanded
        PreferenceStoreEvent prefEvent = (PreferenceStoreEvent) event.getSourceEvent();
        int count = prefEvent.getChangesCount();
        for (int i = 0; i < count; i++) {
          // Deselect only when a change leaves the expanded presentation. Values are compared by
          // identity.
          if (prefEvent.getOldValue(i) == Presentation.EXPANDED)
            if (prefEvent.getNewValue(i) != Presentation.EXPANDED)
              deselectGraphic((IlvManager) mg.getGraphicBag(), mg, false);
        }
      } else if (ShapeHideShowHandler.HIDE_SHOW_SHAPE == event.getKind()) {
        //need to deselect hidden children
        IlvGraphic g = event.getGraphics().iterator().next();
        ShapeHideShowHandler shsh = ModelerConfig.getConfig(g).getExtension(ShapeHideShowHandler.class);
        boolean visible = shsh != null ? !shsh.isHidden(g) : true;
        if (!visible)
          deselectGraphic((IlvManager) mg.getGraphicBag(), mg, false);
      }

      // Runs after every branch.
      mg.invalidate();

      // When nested inside another multiplex graphic, register interest with it for
      // preference changes and hide/show events.
      IlvGraphicBag bag = mg.getGraphicBag();
      if (bag != null && bag instanceof MultiplexGraphic) {
        registerHierarchyInterest(context,
            mg,
            (IlvGraphic) bag,
            PreferenceConstants.PREFERENCE_CHANGE,
            ShapeHideShowHandler.HIDE_SHOW_SHAPE);

      }
    } catch (Exception e) {
      // Any failure inside the try marks the graphic as errored and is reported rather than
      // rethrown.
      mg.setResolutionState(ResolvableGraphic.State.ERROR);
      FeedbackManager.reportException(e);
    }
  }

  /**
   * Update graphic with the information from the semantic object.
   * 
   * @param context mediation context
   * @param event mediation event 
   * @param graphic resolved graphic
   * @param element semantic object
   * @throws Exception 
   */
  @Override
  protected void updateGraphic(ModelerContext context,
      MediationEvent event,
      IlvGraphic graphic,
      Object element) throws Exception {
    // Both overloads refresh the optional "package" label and then lay out. A graphic without that
    // child still gets the layout.
    super.updateGraphic(context, event, graphic, element);

    MultiplexGraphic mg = (MultiplexGraphic) graphic;
    SingleLineText packageShape = (SingleLineText) mg.getObject("package");
    if (packageShape != null) {
      packageShape.setLabel(getPackage(context, element));
    }
    mg.doLayout();

  }

  @Override
  protected void updateGraphic(ModelerContext context,
      MediationEvent event,
      IlvGraphic graphic,
      ElementReference ref) throws Exception {
    super.updateGraphic(context, event, graphic, ref);

    MultiplexGraphic mg = (MultiplexGraphic) graphic;
    SingleLineText packageShape = (SingleLineText) mg.getObject("package");
    if (packageShape != null) {
      packageShape.setLabel(getPackage(context, ref));
    }
    mg.doLayout();

  }

  /**
   * Get the package label for this object.
   * 
   * @param context context
   * @param element uml object
   * @return package label text.
   * @throws Exception 
   */
  abstract protected String getPackage(ModelerContext context, Object element) throws Exception;

  /**
   * Get the package label for the referenced element; empty by default.
   * 
   * @param context context
   * @param ref element reference
   * @return package label text.
   * @throws Exception 
   */
  protected String getPackage(ModelerContext context, ElementReference ref) throws Exception {
    return "";
  }

  /**
   *  
   * Ensure that the given 'parent' grapher has a child graphic for each of the given 
   * element references.  Remove any child graphics in the given parent graphic that do not 
   * have an element reference in the given reference list.
   * 
   * @param context mediation context 
   * @param container the container grapher to verify
   * @param refs element references
   * @throws Exception 
   */
  protected void verifyInternalShapeList(ModelerContext context,
      IlvGrapher container,
      ElementReference[] refs) throws Exception {
    // Children are matched by element reference. Children without a reference are never removed.
    // If two children share a reference, only the last one enumerated is tracked. A reference
    // repeated in refs is treated as new on its second occurrence.
    final ModelerGraphicBridge bridge = context.getExtension(ModelerGraphicBridge.class);

    HashMap<ElementReference, IlvGraphic> gmap = new HashMap<ElementReference, IlvGraphic>();

    IlvGraphicEnumeration graphics = container.getObjects();
    while (graphics.hasMoreElements()) {
      IlvGraphic graphic = graphics.nextElement();
      ElementReference er = ElementReferenceManager.getElementReference(graphic);
      if (er != null)
        gmap.put(er, graphic);
    }
    // Final because the Runnable below reads it.
    final ArrayList<ElementReference> newRefs = new ArrayList<ElementReference>(refs.length);
    for (ElementReference ref : refs) {
      if (gmap.remove(ref) == null)
        newRefs.add(ref);
    }
    // Only stale node graphics are removed; other stale children stay.
    for (IlvGraphic graphic : gmap.values()) {
      if (container.isNode(graphic))
        bridge.removeGraphics(graphic);
    }
    if (!newRefs.isEmpty()) {

      // Requires an AutoLayoutProvider on the manager's config whenever new references exist. New
      // nodes are added at the origin inside the adder's layout call.
      AutoLayoutProvider alp =
          ModelerConfig.getConfig(context.getExtension(IlvManager.class)).getExtension(AutoLayoutProvider.class);

      alp.getContainerGraphicAdder(container, null).addAndLayout(new Runnable() {
        public void run() {
          bridge.addNodes(container,
              new IlvPoint(0, 0),
              newRefs.toArray(new ElementReference[newRefs.size()]));
        }
      });
    }
  }

  /**
   * <code>UndoableStep</code> implementation that re-runs the multiplex graphic's doLayout
   * on undo and redo.
   */
  private static class MGLayoutUndoableStep extends AbstractApplyObjectUndoableStep {

    /**
     * Added after the graphic's own step in the composite, so layout runs after the geometry is
     * restored. Undo and redo are identical because doLayout works from the current state.
     */
    public MGLayoutUndoableStep(MultiplexGraphic mg) {
      super(mg, mg.getParent(), mg);
    }

    protected void undoImpl() {
      getMG().doLayout();
    }

    protected void redoImpl() {
      getMG().doLayout();
    }

    protected MultiplexGraphic getMG() {
      return (MultiplexGraphic) getGraphic();
    }
  }
}
