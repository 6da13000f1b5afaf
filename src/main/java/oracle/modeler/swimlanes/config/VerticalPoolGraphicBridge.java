/*
 * Graphic bridge for vertical pools: it keeps the pool bridge's behaviour and changes only the
 * graphic it creates, which is a modeler vertical pool graphic.
 */
package oracle.modeler.swimlanes.config;

import oracle.diagram.framework.swimlanes.graphic.PoolGraphic;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.swimlanes.graphic.ModelerVerticalPoolGraphic;

public class VerticalPoolGraphicBridge extends PoolGraphicBridge {
  public VerticalPoolGraphicBridge(ModelerConfig config) {
    super(config);
  }

  @Override
  protected PoolGraphic createPoolGraphic() {
    return new ModelerVerticalPoolGraphic();
  }
}
