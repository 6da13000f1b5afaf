/*
 * Sends the selected shapes to the back of the z-order by delegating to the diagram's
 * ZOrderPlugin, after making sure the diagram can be written.
 */
package oracle.modeler.controller;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.graphic.features.ZOrderPlugin;
import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.controller.core.ControllerType;
import oracle.modeler.controller.core.ModelerController;

/**
 * Commands the selected shapes to the back of the diagram graphic hierarchy.
 *
 */
public class SendToBackController extends ModelerController {


    public SendToBackController() {
        super(ControllerType.MULTIPLE_SELECTION);
    }


    protected void handle(Context context, GraphicGrouper grouper) {
        DiagramContext dc = getDiagramContext(context);
        // A null diagram context, or a context without the plugin, makes the command do nothing,
        // and no writable check is made.
        ZOrderPlugin plugin = (ZOrderPlugin) (dc != null? dc.getPlugin(ZOrderPlugin.class) : null);
        if (plugin != null) {
            if (!ReadOnlyUtil.checkWritable(dc)) {
                return;
            }
            plugin.sendToBack();
        }
    }


    protected boolean canHandle(Context context, GraphicGrouper grouper) {
        DiagramContext dc = getDiagramContext(context);
        // Permanently read-only diagrams are rejected first; otherwise the plugin decides, and a
        // missing plugin means false.
        if (ReadOnlyUtil.isPermanentReadOnlyContext(dc)) {
            return false;
        }
        ZOrderPlugin plugin = (ZOrderPlugin) (dc != null ? dc.getPlugin(ZOrderPlugin.class) : null);
        if (plugin != null) {
            return plugin.canSendToBack();
        }
        return false;
    }


    protected boolean isAvailable(Context context, GraphicGrouper grouper) {
        // Availability and enablement share one test, so the command is offered only when the
        // plugin reports it can send to back.
        return canHandle(context, grouper);
    }
}
