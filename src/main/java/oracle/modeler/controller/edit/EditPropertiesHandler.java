/*
 * Declares the check and the action a config provides for editing the selected graphic's
 * properties.
 */
package oracle.modeler.controller.edit;

import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;

/**
 * A config's extension that edits the properties of its selected graphic ("Properties...").
 */
public interface EditPropertiesHandler
{
    public boolean canEditProperties(Context context, GraphicGrouper grouper);

    public void editProperties(Context context, GraphicGrouper grouper);
}
