/*
 * Enables copying only when exactly one selected graphic belongs to a config with a
 * VisualPropertyCopyHandler, then hands that graphic to the handler. getGraphic picks the graphic,
 * and getHandler finds its handler again through the graphic's config.
 */
package oracle.modeler.controller;

import ilog.views.IlvGraphic;

import java.util.Collection;

import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.controller.core.ControllerType;
import oracle.modeler.controller.core.SelectionController;

/**
 * Controller for "Copy Visual Properties": copies the visual properties of the single selected
 * graphic to the clipboard through its config's VisualPropertyCopyHandler. Pasting them is
 * VisualPropertyPasteController's part.
 */
public class VisualPropertyCopyController extends SelectionController<VisualPropertyCopyHandler>
{
    public VisualPropertyCopyController()
    {
        // SINGLE_SELECTION shows the action for one or more selected objects but accepts it only
        // when exactly one is selected.
        super(ControllerType.SINGLE_SELECTION, VisualPropertyCopyHandler.class);
    }

    @Override
    protected void handle(Context context, GraphicGrouper grouper)
    {
        IlvGraphic graphic = getGraphic(grouper);
        if (graphic != null)
        {
            VisualPropertyCopyHandler handler = getHandler(graphic);
            // handle does its own check instead of relying on canHandle having run first.
            if (handler.canHandle(context, graphic))
                handler.handle(context, graphic);
        }
    }

    @Override
    protected boolean canHandle(Context context, GraphicGrouper grouper)
    {
        IlvGraphic graphic = getGraphic(grouper);
        return graphic != null && getHandler(graphic).canHandle(context, graphic);
    }

    /**
     * The selected graphic whose config has a copy handler, or null.
     */
    private static IlvGraphic getGraphic(GraphicGrouper grouper)
    {
        Collection<IlvGraphic> graphics =
            grouper.getExtensionClassGraphics(VisualPropertyCopyHandler.class, GraphicGrouper.GroupType.MAIN_SELECTION);
        // Any count other than one yields null; for example, two selected graphics with copy
        // handlers give null, so the action is disabled.
        return graphics.size() == 1 ? graphics.iterator().next() : null;
    }

    private static VisualPropertyCopyHandler getHandler(IlvGraphic graphic)
    {
        return ModelerConfig.getConfig(graphic).getExtension(VisualPropertyCopyHandler.class);
    }
}
