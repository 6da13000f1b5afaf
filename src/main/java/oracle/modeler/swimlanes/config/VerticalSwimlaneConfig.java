/*
 * Configures the vertical swimlane node type under the ID VerticalSwimlane and pairs it with the
 * vertical swimlane graphic bridge.
 */
package oracle.modeler.swimlanes.config;

import oracle.modeler.dif.NodeGraphicBridge;

public class VerticalSwimlaneConfig extends SwimlaneConfig {

  public static final String ID = "VerticalSwimlane";
  
  @Override
  protected NodeGraphicBridge createGraphicBridge() {
    return new VerticalSwimlaneGraphicBridge(this);
  }

}
