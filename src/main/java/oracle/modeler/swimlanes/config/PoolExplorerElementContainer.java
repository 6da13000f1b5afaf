/*
 * Supplies the explorer with a pool's lanes from either of two views of the same diagram. One is
 * the stored GraphNode tree, where a lane is any nested GraphNode carrying the PoolGraphicBridge
 * lane property. The other is the live swimlane graphics, where lanes are read from the pool that
 * owns the given swimlane. Both public methods return an empty array rather than null when nothing
 * is found.
 */
package oracle.modeler.swimlanes.config;

import ilog.views.IlvGraphic;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import oracle.diagram.dif.DiagramElement;
import oracle.diagram.dif.GraphElement;
import oracle.diagram.dif.GraphNode;
import oracle.diagram.framework.swimlanes.graphic.ExtendedSwimlaneGraphic;
import oracle.diagram.framework.swimlanes.graphic.PoolGraphic;
import oracle.diagram.framework.swimlanes.graphic.SwimlaneGraphic;
import oracle.ide.Context;
import oracle.modeler.explorer.ExplorerElementContainer;
import oracle.modeler.ref.ElementReference;

public class PoolExplorerElementContainer 
		implements ExplorerElementContainer {

	public PoolExplorerElementContainer() {
		super();
	}
	
	public GraphElement[] getContainedExplorerGraphElements(final Context context, 
			final ElementReference ref, final GraphElement graphElement) {
		
		if (graphElement instanceof GraphNode) {
			
			LinkedList<GraphElement> contained = new LinkedList<GraphElement>();
			
			getContainedGraphElements(contained, (GraphNode)graphElement);
			
			if (!contained.isEmpty()) {
				
				return contained.toArray(new GraphElement[contained.size()]);
				
			}
			
		}
		
		return new GraphElement[0];
		
	}
	
	/**
	 * Only a SwimlaneGraphic argument is examined; any other graphic yields an empty array.
	 */
	public IlvGraphic[] getContainedExplorerGraphics(final Context context, 
			final ElementReference ref, final IlvGraphic graphic) {
		
		if (graphic instanceof SwimlaneGraphic) {
			
			SwimlaneGraphic swimlaneGraphic = (SwimlaneGraphic) graphic;
			
			LinkedList<IlvGraphic> contained = new LinkedList<IlvGraphic>();
			
			getContainedGraphics(contained, swimlaneGraphic);
			
			if (!contained.isEmpty()) {
				
				return contained.toArray(new IlvGraphic[contained.size()]);
				
			}
			
		}
		
		return new IlvGraphic[0];
		
	}

	/**
	 * Depth-first walk over contained elements. A GraphNode with the lane property is collected
	 * and not descended into, a GraphNode without it is searched further down, and other element
	 * kinds are skipped. For example, pool, then group, then lanes A and B yields [A, B] in
	 * iteration order.
	 */
	private void getContainedGraphElements(final List<GraphElement> contained, final GraphNode node) {
		
		Iterator<DiagramElement> i = node.getContained();
		
		while (i.hasNext()) {
			
			DiagramElement de = i.next();
			
			if (de instanceof GraphNode) {
				
				if (de.getProperty(PoolGraphicBridge.POOL_PROPERTY_LANE) != null) {
					
					contained.add((GraphNode) de);
					
				} else {
					
					getContainedGraphElements(contained, (GraphNode) de);
					
				}
				
			}
			
		}
		
	}
	
    /**
     * Only an ExtendedSwimlaneGraphic knows its pool. From that PoolGraphic, each lane that is
     * itself an ExtendedSwimlaneGraphic is collected, so any lane of a pool yields the same list
     * of lanes.
     */
    private void getContainedGraphics(List<IlvGraphic> contained, SwimlaneGraphic sg) {
		
		if (sg instanceof ExtendedSwimlaneGraphic) {
			
			ExtendedSwimlaneGraphic esg = (ExtendedSwimlaneGraphic) sg;
			
			SwimlaneGraphic pool = esg.getPool();
			
			if (pool != null && pool instanceof PoolGraphic) {
				
				PoolGraphic poolGraphic = (PoolGraphic) pool;
				
				List<SwimlaneGraphic> lanes = poolGraphic.getLanes();
				
				for (SwimlaneGraphic lane : lanes) {
					
					if (lane instanceof ExtendedSwimlaneGraphic) {
						
						contained.add(lane);
						
					}
					
				}
				
			}
			
		}		
		
	}
	
}
