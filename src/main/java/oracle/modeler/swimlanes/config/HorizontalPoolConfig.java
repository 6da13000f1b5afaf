package oracle.modeler.swimlanes.config;

import oracle.modeler.dif.NodeGraphicBridge;

/**
 * Config for horizontal pools. ID is the identifier for this config kind.
 */
public class HorizontalPoolConfig extends PoolConfig {
    public static final String ID= "HorizontalPool"; 
    public HorizontalPoolConfig() {
        super();
    }

    /**
     * Provides an implementation of a {@link NodeGraphicBridge} used when loading/saving
     * the config from/to DIF.
     * @return see {@link NodeGraphicBridge}.
     */
    @Override protected NodeGraphicBridge createGraphicBridge() {
        // The bridge builds a ModelerHorizontalPoolGraphic when a diagram is loaded from DIF.
        return new HorizontalPoolGraphicBridge( this );
    }
}
