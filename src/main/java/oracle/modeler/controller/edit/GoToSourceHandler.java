/*
 * Declares a config extension with a query, canGoToSource, and an action, goToSource, both taking
 * the IDE context and the grouper of selected graphics.
 */
package oracle.modeler.controller.edit;

import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;

/**
 * A config's extension that opens the source of the element its selected graphic shows ("Go to
 * Source"; also tried after an in-place or keyboard edit).
 */
public interface GoToSourceHandler
{
    public boolean canGoToSource(Context context, GraphicGrouper grouper);

    public void goToSource(Context context, GraphicGrouper grouper);
}
