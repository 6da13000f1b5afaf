package oracle.modeler.controller.delete;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvLinkImage;

import java.util.Collection;
import java.util.Iterator;
import java.util.ResourceBundle;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.context.DiagramView;
import oracle.diagram.framework.graphic.IMultipresentationContainer;
import oracle.diagram.framework.graphic.IMultipresentationView;
import oracle.ide.Context;
import oracle.ide.resource.IdeArb;
import oracle.ide.view.View;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.res.ActionResources;
import oracle.modeler.shape.config.ContainerExtension;

/**
 * A simple strategy to get the labels for the delete and remove label updaters.
 * If the selection contains shapes that can be removed from the diagram,
 * the remove label gets the "Remove From Diagram" text, otherwise the
 * delete label does.
 */
public class SimpleDeleteRemoveLabelStrategy implements DeleteRemoveLabelStrategy {
  // resource for delete from diagram
  private static String REMOVE_FROM_DIAGRAM_STRING;

  static {
    // Runs once at class load. The label is then shared by every instance.
    ResourceBundle rb = ActionResources.getBundle();
    REMOVE_FROM_DIAGRAM_STRING = rb.getString("oracle.modeler.deleteFromDiagram.confirm.title.text");
  }

  /**
   * Constructor
   */
  public SimpleDeleteRemoveLabelStrategy() {
  }

  /**
   * @return [0]: remove from diagram label, [1]: delete from model label
   */
  public String[] getDeleteLabels(Context context, String originalLabel) {
    // Slot 0 is the remove-from-diagram label and slot 1 the delete-from-model label. The two
    // labels always swap between the slots.
    String[] labels = new String[2];
    ModelerContext mc = ModelerContext.getContext(getDiagramContext(context));

    //Get dif graphics of the model selection
    GraphicGrouper grouper = mc.getExtension(GraphicGrouper.class);
    Collection<IlvGraphic> allGraphics =
        grouper.getExtensionClassGraphics(GraphicDeleteHandler.class,
                                          GraphicGrouper.GroupType.MAIN_SELECTION);

    // check if the selection contains at least one shape that can be removed from the diagram
    if (allGraphics.size() > 0 && containsRemovableShapes(allGraphics)) {
      // If any removable shape is selected, remove gets the "remove from diagram" text and delete
      // gets IdeArb 101. With no removable shape, for example an empty selection, the texts swap.
      labels[0] = REMOVE_FROM_DIAGRAM_STRING;
      labels[1] = IdeArb.getString(101);
    } else {
      labels[0] = IdeArb.getString(101);
      labels[1] = REMOVE_FROM_DIAGRAM_STRING;
    }

    return labels;
  }

  /**
   * Checks if a collection of Graphic objects contains at
   * least one that either can be removed from the diagram
   * using a RemoveFromDiagramSpecifier hook, that is a top level
   * graphic, or whose parent is an IMultipresentationView inside
   * a virtual root container.
   *
   * @param allGraphics a collection of IlvGraphic objects.
   * @return true if has at least those elements in it.
   */
  protected boolean containsRemovableShapes(Collection<IlvGraphic> allGraphics) {
    // The scan stops at the first removable graphic.
    boolean deletableFound = false;

    Iterator<IlvGraphic> ite = allGraphics.iterator();
    while (ite.hasNext() && !deletableFound) {
      IlvGraphic g = ite.next();
      
      ModelerConfig config = ModelerConfig.getConfig(g);
      RemoveFromDiagramSpecifier spec = config == null ? null : 
                                          config.getExtension(RemoveFromDiagramSpecifier.class);
      if (spec != null){
        // A specifier's answer settles this graphic either way. The structural checks below are
        // skipped for it.
        deletableFound = spec.canRemoveFromDiagram(g); 
        continue;
      }
      // A link without a specifier never counts as removable.
      if (g instanceof IlvLinkImage){
        continue;
      }
      // The code assumes every graphic here is inside a bag.
      IlvGraphicBag parent = g.getGraphicBag();
      // if g's parent is instance of IMultipresentationView
      // then must check if its parent is a IMultipresentationContainer 
      // that is a virtual root container
      // because GEF_Canvas manager is also on IMultipresentationView list
      // and GEF_Canvas manager parent is IMultipresentationContainer
      IlvGraphicBag grandParent = parent.getGraphicBag();
      // A parent bag with no bag of its own is the top level, so the graphic is a top-level shape
      // and counts as removable.
      if (grandParent == null){
        deletableFound = true;
        continue;
      }
      if (parent instanceof IMultipresentationView && 
          grandParent instanceof IMultipresentationContainer)
      {
        ModelerConfig gconfig = ModelerConfig.getConfig((IlvGraphic) grandParent);
        if (gconfig != null) {
          ContainerExtension cext = gconfig.getExtension(ContainerExtension.class);
          // Only a virtual root container counts. Other multipresentation containers are not
          // enough.
          if (cext != null && cext.isVirtualRootContainer(grandParent)) {
            deletableFound = true;
          }
        }
      }
    }

    return deletableFound;
  }

  /**
   * Gets the active diagram context.
   */
  protected static final DiagramContext getDiagramContext(Context ctx) {
    View view = ctx.getView();
    if (view instanceof DiagramView) {
      // Only a DiagramView yields a context. Any other view gives null.
      return DiagramContext.getDiagramContext(((DiagramView) view).getActiveManagerView());
    }
    return null;
  }
}
