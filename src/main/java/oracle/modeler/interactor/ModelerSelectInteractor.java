/*
 * Handles selection and in-place editing on modeler diagrams by extending the framework select
 * interactor. It swaps in modeler-specific sub-interactors for reconnecting links and moving
 * selections. It refuses to select sub-objects or start label editing when a graphic is drawn
 * smaller than the minimum size set by its configuration. Before a move, it widens the selection
 * with the graphics connected to each selected one. After each mouse or keyboard edit, it also
 * runs any go-to-source handler that accepts the current context and grouper. The static
 * checkDimensionThreshold, with a pluggable DimensionChecker, holds the size rule that is shared
 * by selection and label editing.
 */
package oracle.modeler.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLabelInterface;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvManagerViewInteractor;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.event.MouseEvent;
import java.util.HashSet;

import oracle.diagram.core.util.IlvGraphicEnumerationFromIterator;
import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.interaction.SelectInteractor;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.core.ExtensionHandlerDispatcher;
import oracle.modeler.controller.edit.GoToSourceHandler;

public class ModelerSelectInteractor
  extends SelectInteractor {

  public ModelerSelectInteractor() {
    super();
    setOpaqueResize(true);
  }

  protected IlvManagerViewInteractor getLinkReconnectInteractor() {
    return new ModelerLinkReconnectInteractor(this);
  }

  protected IlvManagerViewInteractor getMoveSelectionInteractor() {
    return new ModelerSelectInteractorMoveSelection(this);
  }

  /**
   * A sub-object that the base class accepts must also pass the size threshold, measured by its
   * bounding box in this view's coordinates; the threshold is skipped when the base class already
   * refuses.
   */
  @Override
  protected boolean isSubHitObjectSelectable(IlvGraphic mainObject,
    IlvGraphic subObject) {
    boolean selectable = super.isSubHitObjectSelectable(mainObject, subObject);
    if (selectable) {
      selectable =
          checkDimensionThreshold(subObject, getManagerView(), new BoundingBoxDimensionChecker());
    }
    return selectable;
  }

  @Override
  public IlvGraphicEnumeration getSelectedGraphics(IlvManager manager) {
    HashSet<IlvGraphic> allMovingGraphics = new HashSet<IlvGraphic>();

    IlvGraphicEnumeration e = super.getSelectedGraphics(manager);
    while (e.hasMoreElements()) {
      IlvGraphic g = e.nextElement();
      allMovingGraphics.add(g);

      ModelerConfig config = ModelerConfig.getConfig(g);
      if (config != null) {
        MoveConnection mc = config.getExtension(MoveConnection.class);
        if (mc != null) {
          // The MoveConnection extension adds the extra graphics straight into the shared set.
          mc.getConnectedGraphicsForMove(g, allMovingGraphics);
        }
      }
    }
    return new IlvGraphicEnumerationFromIterator(allMovingGraphics.iterator());
  }
  
  /**
   * Only refuses when a full rule applies: with no nearest config, no InteractionThresholds
   * extension, no minimum dimension for the graphic or no transforming manager, the graphic
   * passes. The size is measured with the transforming manager's drawing transformer for the given
   * view, so zoom counts.
   */
  public static boolean checkDimensionThreshold(IlvGraphic g, IlvManagerView view, DimensionChecker dimChecker) {
    if (g == null || dimChecker == null) {
      throw new IllegalArgumentException("graphic or DimensionChecker is null");
    }
    
    ModelerConfig config = ModelerConfig.getNearestConfig(g);
    if (config != null) {
      InteractionThresholds thresholds = config.getExtension(InteractionThresholds.class);
      if (thresholds != null) {
        DimensionFloat minDim = thresholds.getMinEditableLabelDimension(g);
        if (minDim != null) {
          IlvManager txnMgr = ManagerUtil.getTransformingManager(g);
          if (txnMgr != null) {
            return dimChecker.checkDimension(g, txnMgr.getDrawingTransformer(view), minDim);
          }
        }
      }
    }
    return true;
  }

  @Override
  protected boolean isWithinLabel(IlvManager mgr, IlvGraphic hit,
    IlvGraphic subHit, IlvPoint point, MouseEvent event) {
    IlvGraphic toEdit = subHit != null ? subHit : hit;
    if (toEdit instanceof IlvLabelInterface && toEdit.isVisible()) {
      // Measures the label box rather than the whole graphic; a label with no box counts as too
      // small. For example, with a minimum of 20x10 a label drawn at 15x12 fails on width, so no
      // edit starts and the base class is not asked.
      boolean b = checkDimensionThreshold(toEdit, getManagerView(), new DimensionChecker() {
        public boolean checkDimension(IlvGraphic g, IlvTransformer t, DimensionFloat minDim) {
          IlvRect r = ((IlvLabelInterface)g).getLabelBBox(t);
          if (r != null && r.width >= minDim.width && r.height >= minDim.height) {
            return true;
          } else {
            return false;
          }
        }
      });
      if (!b) {
        return false;
      }
    }
    return super.isWithinLabel(mgr, hit, subHit, point, event);
  }

  @Override
  protected boolean performKeyboardEdit() {
    // The base edit runs first, and go-to-source is tried whether or not it did anything; the
    // method reports true if either acted.
    boolean performed = super.performKeyboardEdit();

    ModelerContext mc = ModelerContext.getContext( getDiagramContext() );
    GraphicGrouper grouper = mc.getExtension( GraphicGrouper.class );
    
    GoToSourceDispatcher dispatcher = new GoToSourceDispatcher();
    boolean gtscPerformed = dispatcher.canHandle( getContext(), grouper );
    if(gtscPerformed)
    {
      dispatcher.handle( getContext(), grouper );
    }
    
    return performed || gtscPerformed;
  }

  @Override
  protected boolean performEdit(IlvManager mgr, IlvGraphic hitObj,
    IlvGraphic subHitObj) {
    // Same sequence as the keyboard path: base edit, then go-to-source when a handler accepts,
    // true if either acted.
    boolean performed = super.performEdit(mgr, hitObj, subHitObj);
    
    ModelerContext mc = ModelerContext.getContext( getDiagramContext() );
    GraphicGrouper grouper = mc.getExtension( GraphicGrouper.class );
    
    GoToSourceDispatcher dispatcher = new GoToSourceDispatcher();
    boolean gtscPerformed = dispatcher.canHandle( getContext(), grouper );
    if(gtscPerformed)
    {
      dispatcher.handle( getContext(), grouper );
    }
    
    return performed || gtscPerformed;
  }
  
  /**
   * Connects the generic extension dispatcher to GoToSourceHandler, turning its can/handle calls
   * into canGoToSource and goToSource for the context and grouper.
   */
  public class GoToSourceDispatcher extends ExtensionHandlerDispatcher<GoToSourceHandler> {

    public GoToSourceDispatcher() {
      super(GoToSourceHandler.class);
    }

    @Override
    protected void handleImpl(Context context, GraphicGrouper grouper,
      GoToSourceHandler extension) {
      extension.goToSource( context, grouper );
    }

    @Override
    protected boolean canHandleImpl(Context context, GraphicGrouper grouper,
      GoToSourceHandler extension) {
      return extension.canGoToSource( context, grouper );
    }

  }
  public interface DimensionChecker {
    public boolean checkDimension(IlvGraphic g, IlvTransformer t, DimensionFloat minDim);
  }
  
  /**
   * Both width and height of the transformed bounding box must reach the minimum; equal values
   * pass, so a 20x10 box meets a 20x10 minimum.
   */
  public static class BoundingBoxDimensionChecker implements DimensionChecker {
    public boolean checkDimension(IlvGraphic g, IlvTransformer t, DimensionFloat minDim) {
      IlvRect r = g.boundingBox(t);
      if (r.width >= minDim.width && r.height >= minDim.height) {
        return true;
      } else {
        return false;
      }
    }
  }
}
