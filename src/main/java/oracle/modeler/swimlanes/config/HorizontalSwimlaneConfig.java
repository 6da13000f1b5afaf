package oracle.modeler.swimlanes.config;

import oracle.modeler.dif.NodeGraphicBridge;

/**
 * Config for horizontal swimlanes. Its bridge creates HorizontalSwimlaneGraphic instances.
 */
public class HorizontalSwimlaneConfig extends SwimlaneConfig 
{
    public static final String ID= "HorizontalSwimlane"; 
    public HorizontalSwimlaneConfig() {
        super();
    }

    /**
     * Provide an instance of a {@link NodeGraphicBridge} used when loading
     * or saving the diagrams.
     */
    @Override
    protected NodeGraphicBridge createGraphicBridge() {
        return new HorizontalSwimlaneGraphicBridge( this );
    }
}
