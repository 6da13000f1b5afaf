package oracle.modeler.swimlanes.config;

import oracle.diagram.framework.swimlanes.graphic.PoolGraphic;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.swimlanes.graphic.ModelerHorizontalPoolGraphic;

/**
 * a ModelerGraphicBridge implementation for a HorizontalPool
 */
public class HorizontalPoolGraphicBridge extends PoolGraphicBridge {
    public HorizontalPoolGraphicBridge( ModelerConfig config ) {
        super( config );
    }

    /**
     * Provide an instance of a ModelerHorizontalPoolGraphic for Pool
     */
    protected PoolGraphic createPoolGraphic() {
        // Each pool loaded through this bridge is a horizontal one.
        return new ModelerHorizontalPoolGraphic();
    }
}
