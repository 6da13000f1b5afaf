/*
 * Creates HorizontalSwimlaneGraphic instances for swimlanes read from DIF and, after the base
 * setup, sets each one's preferred size from the stored node.
 */
package oracle.modeler.swimlanes.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import oracle.diagram.dif.GraphElement;
import oracle.diagram.dif.GraphNode;
import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.swimlanes.graphic.ExtendedSwimlaneGraphic;
import oracle.diagram.framework.swimlanes.graphic.HorizontalSwimlaneGraphic;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.ref.ElementReference;

/**
 * A ModelerGraphicBridge implementation for a HorizontalSwimlane
 */
public class HorizontalSwimlaneGraphicBridge extends SwimlaneGraphicBridge {

    public HorizontalSwimlaneGraphicBridge( ModelerConfig config) 
    {
        super(config);             
    }

    protected void
        initGraphic( ModelerGraphicBridge bridge, GraphElement ge, IlvGraphic g, ElementReference ref ) {
        super.initGraphic( bridge, ge, g, ref );
        // The element must be a GraphNode, or the cast fails.
        GraphNode gn = (GraphNode)ge;
        if (gn.getSize() != null) {                       
            // Only the stored height is used, and the width is always 4. For example, a stored
            // size of 300 by 120 gives a preferred size of 4 by 120. Without a stored size, no
            // preferred size is set.
            DimensionFloat dim = new DimensionFloat(4, (float)gn.getSize().getHeight() );
            ((ExtendedSwimlaneGraphic)g).setPreferedSize(dim);
        }
    }

    /**
     * Provide an instance of a HorizontalSwimlaneGraphic for swimlanes
     */
    protected ExtendedSwimlaneGraphic createSwimlaneGraphic() {
        // The graphic starts as a 10 by 10 rectangle at the origin. initGraphic then applies the
        // stored height.
        return new HorizontalSwimlaneGraphic( new IlvRect(0, 0, 10, 10), null, null, null );
    }
}
