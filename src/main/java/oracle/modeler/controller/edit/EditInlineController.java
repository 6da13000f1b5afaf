/*
 * Delegates Rename to EditInlineHandler extensions: canHandleImpl asks canEditInline, and
 * handleImpl calls editInline on the extension it is given.
 */
package oracle.modeler.controller.edit;

import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.controller.core.BatchSelectionController;
import oracle.modeler.controller.core.ControllerType;

/**
 * Controller for the "Rename" action (edit inline): the EditInlineHandler extensions that accept
 * the single selected shape start an in-place edit on it.
 */
public class EditInlineController extends BatchSelectionController<EditInlineHandler>
{
    public EditInlineController()
    {
        // SINGLE_SELECTION offers the action for one or more selected objects but accepts it only
        // when exactly one is selected.
        super(ControllerType.SINGLE_SELECTION, EditInlineHandler.class);
    }

    @Override
    protected void handleImpl(Context context, GraphicGrouper grouper, EditInlineHandler extension)
    {
        extension.editInline(context, grouper);
    }

    @Override
    protected boolean canHandleImpl(Context context, GraphicGrouper grouper, EditInlineHandler extension)
    {
        return extension.canEditInline(context, grouper);
    }
}
