/*
 * Brings the selected graphics to the front through the diagram's z-order plugin. isAvailable
 * reuses canHandle, so the command is offered only when the plugin exists, the diagram is not
 * permanently read-only, and the plugin reports that it can bring the selection forward.
 */
package oracle.modeler.controller;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.graphic.features.ZOrderPlugin;
import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.controller.core.ControllerType;
import oracle.modeler.controller.core.ModelerController;

public class BringToFrontController extends ModelerController {

	public BringToFrontController() {
		super(ControllerType.MULTIPLE_SELECTION);
	}

	@Override
	protected void handle(Context context, GraphicGrouper grouper) {
		DiagramContext dc = getDiagramContext(context);
		// A missing diagram context or plugin makes the command do nothing.
		ZOrderPlugin plugin = dc != null ? (ZOrderPlugin)dc.getPlugin(ZOrderPlugin.class) : null;
		if (plugin != null) {
			// Writability is tested only after a plugin is found, so the check is skipped when
			// nothing could be reordered.
			if (!ReadOnlyUtil.checkWritable(dc)) {
				return;
			}
			plugin.bringToFront();
		}
	}

	@Override
	protected boolean canHandle(Context context, GraphicGrouper grouper) {
		DiagramContext dc = getDiagramContext(context);
		// A permanently read-only diagram is rejected before the plugin is consulted.
		if (ReadOnlyUtil.isPermanentReadOnlyContext(dc)) {
			return false;
		}
		ZOrderPlugin plugin = dc != null ? (ZOrderPlugin)dc.getPlugin(ZOrderPlugin.class) : null;
		if (plugin != null) {
			return plugin.canBringToFront();
		} else {
			return false;
		}
	}
 
	@Override
	protected boolean isAvailable(Context context, GraphicGrouper grouper) {
		return canHandle(context, grouper);
	}
}
