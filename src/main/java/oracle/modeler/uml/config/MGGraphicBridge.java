package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import oracle.diagram.dif.DiagramElement;
import oracle.diagram.dif.Dimension;
import oracle.diagram.dif.GraphNode;
import oracle.diagram.dif.JViewsGraphicBridge;
import oracle.diagram.dif.JViewsGraphicMap;
import oracle.diagram.dif.Point;
import oracle.diagram.dif.SemanticModelBridge;
import oracle.diagram.dif.SimpleSemanticModelBridge;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.dif.Presentation;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.shape.config.DefaultNodeGraphicBridge;
import oracle.modeler.shape.graphic.MultiplexGraphic;

/**
 * Multiplexed graphic bridge base class for the UML node graphic.
 */
public abstract class MGGraphicBridge extends DefaultNodeGraphicBridge {

  /**
   * Creates a new graphic bridge for the given diagram configuration.
   * 
   * @param config Diagram configuration entry.
   */
  public MGGraphicBridge(ModelerConfig config) {
    super(config);
  }

  /**
   * Builds the multiplexed graphic for a stored node. The node's position and size become the
   * bounds, narrowed from double to float.
   */
  @Override
  public void createNodeGraphic(ModelerGraphicBridge bridge, GraphNode gn, IlvGraphic parentGraphic,
                                ElementReference ref) {

    Point pos = gn.getPosition();
    Dimension size = gn.getSize();
    IlvRect bounds = new IlvRect((float)pos.getX(), (float)pos.getY(),
                                 (float)size.getWidth(), (float)size.getHeight());

    // Create the MG graphic, initialize it, then apply the stored bounds
    MultiplexGraphic shape = createMGGraphic(gn, bounds);
    initGraphic(bridge, gn, shape, ref);
    shape.moveResize(bounds);
    processContainedElements(bridge, gn, shape);

    // Registers the shape in the graphic map. The rectangle-based createNodeGraphic relies on
    // finding it there afterwards.
    bridge.addGraphic(parentGraphic, gn, shape);
  }

  /**
   * A child whose type info names a presentation of the graphic is laid out as that presentation,
   * and any other child goes to processNode. Every child must be a GraphNode with a
   * SimpleSemanticModelBridge, or the casts fail.
   */
  private void processContainedElements(ModelerGraphicBridge bridge, GraphNode parentNode,
                                        MultiplexGraphic parentGraphic) {
    Iterator<DiagramElement> contained = parentNode.getContained();
    while ( contained.hasNext() ) {
      GraphNode subNode = (GraphNode)contained.next();
      SimpleSemanticModelBridge ssmb = (SimpleSemanticModelBridge)subNode.getSemanticModel();
      String typeInfo = ssmb.getTypeInfo();

      // The type info is turned into a Presentation by name, so it must be a valid presentation
      // name.
      IlvGraphic presentationGraphic =
        parentGraphic.getPresentationGraphic(Presentation.valueOf(typeInfo));

      if ( presentationGraphic != null ) {
        processPresentationNode(bridge, parentNode, parentGraphic, subNode, presentationGraphic);
      } else {
        processNode(bridge, parentNode, subNode);
      }
    }
  }

  /**
   * Processes an element of the diagram model that is not a presentation.
   * @param subNode sub
   * @param bridge bridge
   * @param parentNode parent
   */
  protected void processNode(ModelerGraphicBridge bridge, GraphNode parentNode, GraphNode subNode) {
    // default no-op
  }


  /**
   * Lays out one presentation of the multiplexed graphic from its stored node.
   */
  protected void processPresentationNode(ModelerGraphicBridge bridge, GraphNode parentNode,
                                         MultiplexGraphic parentGraphic,
                                         GraphNode presentationNode,
                                         IlvGraphic presentationGraphic) {
    // The multiplexed graphic itself serves as the expanded presentation, so identity marks the
    // expanded case.
    if ( presentationGraphic == parentGraphic ) {
      // Expanded
      Iterator<DiagramElement> iter = presentationNode.getContained();
      while ( iter.hasNext() ) {
        GraphNode node = (GraphNode)iter.next();
        SimpleSemanticModelBridge ssmb = (SimpleSemanticModelBridge)node.getSemanticModel();
        String typeInfo = ssmb.getTypeInfo();
        // Only the body compartment child is restored here. Other children of the expanded node
        // are skipped.
        if ( BODY_COMPARTMENT.equals(typeInfo) ) {
          // The finally block clears the adjusting flag even when creating the contained graphics
          // throws.
          parentGraphic.setContentsAdjusting(true);
          try {
            // Set origin BEFORE creating contained graphics!
            Point bodyPos = node.getPosition();
            IlvPoint position = JViewsGraphicBridge.createGraphicPoint(bodyPos);
            parentGraphic.setOrigin(position);
            node.createContainedGraphics(bridge, parentGraphic);
          } finally {
            parentGraphic.setContentsAdjusting(false);
          }
        }
      }
    } else {
      // Possibly, resize the node according to name or icon
      Point position = parentNode.getPosition();
      // A collapsed presentation takes the parent node's position but its own stored size.
      Dimension vnsize = presentationNode.getSize();
      IlvRect bounds = new IlvRect((float)position.getX(), (float)position.getY(),
                                   (float)vnsize.getWidth(), (float)vnsize.getHeight());
      presentationGraphic.moveResize(bounds);
    }
  }

  @Override
  public IlvGraphic createNodeGraphic(ModelerGraphicBridge bridge, IlvRect rect,
                                      IlvGraphic parentGraphic, ElementReference ref) {
    // Create a (detached) temporary node with the given size and a new
    // semantic model
    GraphNode node = new GraphNode();

    Point position = new Point();
    position.setX(rect.getX());
    position.setY(rect.getY());
    node.setPosition(position);

    Dimension size = new Dimension();
    size.setWidth(rect.getWidth());
    size.setHeight(rect.getHeight());
    node.setSize(size);

    SemanticModelBridge smb = createSemanticModelBridge();
    node.setSemanticModel(smb);

    // The created graphic is looked up in the graphic map after it has been added there
    createNodeGraphic(bridge, node, parentGraphic, ref);
    // Returns what the map holds for the temporary node, which is the shape registered by
    // addGraphic.
    return (IlvGraphic)bridge.getGraphicMap().findGraphic(node);
  }

  /**
   * Writes the graphic back to the node: the current presentation, one subnode per presentation
   * and, for the expanded one, only the body compartment.
   */
  @Override
  public void updateNode(ModelerGraphicBridge bridge, GraphNode gn) {
    super.updateNode(bridge, gn);

    JViewsGraphicMap map = bridge.getGraphicMap();
    MultiplexGraphic mGraphic = (MultiplexGraphic)map.findNodeGraphic(gn);

    Presentation currentPresentation = mGraphic.getPresentation();
    gn.getSemanticModel().setPresentation(currentPresentation.toString());

    // Existing subnodes are collected before clearContained so updateSubnode can reuse them by
    // name.
    HashMap<String, GraphNode> viewNodes = createNodeMap(gn);
    gn.clearContained();

    Set<Presentation> presentations = mGraphic.getAllPresentations();
    for ( Presentation presentation : presentations ) {
      IlvGraphic presentationGraphic = mGraphic.getPresentationGraphic(presentation);
      String presentationName = presentation.toString();
      GraphNode presentationNode =
        updateSubnode(gn, presentationGraphic, false, true, viewNodes, presentationName);

      // Add the body node back to the expanded presentation node
      if ( presentationGraphic == mGraphic ) {
        // The expanded node is cleared down to its body compartment, and any other subnode it held
        // is dropped.
        HashMap<String, GraphNode> expandedNodes = createNodeMap(presentationNode);
        presentationNode.clearContained();
        GraphNode bodyNode = findSubnode(expandedNodes, BODY_COMPARTMENT);
        presentationNode.addContained(bodyNode);
        // The body position comes from the graphic origin. This reverses processPresentationNode,
        // which sets the origin from this position.
        Point bodyPos = JViewsGraphicBridge.createPoint(mGraphic.getOrigin());
        bodyNode.setPosition(bodyPos);
        bridge.updateContainedElements(bodyNode, mGraphic);
      }
    }
  }

  protected abstract SemanticModelBridge createSemanticModelBridge();

  /**
   * Creates the multiplexed graphic for the given node.
   *
   * @param gn Diagram element node.
   * @param bounds Initial bounds of the graphic.
   * @return Multiplexed graphic.
   */
  protected abstract MultiplexGraphic createMGGraphic(GraphNode gn, IlvRect bounds);

  /**
   * Type info of the body compartment child, used both when restoring it and when writing it back.
   */
  private static final String BODY_COMPARTMENT = "BodyCompartment";

}
