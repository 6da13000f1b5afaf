package oracle.modeler.controller.edit;

import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;

/**
 * A config's extension that edits a text of its selected shape in place (Rename, F2).
 */
public interface EditInlineHandler
{
    /**
     * @return true if a selected or sub-selected graphic of this handler can be edited in place
     */
    public boolean canEditInline(Context context, GraphicGrouper grouper);

    /**
     * Starts the in-place edit.
     */
    public void editInline(Context context, GraphicGrouper grouper);
}
