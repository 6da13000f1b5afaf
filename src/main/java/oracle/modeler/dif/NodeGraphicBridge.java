package oracle.modeler.dif;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import oracle.diagram.dif.GraphNode;
import oracle.modeler.ref.ElementReference;

/**
 * A node config's extension that builds the graphic of its nodes, both from a stored DIF node
 * (when a diagram is loaded) and from scratch (when a node is created or added), and writes the
 * graphic's state back to the DIF node.
 */
public interface NodeGraphicBridge
{
    /**
     * Creates the graphic of a DIF node inside parentGraphic and maps it to the node.
     */
    public void createNodeGraphic(ModelerGraphicBridge bridge, GraphNode gn, IlvGraphic parentGraphic,
                                  ElementReference ref);

    /**
     * Creates a new node graphic with the given bounds, for the element ref (null when the node is
     * created from the palette before it has an element).
     * @return the new graphic
     */
    public IlvGraphic createNodeGraphic(ModelerGraphicBridge bridge, IlvRect rect, IlvGraphic parentGraphic,
                                        ElementReference ref);

    /**
     * Writes the state of the node's graphic back to the DIF node (before a save).
     */
    public void updateNode(ModelerGraphicBridge bridge, GraphNode gn);
}
