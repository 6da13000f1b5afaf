/*
 * Uses DefaultGraphicDeleteHandler's sorting unchanged; it only gives node configs their own
 * handler class.
 */
package oracle.modeler.controller.delete;

/**
 * The graphic delete handler of node configs. A node removed from the diagram takes the links
 * attached to it along (the grapher removes them with their end), so the node handler needs no
 * more than the default sorting.
 */
public class NodeGraphicDeleteHandler extends DefaultGraphicDeleteHandler
{
    public NodeGraphicDeleteHandler()
    {
    }
}
