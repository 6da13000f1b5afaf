/*
 * Delegates Properties to EditPropertiesHandler extensions: canHandleImpl asks canEditProperties,
 * and handleImpl calls editProperties on the extension it is given.
 */
package oracle.modeler.controller.edit;

import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.controller.core.BatchSelectionController;
import oracle.modeler.controller.core.ControllerType;

/**
 * Controller for the "Properties..." action: the EditPropertiesHandler extensions that accept the
 * selection edit the properties of their graphic.
 */
public class EditPropertiesController extends BatchSelectionController<EditPropertiesHandler>
{
    public EditPropertiesController()
    {
        // ANY puts no limit on the selection count, so the count never blocks the action and the
        // decision is left to the extensions' checks.
        super(ControllerType.ANY, EditPropertiesHandler.class);
    }

    @Override
    protected void handleImpl(Context context, GraphicGrouper grouper, EditPropertiesHandler extension)
    {
        extension.editProperties(context, grouper);
    }

    @Override
    protected boolean canHandleImpl(Context context, GraphicGrouper grouper, EditPropertiesHandler extension)
    {
        return extension.canEditProperties(context, grouper);
    }
}
