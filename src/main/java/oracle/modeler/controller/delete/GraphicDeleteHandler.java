package oracle.modeler.controller.delete;

import ilog.views.IlvGraphic;

import java.util.Set;

import oracle.modeler.config.GraphicGrouper;

/**
 * A config's extension that decides what happens to its selected graphics on Edit &gt; Delete
 * (RemoveFromDiagramController): each is either removed from the diagram only, or deleted from the
 * model (through the config's SemanticDeleteHandler).
 */
public interface GraphicDeleteHandler
{
    /**
     * @return true if some selected graphic of this handler can be deleted
     */
    public boolean canDiagramDelete(GraphicGrouper grouper);

    /**
     * Sorts the selected graphics of this handler.
     * @param semanticDeletes receives the graphics whose elements are to be deleted from the model
     * @param diagramDeletes receives the graphics to be removed from the diagram only
     */
    public void findDeletables(GraphicGrouper grouper, Set<IlvGraphic> semanticDeletes, Set<IlvGraphic> diagramDeletes);
}
