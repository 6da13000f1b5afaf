/*
 * Builds the diagram graphic for a use case node as a UMLUseCaseShape. The GraphNode-based
 * createNodeGraphic turns the node's stored position and size into bounds, creates the shape,
 * initializes it and registers it with the bridge under the parent graphic. The rectangle-based
 * overload builds a new GraphNode with the same position and size and a CoreSemanticModelBridge.
 * It then runs the first overload and returns the graphic that the bridge mapped to that node.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import oracle.diagram.dif.CoreSemanticModelBridge;
import oracle.diagram.dif.Dimension;
import oracle.diagram.dif.GraphNode;
import oracle.diagram.dif.Point;
import oracle.diagram.dif.SemanticModelBridge;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.shape.config.DefaultNodeGraphicBridge;
import oracle.modeler.uml.graphic.UMLUseCaseShape;

public class UseCaseGraphicBridge extends DefaultNodeGraphicBridge {

    public UseCaseGraphicBridge(ModelerConfig config) {
        super(config);
    }


    @Override
    public void createNodeGraphic(ModelerGraphicBridge bridge, GraphNode gn, IlvGraphic parentGraphic,
                                  ElementReference ref) {
        Point pos = gn.getPosition();
        Dimension size = gn.getSize();
        // Converts position and size into a float rectangle; position (10, 20) with size 100 by 60
        // gives a box from (10, 20) to (110, 80).
        IlvRect bounds =
            new IlvRect((float) pos.getX(), (float) pos.getY(), (float) size.getWidth(), (float) size.getHeight());
        UMLUseCaseShape shape = new UMLUseCaseShape(bounds);
        // The shape is initialized from the node before it is registered under the parent.
        initGraphic(bridge, gn, shape, ref);
        bridge.addGraphic(parentGraphic, gn, shape);
    }


    @Override
    public IlvGraphic createNodeGraphic(ModelerGraphicBridge bridge, IlvRect rect, IlvGraphic parentGraphic,
                                        ElementReference ref) {
        // Wraps the rectangle in a fresh GraphNode so that creating a node takes the same path as
        // loading a saved one.
        GraphNode node = new GraphNode();

        Point position = new Point();
        position.setX(rect.getX());
        position.setY(rect.getY());
        node.setPosition(position);

        Dimension size = new Dimension();
        size.setWidth(rect.getWidth());
        size.setHeight(rect.getHeight());
        node.setSize(size);

        SemanticModelBridge smb = new CoreSemanticModelBridge();
        node.setSemanticModel(smb);

        // This call is dispatched dynamically, so a subclass override of the GraphNode overload
        // also decides which shape is built here.
        createNodeGraphic(bridge, node, parentGraphic, ref);
        // The overload above returns nothing, so the new graphic is found again through the node's
        // entry in the map.
        return (IlvGraphic) bridge.getGraphicMap().findGraphic(node);
    }
}
