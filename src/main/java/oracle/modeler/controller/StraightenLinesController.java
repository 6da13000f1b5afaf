/*
 * Straightens selected diagram links through the diagram's StraightenLinkPlugin. canHandle
 * requires at least one edge in the main selection or the subselection, and isAvailable also
 * requires the plugin. handle calls the plugin only when the diagram is writable.
 */
package oracle.modeler.controller;

import ilog.views.IlvGraphic;

import java.util.Collection;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.link.features.StraightenLinkPlugin;
import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.GraphicType;
import oracle.modeler.controller.core.ControllerType;
import oracle.modeler.controller.core.ModelerController;

/**
 * Controller that handles straightening of selected links.
 */
public class StraightenLinesController extends ModelerController {
    public StraightenLinesController() {
        super(ControllerType.MULTIPLE_SELECTION);
    }

    protected void handle(Context context, GraphicGrouper grouper) {
        StraightenLinkPlugin plugin = getStraightenLinesPlugin(context);
        // Nothing happens when there is no plugin or the writability check fails; straightenLink
        // takes no arguments, so the grouper given here is not passed on.
        if(plugin != null && ReadOnlyUtil.checkWritable(getDiagramContext(context))) {
            plugin.straightenLink();
        }
    }

    protected boolean canHandle(Context context, GraphicGrouper grouper) {
        Collection<IlvGraphic> selectedEdges = 
            grouper.getExtensionGraphics(GraphicType.EDGE,
                                         GraphicGrouper.GroupType.MAIN_SELECTION);
        Collection<IlvGraphic> subSelectedEdges = 
            grouper.getExtensionGraphics(GraphicType.EDGE,
                                         GraphicGrouper.GroupType.SUBSELECTION);
        // Both groups are counted together. For example, 0 selected edges and 2 subselected edges
        // give 2, so the action is allowed; only 0 + 0 rejects it.
        if ((selectedEdges.size() + subSelectedEdges.size()) < 1) {
            return false;
        }
        return true;
    }
    
    protected boolean isAvailable(Context context, GraphicGrouper grouper) {
        // canHandle runs first, so the plugin lookup is skipped when no edge is selected.
        return canHandle(context, grouper) && getStraightenLinesPlugin(context) != null;
    }
    
    private StraightenLinkPlugin getStraightenLinesPlugin(Context context) {
        // With no diagram context the result is null. Otherwise the plugin is fetched from the
        // diagram context, and the assertion, checked only when assertions are enabled, flags a
        // diagram context that lacks it.
        DiagramContext dc = getDiagramContext(context);
        StraightenLinkPlugin plugin = null;
        if(dc != null) {
            plugin = 
                    (StraightenLinkPlugin)dc.getPlugin(StraightenLinkPlugin.class);
            assert plugin != null : 
                   "StraightenLinkPlugin not available when controller is up";
        }
        return dc != null ?
                (StraightenLinkPlugin)dc.getPlugin(StraightenLinkPlugin.class) :
                null;
    }

}
