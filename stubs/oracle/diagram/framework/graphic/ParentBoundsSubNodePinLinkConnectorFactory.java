package oracle.diagram.framework.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

/**
 * Stand-in for the host's type: connectors of sub-shapes whose links end on the container's
 * side, level with the sub-shape (on the left or right side, whichever faces the link).
 * Holds only the members that oracle.modeler calls.
 */
public class ParentBoundsSubNodePinLinkConnectorFactory implements SubNodePinLinkConnectorFactory {
  public ParentBoundsSubNodePinLinkConnectorFactory() {
  }

  public GraphicConnector createConnector(final IlvGraphic container, IlvGraphic subShape) {
    return new GraphicConnector(subShape) {
      public IlvPoint getConnectionPoint(IlvLinkImage link, boolean origin, IlvTransformer t) {
        IlvPoint p = super.getConnectionPoint(link, origin, null);
        IlvTransformer nt = link.getGraphicBag() != null && container.getGraphicBag() != null
          ? link.nodeToLink(container) : null;
        IlvRect c = container.boundingBox(nt);
        IlvPoint other = link.getPointAt(origin ? 1 : link.getPointsCardinal() - 2, null);
        float x = other != null && other.x < c.x + c.width / 2 ? c.x : c.x + c.width;
        IlvPoint r = new IlvPoint(x, Math.max(c.y, Math.min(c.y + c.height, p.y)));
        if (t != null) {
          t.apply(r);
        }
        return r;
      }
    };
  }
}
