/*
 * Enables and runs Drill Down for a single selected shape by forwarding to the DrillDownHandler
 * extensions that BatchSelectionController finds for it: canHandleImpl asks the extension whether
 * it can drill down, and handleImpl tells it to do so.
 */
package oracle.modeler.controller;

import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.controller.core.BatchSelectionController;
import oracle.modeler.controller.core.ControllerType;

/**
 * Controller for "Drill Down": the DrillDownHandler extensions that accept the single selected
 * shape open what lies beneath it.
 */
public class DrillDownController extends BatchSelectionController<DrillDownHandler>
{
    public DrillDownController()
    {
        // Restricts the action to one selected shape.
        super(ControllerType.SINGLE_SELECTION, DrillDownHandler.class);
    }

    @Override
    protected void handleImpl(Context context, GraphicGrouper grouper, DrillDownHandler extension)
    {
        extension.drillDown(context, grouper);
    }

    @Override
    protected boolean canHandleImpl(Context context, GraphicGrouper grouper, DrillDownHandler extension)
    {
        return extension.canDrillDown(context, grouper);
    }
}
