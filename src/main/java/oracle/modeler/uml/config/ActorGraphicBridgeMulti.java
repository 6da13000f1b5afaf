/*
 * Builds multi-actor shapes for diagram nodes. The GraphNode overload turns the node's position
 * and size into a bounding rectangle, wraps it in a UMLActorShapeMulti, initializes it and adds it
 * through the bridge. The rectangle overload builds a GraphNode with the same bounds and a core
 * semantic model, delegates to the first overload, then finds the new shape in the bridge's
 * graphic map.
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
import oracle.modeler.uml.graphic.UMLActorShapeMulti;

/**
 * A shape creator for a multi-actor graphic.
 *
 */
public class ActorGraphicBridgeMulti
  extends DefaultNodeGraphicBridge
{
  //
  // Constructor
  //
  public ActorGraphicBridgeMulti( ModelerConfig config )
  {
    super(config);
  }
  
  @Override
  public void createNodeGraphic( ModelerGraphicBridge gb, GraphNode gn, IlvGraphic addTo, ElementReference ref )
  {
    Point pos = gn.getPosition();
    Dimension size = gn.getSize();

    // Position and size are narrowed to float because IlvRect holds float bounds.
    IlvRect b = new IlvRect( (float)pos.getX(), (float)pos.getY(), (float)size.getWidth(), (float)size.getHeight() );
    UMLActorShapeMulti g = new UMLActorShapeMulti( b );
    initGraphic( gb, gn, g, ref );
    gb.addGraphic( addTo, gn, g );
  }

  @Override
  public IlvGraphic createNodeGraphic( ModelerGraphicBridge gb, IlvRect b, IlvGraphic addTo, ElementReference ref )
  {
    GraphNode gn = new GraphNode();
    Point pos = new Point();
    pos.setX(b.getX());
    pos.setY(b.getY());
    gn.setPosition(pos);
    
    Dimension size = new Dimension();
    size.setWidth(b.getWidth());
    size.setHeight(b.getHeight());
    gn.setSize(size);
    
    SemanticModelBridge smb = new CoreSemanticModelBridge();
    gn.setSemanticModel(smb);
    
    // The lookup succeeds because the call above registers the shape under this same GraphNode
    // through addGraphic.
    createNodeGraphic( gb, gn, addTo, ref );
    return (IlvGraphic)gb.getGraphicMap().findGraphic(gn);
  }
}
