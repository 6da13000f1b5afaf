/*
 * Creates use case graphics in the multipresentation form. It overrides only the GraphNode-based
 * createNodeGraphic, which builds a UMLUseCaseShapeMulti from the node's position and size and
 * then initializes and registers it. It inherits the rectangle-based overload, which calls this
 * override and so also yields the multipresentation shape.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import oracle.diagram.dif.Dimension;
import oracle.diagram.dif.GraphNode;
import oracle.diagram.dif.Point;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.uml.graphic.UMLUseCaseShapeMulti;

public class UseCaseGraphicBridgeMulti extends UseCaseGraphicBridge {

    public UseCaseGraphicBridgeMulti(ModelerConfig config) {
        super(config);
    }


    @Override
    public void createNodeGraphic(ModelerGraphicBridge bridge, GraphNode gn, IlvGraphic parentGraphic,
                                  ElementReference ref) {
        Point pos = gn.getPosition();
        Dimension size = gn.getSize();
        IlvRect bounds =
            new IlvRect((float) pos.getX(), (float) pos.getY(), (float) size.getWidth(), (float) size.getHeight());
        UMLUseCaseShapeMulti shape = new UMLUseCaseShapeMulti(bounds);
        initGraphic(bridge, gn, shape, ref);
        bridge.addGraphic(parentGraphic, gn, shape);
    }
}
