package oracle.modeler.controller.delete;

import ilog.views.IlvGraphic;

import java.util.Collection;

import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.core.BatchHandler;

/**
 * A config's extension that deletes the model elements of its graphics (Delete from model,
 * EraseFromDiskController). The deletion is prepared as a batch that the user confirms first.
 */
public interface SemanticDeleteHandler
{
    /**
     * @return true if the element of some selected graphic of this handler can be deleted
     */
    public boolean canSemanticDelete(GraphicGrouper grouper);

    /**
     * @return the batch deleting the elements of the selected graphics of this handler, or null
     */
    public BatchHandler batchSemanticDelete(GraphicGrouper grouper);

    /**
     * @return the batch deleting the elements of the given graphics, or null
     */
    public BatchHandler batchSemanticDelete(ModelerContext context, Collection<IlvGraphic> semanticDeletes);
}
