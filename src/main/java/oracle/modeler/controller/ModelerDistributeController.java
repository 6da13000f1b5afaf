/*
 * Controller for multiple selections that runs the diagram's DistributePlugin. Nodes in the main
 * selection and in the subselection are counted together. One node is enough for the action to be
 * available, provided the plugin exists. At least three nodes are needed for it to be handled.
 */
package oracle.modeler.controller;

import ilog.views.IlvGraphic;

import java.util.Collection;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.graphic.features.DistributePlugin;
import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.GraphicGrouper.GroupType;
import oracle.modeler.config.GraphicType;
import oracle.modeler.controller.core.ControllerType;
import oracle.modeler.controller.core.ModelerController;

public class ModelerDistributeController extends ModelerController {

  public ModelerDistributeController() {
    super(ControllerType.MULTIPLE_SELECTION);
  }

  @Override
  protected void handle(Context context, GraphicGrouper grouper) {
    // The plugin must accept configureDistribute before distribute runs, and writability is
    // re-checked just before the layout changes.
    DistributePlugin plugin = getDistributePlugin(context);
    if (plugin != null && plugin.configureDistribute()) {
      // Sanity check in case something changed through the state of the system and we
      // didn't clean up controllers correctly
      if (ReadOnlyUtil.checkWritable(getDiagramContext(context)))
        plugin.distribute();
    }
  }

  @Override
  protected boolean canHandle(Context context, GraphicGrouper grouper) {
    Collection<IlvGraphic> selectedNodes = grouper.getExtensionGraphics(
      GraphicType.NODE, GroupType.MAIN_SELECTION);
    Collection<IlvGraphic> subSelectedNodes = grouper.getExtensionGraphics(
      GraphicType.NODE, GroupType.SUBSELECTION);

    // Only NODE graphics count, so links are ignored. Two selected plus one subselected node gives
    // 3 and passes; two in total fails.
    if (selectedNodes.size() + subSelectedNodes.size() < 3) {
      return false;
    }
    return true;
  }

  @Override
  protected boolean isAvailable(Context context, GraphicGrouper grouper) {
    Collection<IlvGraphic> selectedNodes = grouper.getExtensionGraphics(
      GraphicType.NODE, GroupType.MAIN_SELECTION);
    Collection<IlvGraphic> subSelectedNodes = grouper.getExtensionGraphics(
      GraphicType.NODE, GroupType.SUBSELECTION);

    // This threshold of one node is lower than canHandle's three, and it also requires the plugin
    // to be present.
    if (selectedNodes.size() + subSelectedNodes.size() < 1 ||
        getDistributePlugin(context) == null)
      return false;

    return true;
  }

  /**
   * Returns null when the context has no diagram context; the assertion fires only when assertions
   * are enabled.
   */
  private DistributePlugin getDistributePlugin(Context context) {
    DiagramContext dc = getDiagramContext(context);
    DistributePlugin plugin = null;
    if (dc != null) {
      plugin = (DistributePlugin)dc.getPlugin(DistributePlugin.class);
      assert (plugin != null) : "DistributePlugin not available when controller is up";
    }
    return plugin;
  }

}
