package oracle.modeler.dif;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;

import oracle.diagram.dif.GraphEdge;
import oracle.modeler.ref.ElementReference;

/**
 * A link config's extension that builds the link graphic of its edges, both from a stored DIF
 * edge and between two graphics, and writes the link's state back to the DIF edge.
 */
public interface EdgeGraphicBridge
{
    /**
     * Creates the link of a DIF edge inside parentGraphic and maps it to the edge.
     */
    public void createEdgeGraphic(ModelerGraphicBridge bridge, GraphEdge ge, IlvGraphic parentGraphic,
                                  ElementReference ref);

    /**
     * Creates a new link from source to destination through the intermediate points, for the
     * element ref (null when the link is drawn from the palette).
     * @param parentGraphic the grapher to put the link in, or null to leave that to the caller
     * @return the new link
     */
    public IlvLinkImage createEdgeGraphic(ModelerGraphicBridge bridge, IlvGraphic source, IlvGraphic destination,
                                          IlvPoint[] points, IlvGraphic parentGraphic, ElementReference ref);

    /**
     * Writes the state of the edge's link back to the DIF edge (before a save).
     */
    public void updateEdge(ModelerGraphicBridge bridge, GraphEdge ge);
}
