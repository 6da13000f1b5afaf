/*
 * Delegates Go to Source to GoToSourceHandler extensions: canHandleImpl asks canGoToSource, and
 * handleImpl calls goToSource on the extension it is given.
 */
package oracle.modeler.controller.edit;

import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.controller.core.BatchSelectionController;
import oracle.modeler.controller.core.ControllerType;

/**
 * Controller for the "Go to Source" action: the GoToSourceHandler extensions that accept the
 * single selected shape open the source of its element.
 */
public class GoToSourceController extends BatchSelectionController<GoToSourceHandler>
{
    public GoToSourceController()
    {
        // SINGLE_SELECTION shows the action for one or more selected objects and accepts it only
        // for exactly one, so several selected shapes leave it disabled.
        super(ControllerType.SINGLE_SELECTION, GoToSourceHandler.class);
    }

    @Override
    protected void handleImpl(Context context, GraphicGrouper grouper, GoToSourceHandler extension)
    {
        extension.goToSource(context, grouper);
    }

    @Override
    protected boolean canHandleImpl(Context context, GraphicGrouper grouper, GoToSourceHandler extension)
    {
        return extension.canGoToSource(context, grouper);
    }
}
