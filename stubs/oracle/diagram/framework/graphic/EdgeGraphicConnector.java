package oracle.diagram.framework.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;

/**
 * Stand-in for the host's type: the connector of a link, to which ends of other links are
 * attached (through a FakeNode in the grapher). Holds only the members that oracle.modeler calls.
 */
public class EdgeGraphicConnector extends GraphicConnector {
  public EdgeGraphicConnector(IlvLinkImage link) {
    super(link);
  }

  /** Link ends attached to a link keep their own end graphic (a FakeNode). */
  protected IlvGraphic getLinkEnd() {
    return null;
  }
}
