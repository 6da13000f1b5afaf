package oracle.diagram.framework.graphic;

import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;

/**
 * Stand-in for the host's type: a pin on a graphic inside a node (a sub-shape); the link's end
 * node is the node holding it. Holds only the members that oracle.modeler calls.
 */
public class SubNodeGraphicPin extends GraphicPin {
  public SubNodeGraphicPin(GraphicConnector connector, IlvLinkImage link, boolean origin, IlvPoint p) {
    super(connector, link, origin, p);
  }
}
