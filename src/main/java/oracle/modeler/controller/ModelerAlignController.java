/*
 * Aligns selected nodes through the diagram context's AlignPlugin. canHandle needs at least two
 * node graphics counted across the main selection and the subselection. isAvailable needs only one
 * node plus a plugin. handle lets the plugin configure the alignment, checks writability, and only
 * then calls align.
 */
package oracle.modeler.controller;

import ilog.views.IlvGraphic;

import java.util.Collection;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.graphic.features.AlignPlugin;
import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.GraphicType;
import oracle.modeler.controller.core.ControllerType;
import oracle.modeler.controller.core.ModelerController;

public class ModelerAlignController extends ModelerController {

    public ModelerAlignController() {
        super(ControllerType.MULTIPLE_SELECTION);
    }

    @Override
    protected void handle(Context context, GraphicGrouper grouper) {
        AlignPlugin plugin = getAlignPlugin(context);
        // Short-circuit order matters: configureAlign runs before the writability check, so a
        // false result skips that check. align runs only when all three conditions hold.
        if (plugin != null &&
                plugin.configureAlign() &&
                ReadOnlyUtil.checkWritable(getDiagramContext(context))) {
            plugin.align();
        }
    }

    @Override
    protected boolean canHandle(Context context, GraphicGrouper grouper) {
        Collection<IlvGraphic> selectedNodes =
            grouper.getExtensionGraphics(GraphicType.NODE, GraphicGrouper.GroupType.MAIN_SELECTION);
        Collection<IlvGraphic> subSelectedNodes =
            grouper.getExtensionGraphics(GraphicType.NODE, GraphicGrouper.GroupType.SUBSELECTION);
        // One selected node plus one subselected node gives 1 + 1 = 2 and enables the action; a
        // lone node gives 1, so the action is available but disabled.
        if (selectedNodes.size() + subSelectedNodes.size() < 2) {
            return false;
        }

        return true;
    }

    @Override
    protected boolean isAvailable(Context context, GraphicGrouper grouper) {
        Collection<IlvGraphic> selectedNodes =
            grouper.getExtensionGraphics(GraphicType.NODE, GraphicGrouper.GroupType.MAIN_SELECTION);
        Collection<IlvGraphic> subSelectedNodes =
            grouper.getExtensionGraphics(GraphicType.NODE, GraphicGrouper.GroupType.SUBSELECTION);

        if (selectedNodes.size() + subSelectedNodes.size() < 1 || getAlignPlugin(context) == null) {
            return false;
        }

        return true;
    }

    private AlignPlugin getAlignPlugin(Context context) {
        DiagramContext dc = getDiagramContext(context);
        AlignPlugin plugin = null;
        if (dc != null) {
            plugin = (AlignPlugin)dc.getPlugin(AlignPlugin.class);
            // The assertion only fires with assertions enabled; otherwise a missing plugin comes
            // back as null, and both callers treat null as "do nothing".
            assert plugin != null : "AlignPlugin not available when controller is up";
        }
        return plugin;
    }
}
