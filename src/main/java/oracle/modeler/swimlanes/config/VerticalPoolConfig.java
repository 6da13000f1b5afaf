/*
 * Configures the vertical pool node type under the ID VerticalPool and pairs it with the vertical
 * pool graphic bridge.
 */
package oracle.modeler.swimlanes.config;

import oracle.modeler.dif.NodeGraphicBridge;

public class VerticalPoolConfig extends PoolConfig {

  public static final String ID = "VerticalPool";

  @Override
  protected NodeGraphicBridge createGraphicBridge() {
    return new VerticalPoolGraphicBridge(this);
  }
}
