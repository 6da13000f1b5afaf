/*
 * Translates pools between the diagram interchange tree and PoolGraphic instances in both
 * directions. Creation builds the pool, creates each lane child in order of its numeric lane
 * property, then places the pool. It goes either into a grapher as a background, non-selectable,
 * top-level graphic, or into an extended swimlane as its nested pool. updateNode goes the other
 * way: it rebuilds the GraphNode's children from the pool's current lanes and renumbers the lane
 * property from 0, the order the creation path later sorts by. Subclasses supply the concrete
 * PoolGraphic.
 */
package oracle.modeler.swimlanes.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvRect;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import oracle.diagram.core.manager.CoreGrapher;
import oracle.diagram.dif.DiagramElement;
import oracle.diagram.dif.GraphElement;
import oracle.diagram.dif.GraphNode;
import oracle.diagram.dif.Property;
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
 * A specialized node graphic bridge able to bridge PoolGraphic instances
 */
public abstract class PoolGraphicBridge extends DefaultNodeGraphicBridge {

    /** Property key holding a lane's index within its pool */
    public static final String POOL_PROPERTY_LANE = "lane";


	public PoolGraphicBridge(ModelerConfig config) {
		super(config);
	}
    
    /**
     * Factory for the concrete pool graphic, called once per GraphNode-based createNodeGraphic.
     */
    protected abstract PoolGraphic createPoolGraphic();

	public void createNodeGraphic(ModelerGraphicBridge bridge, GraphNode gn, 
			IlvGraphic parentGraphic, ElementReference ref) {
		
		PoolGraphic pool = createPoolGraphic();

		initGraphic(bridge, gn, pool, ref);

		LinkedList<GraphNode> lanes = new LinkedList<GraphNode>();
		
		// Only contained GraphNodes that carry the lane property become lanes; other contained
		// elements are ignored here.
		Iterator<DiagramElement> deiter = gn.getContained();
		
		while (deiter.hasNext()) {
			
			GraphElement subnode = (GraphElement) deiter.next(); 
			
			if (subnode instanceof GraphNode) {
				
				Property prop = subnode.getProperty(POOL_PROPERTY_LANE);
				
				if (prop != null) {
					
					lanes.add((GraphNode)subnode);
					
				}
				
			}
			
		}
		
		if (!lanes.isEmpty()) {
			
			// Lane values are stored as decimal strings and are parsed and compared as numbers, so
			// "10" sorts after "2", which a string comparison would not do.
			Collections.sort(lanes, new Comparator<GraphNode>() {
				public int compare(GraphNode o1, GraphNode o2) {
                    int lane1 = Integer.valueOf(o1.getProperty(POOL_PROPERTY_LANE).getValue());
                    int lane2 = Integer.valueOf(o2.getProperty(POOL_PROPERTY_LANE).getValue());
                    return lane1 - lane2;
				};
			});
			
			// Each lane node creates its own graphic with the pool as parent, in sorted order, so
			// lane 0 is created first.
			for (GraphNode subnode : lanes) {
				subnode.createGraphic(bridge, pool);
			}
			
		}
		
		if (parentGraphic instanceof CoreGrapher) {
			
			CoreGrapher mgr = (CoreGrapher) parentGraphic;
			
			// A grapher that has no manager yet gets the bridge's ModelerContext set on it before
			// the pool is added.
			if (ManagerUtil.getManager(mgr) == null) {
				
				// ensure ModelerContext is set on manager
				bridge.getModelerContext();
				ModelerContext.setContext(bridge.getModelerContext(), mgr);
				
			}
			
			bridge.addGraphic(mgr, gn, pool);
			
			// Putting the pool on the background layer keeps other graphics drawn above it.
			mgr.setLayer(pool, mgr.getBackgroundGraphicsLayer(), false);
			
			// make non-selectable and non-movable
			mgr.setSelectable(pool, false);
			mgr.setMovable(pool, false);
			
			// pools are NOT sub-selectable
			SubSelectionManager.setSelectable(pool, false);
			
			// ...but sub-shape selection must be permitted
			pool.setProperty("SubShapeSelection", Boolean.TRUE);

			pool.setTopLevel(true);
			
			// Hands the new top-level pool to the swimlanes extension of the top manager's
			// configuration.
			topSwimlaneCreated(bridge, mgr, ref, pool);
			
		} else if (parentGraphic instanceof ExtendedSwimlaneGraphic) {
			
			// Nested case: the pool becomes the extended swimlane's pool graphic and is only
			// linked in the graphic map, not added to a manager.
			ExtendedSwimlaneGraphic esg = (ExtendedSwimlaneGraphic) parentGraphic;
			
			esg.setPoolGraphic(pool);
			
			// link pool to diagram element (linkGraphic)
			bridge.getGraphicMap().linkGraphic(gn, pool);
			
		}
		
	}
	
	/**
	 * Looks the extension up on the outermost manager's configuration, which must provide a
	 * ManagerSwimlanesExtension.
	 */
	protected void topSwimlaneCreated(ModelerGraphicBridge bridge, CoreGrapher mgr, ElementReference ref, SwimlaneGraphic sg) {
		IlvManager topManager = ManagerUtil.getTopManager(mgr);
		ModelerConfig config = ModelerConfig.getConfig(topManager);
		ManagerSwimlanesExtension mse = config.getExtension(ManagerSwimlanesExtension.class);
		mse.topSwimlaneCreated(bridge, mgr, ref, sg);
	}    
	
	/**
	 * Pools can only be built from a GraphNode through the other createNodeGraphic, never from a
	 * bare rectangle.
	 */
	@Override
	public IlvGraphic createNodeGraphic(ModelerGraphicBridge bridge, IlvRect rect, IlvGraphic parentGraphic, ElementReference ref) {
		throw new IllegalStateException("createNodeGraphic not supported for PoolGraphic");
	}
	
	@Override
	public void updateNode(ModelerGraphicBridge bridge, GraphNode gn) {
		
		super.updateNode(bridge, gn);
		
        // The graphic mapped to this node is cast to PoolGraphic. Its children are then cleared
        // and rebuilt so the node mirrors the pool's current lane order.
        PoolGraphic pool = (PoolGraphic) bridge.getGraphicMap().findNodeGraphic(gn);
        
        // remove subshapes
        
        gn.clearContained();
        
        // add subshape definitions for each lane
        
        List<SwimlaneGraphic> lanes = pool.getLanes();
        
        int count = lanes.size();
        
        // laneIndex advances only for lanes that have a diagram element, so unmapped lanes leave
        // no gap: lanes [A, unmapped, C] get 0 and 1.
        int laneIndex = 0;
        
        for (int i = 0; i < count; i++) {
        	
        	SwimlaneGraphic lane = lanes.get(i);
        	
			GraphNode lanenode = (GraphNode) bridge.getGraphicMap().findDiagramElement(lane);
			
			if (lanenode != null) {
				
				gn.addContained(lanenode);
				
				// Each lane node is refreshed before its index is written.
				lanenode.update(bridge);
				
				Property prop = lanenode.getProperty(POOL_PROPERTY_LANE);
				
				// A lane seen for the first time gets a new lane property; an existing one is
				// reused and overwritten.
				if (prop == null) {
					
					prop = new Property();
					prop.setKey(POOL_PROPERTY_LANE);
					
					lanenode.addProperty(prop);
					
				}
				
				prop.setValue(Integer.toString(laneIndex++));
				
			}
			
        }
        
	}
	
}
