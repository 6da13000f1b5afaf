package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.diagram.dif.DiagramElement;
import oracle.diagram.dif.Dimension;
import oracle.diagram.dif.GraphNode;
import oracle.diagram.dif.JViewsGraphicBridge;
import oracle.diagram.dif.JViewsGraphicMap;
import oracle.diagram.dif.Point;
import oracle.diagram.dif.SemanticModelBridge;
import oracle.diagram.dif.SimpleSemanticModelBridge;
import oracle.diagram.framework.graphic.IMultipresentationView;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.dif.Presentation;
import oracle.modeler.multipresentation.ModelerMultipresentationGraphic;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.shape.config.DefaultNodeGraphicBridge;

/**
 * Multiplexed graphic bridge base class for the UML node graphic.
 * 
 * <p>This acronym "MG" stands for: Multiplex Graphic<br/>
 * This acronym "MV" stands for: Multiplex View<br/>
 */
public abstract class MGGraphicBridgeMulti extends DefaultNodeGraphicBridge {

  /**
   * Creates a new graphic bridge for the given diagram configuration.
   * 
   * @param config Diagram configuration entry.
   */
  public MGGraphicBridgeMulti(ModelerConfig config) {
    super(config);
  }

  /*
   * Creates a diagram graphic shape for a node.
   */
  @Override
  public void createNodeGraphic(ModelerGraphicBridge bridge, GraphNode gn, IlvGraphic parentGraphic,
                                ElementReference ref) {

    // The node's stored position and size become the initial bounds, narrowed from double to
    // float.
    Point pos = gn.getPosition();
    Dimension size = gn.getSize();
    IlvRect bounds =
      new IlvRect((float)pos.getX(), (float)pos.getY(), (float)size.getWidth(), (float)size.getHeight());

    // Create the graphic, initialize it, then apply the stored bounds
    ModelerMultipresentationGraphic shape = createMultipresentationGraphic(gn, bounds);
    initGraphic(bridge, gn, shape, ref);
    shape.moveResize(bounds);
    processContainedElements(bridge, gn, shape);

    // Registers the shape in the graphic map. The rectangle-based createNodeGraphic finds it there
    // afterwards.
    bridge.addGraphic(parentGraphic, gn, shape);
  }

  /**
   * A child whose type info is the tag of one of the graphic's presentations is laid out as that
   * presentation. For any other tag, getPresentation returns null and the child goes to
   * processNode. Every child must be a GraphNode with a SimpleSemanticModelBridge, or the casts
   * fail.
   */
  private void processContainedElements(ModelerGraphicBridge bridge, GraphNode parentNode,
                                        ModelerMultipresentationGraphic parentGraphic) {
    Iterator<DiagramElement> contained = parentNode.getContained();
    while ( contained.hasNext() ) {
      GraphNode subNode = (GraphNode)contained.next();
      SimpleSemanticModelBridge ssmb = (SimpleSemanticModelBridge)subNode.getSemanticModel();
      String typeInfo = ssmb.getTypeInfo();

      IlvGraphic presentationGraphic = parentGraphic.getPresentation(typeInfo);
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

  protected void processPresentationNode(ModelerGraphicBridge bridge, GraphNode parentNode,
                                         ModelerMultipresentationGraphic parentGraphic,
                                         GraphNode presentationNode, IlvGraphic presentationGraphic) {
    // The assert is checked only when assertions are enabled. Otherwise a graphic that is not an
    // IMultipresentationView fails at the cast below.
    assert ( presentationGraphic instanceof IMultipresentationView ) :
      "Presentation graphic does not implement IMultipresentationView: " +
      presentationGraphic.getClass().getName();
    // The expanded case is recognised by the view's tag, not by identity with the parent graphic.
    if ( Presentation.EXPANDED.toString().equals(((IMultipresentationView)presentationGraphic).getTag()) ) {
      // Expanded
      Iterator<DiagramElement> iter = presentationNode.getContained();
      while ( iter.hasNext() ) {
        GraphNode node = (GraphNode)iter.next();
        SimpleSemanticModelBridge ssmb = (SimpleSemanticModelBridge)node.getSemanticModel();
        String typeInfo = ssmb.getTypeInfo();
        // Only the body compartment child is restored. Other children of the expanded node are
        // skipped.
        if ( BODY_COMPARTMENT.equals(typeInfo) ) {
          // The finally block clears the adjusting flag even when creating the contained graphics
          // throws.
          parentGraphic.setContentsAdjusting(true);
          try {
            // Set origin BEFORE creating contained graphics!
            Point bodyPos = node.getPosition();
            IlvPoint position = JViewsGraphicBridge.createGraphicPoint(bodyPos);
            // The origin is set on the parent graphic, while the contained graphics go into the
            // expanded presentation view.
            parentGraphic.setOrigin(position);
            node.createContainedGraphics(bridge, presentationGraphic);
          } finally {
            parentGraphic.setContentsAdjusting(false);
          }
        }
      }
    } else {
      // Possibly, resize the node according to name or icon
      Point position = parentNode.getPosition();
      // A non-expanded presentation takes the parent node's position but its own stored size.
      Dimension vnsize = presentationNode.getSize();
      IlvRect bounds =
        new IlvRect((float)position.getX(), (float)position.getY(), (float)vnsize.getWidth(),
                    (float)vnsize.getHeight());
      presentationGraphic.moveResize(bounds);
    }
  }

  /*
   * Creates a temporary diagram graphic shape based on a bounding rectangle.
   */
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
   * Writes the graphic back to the node: the current tag, one subnode per presentation named by
   * its map key and, for the expanded one, only the body compartment.
   */
  @Override
  public void updateNode(ModelerGraphicBridge bridge, GraphNode gn) {
    super.updateNode(bridge, gn);

    JViewsGraphicMap map = bridge.getGraphicMap();
    ModelerMultipresentationGraphic mGraphic =
      (ModelerMultipresentationGraphic)map.findNodeGraphic(gn);

    String currentPresentation = mGraphic.getCurrentPresentationTag();
    gn.getSemanticModel().setPresentation(currentPresentation);

    // Existing subnodes are collected before clearContained so updateSubnode can reuse them by
    // name.
    HashMap<String, GraphNode> viewNodes = createNodeMap(gn);
    gn.clearContained();

    Map<String, IlvGraphic> presentations = mGraphic.getPresentations();
    for ( Map.Entry<String, IlvGraphic> presentation : presentations.entrySet() ) {
      IlvGraphic presentationGraphic = presentation.getValue();
      String presentationName = presentation.getKey();
      GraphNode presentationNode =
        updateSubnode(gn, presentationGraphic, false, true, viewNodes, presentationName);

      // Add the body node back to the expanded presentation node
      if ( Presentation.EXPANDED.toString().equals(presentationName) ) {
        // The expanded node is cleared down to its body compartment, and any other subnode it held
        // is dropped.
        HashMap<String, GraphNode> expandedNodes = createNodeMap(presentationNode);
        presentationNode.clearContained();
        GraphNode bodyNode = findSubnode(expandedNodes, BODY_COMPARTMENT);
        presentationNode.addContained(bodyNode);
        // The body position comes from the parent graphic's origin. This reverses
        // processPresentationNode, which sets that origin from this position.
        Point bodyPos = JViewsGraphicBridge.createPoint(mGraphic.getOrigin());
        bodyNode.setPosition(bodyPos);
        // Contents are read from the expanded presentation graphic, which is where
        // processPresentationNode created them.
        bridge.updateContainedElements(bodyNode, presentationGraphic);
      }
    }
  }

  protected abstract SemanticModelBridge createSemanticModelBridge();

  /**
   * Creates the multipresentation graphic for the given node.
   *
   * @param gn Diagram element node.
   * @param bounds Initial bounds of the graphic.
   * @return Multipresentation graphic.
   */
  protected abstract ModelerMultipresentationGraphic createMultipresentationGraphic(GraphNode gn,
                                                                                    IlvRect bounds);

  /**
   * Type info of the body compartment child, used both when restoring it and when writing it back.
   */
  private static final String BODY_COMPARTMENT = "BodyCompartment";

}
