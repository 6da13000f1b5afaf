package oracle.modeler.swimlanes.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvRect;

import java.util.Iterator;

import oracle.diagram.core.manager.CoreGrapher;
import oracle.diagram.dif.CoreSemanticModelBridge;
import oracle.diagram.dif.DiagramElement;
import oracle.diagram.dif.Dimension;
import oracle.diagram.dif.GraphElement;
import oracle.diagram.dif.GraphNode;
import oracle.diagram.dif.Point;
import oracle.diagram.dif.SemanticModelBridge;
import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.swimlanes.graphic.ExtendedSwimlaneGraphic;
import oracle.diagram.framework.swimlanes.graphic.PoolGraphic;
import oracle.diagram.framework.swimlanes.graphic.SwimlaneGraphic;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.shape.config.DefaultNodeGraphicBridge;

/**
 * An abstract implementation of a bridge for swimlane graphics.  
 * <p>
 * Subclasses would typically only need to implement the 
 * {@link #createSwimlaneGraphic()} method.
 */
public abstract class SwimlaneGraphicBridge
  extends DefaultNodeGraphicBridge {

  public SwimlaneGraphicBridge(ModelerConfig config) {
    super(config);
  }

  /**
   * Create instance of the appropriate extended swimlane graphic.
   * @return Appropriate instance of an extended swimlane graphic
   */
  protected abstract ExtendedSwimlaneGraphic createSwimlaneGraphic();
  
  /**
   * Create an empty swimlane.
   * @param bridge Graphic bridge
   * @param gn Semantic model graph element
   * @param parentGraphic Parent manager or parent swimlane
   * @param ref Element reference
   */
  @Override
  public void createNodeGraphic(ModelerGraphicBridge bridge, GraphNode gn,
                                IlvGraphic parentGraphic, ElementReference ref) {
    // The new graphic is bound to the model node before any child is built inside it or it is
    // added to a manager.
    ExtendedSwimlaneGraphic g = createSwimlaneGraphic();

    // Graphic and Model
    initGraphic(bridge, gn, g, ref);

    // Only the first contained element is looked at. If it is a GraphNode, it is treated as the
    // nested pool or lane, which makes this a compound swimlane.
    GraphNode childPoolNode = null;
    Iterator<DiagramElement> deiter = gn.getContained();
    if (deiter.hasNext()) {
      DiagramElement de = deiter.next();
      if (de instanceof GraphNode)
        childPoolNode = (GraphNode)de;
    }
    
    // Adding a lane/pool
    if (childPoolNode != null) {
        // The child gets this swimlane as its parent graphic, so it is built inside the swimlane
        // rather than directly in a manager.
        childPoolNode.createGraphic(bridge, g);
    }
    // Only a grapher parent makes a top-level swimlane. A pool parent makes a nested lane. Any
    // other parent leaves the graphic initialised but added nowhere.
    if (parentGraphic instanceof CoreGrapher) {
      CoreGrapher mgr = (CoreGrapher)parentGraphic;
      // A grapher without a parent manager gets the modeler context set directly
      if (ManagerUtil.getManager(mgr) == null) {
          bridge.getModelerContext();
          ModelerContext.setContext(bridge.getModelerContext(), mgr);
      }
      bridge.addGraphic(mgr, gn, g);
      
      // Set the size only if the swimlane isn't a compound one (has children)
      if (childPoolNode == null) {
        // The model position and size are applied only to a simple swimlane. A compound swimlane's
        // bounds come from its children.
        Point position = gn.getPosition();
        Dimension size = gn.getSize();

        IlvRect sgRect = new IlvRect((float)position.getX(), (float)position.getY(),
                                     (float)size.getWidth(), (float)size.getHeight());
        mgr.reshapeObject(g, sgRect, false);
      }

      // The background layer keeps the swimlane under the nodes dropped into its lanes.
      mgr.setLayer(g, mgr.getBackgroundGraphicsLayer(), false);
      

      // The top-level graphic can't be selected, moved or sub-selected as a whole in the manager.
      // It is instead flagged for sub-shape selection.
      mgr.setSelectable(g, false);
      mgr.setMovable(g, false);
      SubSelectionManager.setSelectable(g, false);
      g.setProperty("SubShapeSelection", Boolean.TRUE);

      g.setTopLevel(true);
      
      // Extensions are told only about top-level swimlanes, and only after the graphic is added,
      // sized and locked.
      topSwimlaneCreated(bridge, mgr, ref, g);
    }
    else if (parentGraphic instanceof PoolGraphic) {
        PoolGraphic pool = (PoolGraphic) parentGraphic; 
        // The index equals the current lane count, so the new lane is always appended last.
        int idx = pool.getLanes().size();
        pool.insertLane(g, idx);
        SubSelectionManager.setSelectable(g, true);
        // A nested lane goes into the pool, not into a manager, so the graphic map link is made
        // here directly.
        bridge.getGraphicMap().linkGraphic(gn, g);
    }
  }

  /**
   * Notify extensions when top-level swimlane (Pools/Areas/Regions) is created/added.
   * @param bridge Graphic bridge
   * @param mgr Grapher
   * @param ref Element reference
   * @param sg Top-level swimlane
   */
  protected void 
  topSwimlaneCreated(ModelerGraphicBridge bridge, CoreGrapher mgr, 
                     ElementReference ref, SwimlaneGraphic sg) {
      // The configuration is taken from the top manager because this grapher may be nested. The
      // extension is used without a null check, so it must be registered.
      IlvManager topManager = ManagerUtil.getTopManager(mgr);
      ModelerConfig config = ModelerConfig.getConfig(topManager);
      ManagerSwimlanesExtension mse = config.getExtension(ManagerSwimlanesExtension.class);
      mse.topSwimlaneCreated(bridge, mgr, ref, sg);
  }
  
  /**
   * Create an empty node graphic.
   * @param bridge Graphic bridge
   * @param rect Size/bounds of the node
   * @param parentGraphic Parent manager or parent swimlane
   * @param ref Element reference
   * @return Node graphic
   */
  @Override
  public IlvGraphic createNodeGraphic(ModelerGraphicBridge bridge, IlvRect rect,
                                      IlvGraphic parentGraphic, ElementReference ref) {
    GraphNode node = null;
    Object obj = null;
          
    // A reference that resolves to a GraphNode reuses that node. A null reference, or one that
    // resolves to anything else, gets a new node built from rect.
    if (ref != null) {
      obj = ref.get(bridge.getModelerContext().getIdeContext());    
      if (obj instanceof GraphNode)
        node = (GraphNode)obj;
    }
    
    if (node == null)
      node = createGraphNodeInternal(bridge, rect, parentGraphic, ref);
    
    createNodeGraphic(bridge, node, parentGraphic, ref);
    // The graphic is found through the graphic map, so it is whatever the node was linked to
    // during creation.
    return (IlvGraphic)bridge.getGraphicMap().findGraphic(node);
  }
  

  /**
   * Update the node and its contained elements.
   * @param bridge Graphic bridge
   * @param gn Graph node to update
   */
  @Override
  public void updateNode(ModelerGraphicBridge bridge, GraphNode gn) {
    super.updateNode(bridge, gn);
      Dimension size = gn.getSize();
      // set the preferred size
      if (size != null) {
        ExtendedSwimlaneGraphic g = 
          (ExtendedSwimlaneGraphic)bridge.getGraphicMap().findNodeGraphic(gn);
        // Only a swimlane with no pool writes its preferred size back into the model. Lanes inside
        // a pool keep their stored size.
        if (g.getPool() == null) {
            DimensionFloat dim = g.getPreferedSize(new DimensionFloat());
            size.setWidth(dim.getWidth());
            size.setHeight(dim.getHeight());
        }
      }
    
    // Update contained nodes
    Iterator<DiagramElement> deiter = gn.getContained();
    // Every contained element is cast to GraphElement, so the node must contain only graph
    // elements.
    while (deiter.hasNext()) {
      GraphElement subnode = (GraphElement)deiter.next();
      subnode.update(bridge);
    }    
  }

  /**
   * Create a graph node.
   * @param bridge Graphic bridge
   * @param rect Bounds of node
   * @param parentGraphic Parent manager or parent swimlane
   * @param ref Element reference
   * @return Graph node
   */
  protected GraphNode createGraphNodeInternal(ModelerGraphicBridge bridge, IlvRect rect,
                                              IlvGraphic parentGraphic, ElementReference ref) {
    // The new node takes its position and size from rect and gets a fresh CoreSemanticModelBridge.
    GraphNode node = new GraphNode();
    Point position = new Point();
    position.setX(rect.getX());
    position.setY(rect.getY());
    node.setPosition(position);

    Dimension size = new Dimension();
    size.setWidth(rect.getWidth());
    size.setHeight(rect.getHeight());
    node.setSize(size);  
    node.setSemanticModel(createBridge());      
    return node;
  }

    private SemanticModelBridge createBridge() {
        return new CoreSemanticModelBridge();
    }
}
