package oracle.diagram.framework.graphic;

import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;

/**
 * Stand-in for the host's type: a pin on a graphic that a manager holds directly (a node).
 * Holds only the members that oracle.modeler calls.
 */
public class NodeGraphicPin extends GraphicPin {
  public NodeGraphicPin(GraphicConnector connector, IlvLinkImage link, boolean origin, IlvPoint p) {
    super(connector, link, origin, p);
  }
}
