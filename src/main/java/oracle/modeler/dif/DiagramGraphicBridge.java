package oracle.modeler.dif;

import ilog.views.IlvGraphic;

import oracle.diagram.dif.Diagram;
import oracle.modeler.ref.ElementReference;

/**
 * The diagram config's extension that builds the top grapher of a stored DIF diagram and writes
 * the diagram's own state back to it.
 */
public interface DiagramGraphicBridge
{
    /**
     * Creates the grapher of the diagram and maps it to the diagram.
     */
    public void createDiagramGraphic(ModelerGraphicBridge bridge, Diagram diagram, IlvGraphic parentGraphic,
                                     ElementReference ref);

    /**
     * Writes the state of the diagram's grapher back to the DIF diagram (before a save).
     */
    public void updateDiagram(ModelerGraphicBridge bridge, Diagram diagram);
}
