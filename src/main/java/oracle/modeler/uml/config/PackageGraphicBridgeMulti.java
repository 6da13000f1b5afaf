/*
 * Creates UMLPackageShapeMulti graphics for package nodes. The GraphNode variant sizes the shape
 * from the node's stored position and size, initializes it, and adds it under the parent graphic.
 * The rectangle variant builds a fresh GraphNode from the rectangle, delegates to the GraphNode
 * variant, and then returns whatever graphic the bridge's map holds for that node.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import oracle.diagram.dif.Dimension;
import oracle.diagram.dif.GraphNode;
import oracle.diagram.dif.Point;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.shape.config.DefaultNodeGraphicBridge;
import oracle.modeler.shape.config.ShapeConfig;
import oracle.modeler.uml.graphic.UMLPackageShapeMulti;

/**
 * <code>NodeGraphicBridge</code> implementation for <code>Package (multi)</code> nodes.
 */
public class PackageGraphicBridgeMulti extends DefaultNodeGraphicBridge {

  public PackageGraphicBridgeMulti(ShapeConfig shapeConfig) {
    super(shapeConfig);
  }

  @Override
  public void createNodeGraphic(ModelerGraphicBridge bridge,
                                GraphNode gn,
                                IlvGraphic parentGraphic,
                                ElementReference ref) {
    final Point position = gn.getPosition();
    final oracle.diagram.dif.Dimension size = gn.getSize();
    // Takes the bounds from the node's position and size, narrowed to float for IlvRect.
    final UMLPackageShapeMulti ps =
      new UMLPackageShapeMulti(new IlvRect((float) position.getX(), (float) position.getY(),
                                           (float) size.getWidth(), (float) size.getHeight()));
    // Initializes the shape from the node and reference before it is added to the parent.
    initGraphic(bridge, gn, ps, ref);

    bridge.addGraphic(parentGraphic, gn, ps);
  }

  @Override
  public IlvGraphic createNodeGraphic(ModelerGraphicBridge bridge,
                                      IlvRect rect,
                                      IlvGraphic parentGraphic,
                                      ElementReference ref) {
    // Copies the rectangle into a new node, so that a rectangle at (10, 20) measuring 120 by 80
    // gives position (10, 20) and size 120 by 80.
    GraphNode node = new GraphNode();
    Point position = new Point();
    position.setX(rect.getX());
    position.setY(rect.getY());
    node.setPosition(position);
    oracle.diagram.dif.Dimension size = new oracle.diagram.dif.Dimension();
    size.setWidth(rect.getWidth());
    size.setHeight(rect.getHeight());
    node.setSize(size);

    createNodeGraphic(bridge, node, parentGraphic, ref);
    // The graphic is found through the bridge's graphic map, which relies on addGraphic having
    // mapped this node to the new shape.
    return (IlvGraphic) bridge.getGraphicMap().findGraphic(node);
  }

}
