package oracle.diagram.framework.graphic;

import ilog.views.IlvApplyObject;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvLinkConnector;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.linkconnector.IlvClippingLinkConnector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.diagram.framework.link.connector.ClipLinkConnector;
import oracle.diagram.framework.manager.ManagerUtil;

/**
 * Stand-in for the host's type: the link connector of a graphic, holding a pin for each link end
 * attached to it. Connecting a link end moves that end onto this graphic (or, for a graphic
 * inside a node, onto that node) and pins it at the given point.
 * Holds only the members that oracle.modeler calls.
 */
public class GraphicConnector extends IlvLinkConnector {
  private final List<GraphicPin> m_pins = new ArrayList<GraphicPin>();

  public GraphicConnector(IlvGraphic graphic) {
    super(graphic);
  }

  public IlvGraphic getGraphic() {
    return getNode();
  }

  public static GraphicConnector findConnector(IlvGraphic g) {
    IlvLinkConnector c = IlvLinkConnector.Get(g);
    return c instanceof GraphicConnector ? (GraphicConnector) c : null;
  }

  /**
   * The graphic's connector, made when it has none: an edge connector for a link, the one that
   * the pin factory of a graphic holding it makes for a sub-shape, a clipping one for a graphic
   * that clips its links, else a plain one.
   */
  public static GraphicConnector findOrCreateConnector(IlvGraphic g) {
    GraphicConnector c = findConnector(g);
    if (c != null) {
      return c;
    }
    if (g instanceof IlvLinkImage) {
      return new EdgeGraphicConnector((IlvLinkImage) g);
    }
    for (IlvGraphicBag b = g.getGraphicBag(); b instanceof IlvGraphic && !(b instanceof IlvManager);
         b = b.getGraphicBag()) {
      SubNodePinLinkConnectorFactory f = SubNodePinLinkConnectorFactory.Util.getFactory((IlvGraphic) b);
      if (f != null) {
        return f.createConnector((IlvGraphic) b, g);
      }
    }
    return IlvLinkConnector.Get(g) instanceof IlvClippingLinkConnector ? new ClipLinkConnector(g) : new GraphicConnector(g);
  }

  /** The pins of the link ends attached here. */
  public Collection<GraphicPin> getPins() {
    synchronized (m_pins) {
      return new ArrayList<GraphicPin>(m_pins);
    }
  }

  protected GraphicPin createPin(IlvLinkImage link, boolean origin, IlvPoint p) {
    IlvGraphicBag bag = getGraphic().getGraphicBag();
    if (bag == null || bag instanceof IlvManager) {
      return new NodeGraphicPin(this, link, origin, p);
    }
    return new SubNodeGraphicPin(this, link, origin, p);
  }

  /**
   * Attaches the link's end here at p (in the coordinates of this graphic's manager, mapped by t).
   */
  public void connectLink(final IlvLinkImage link, IlvPoint p, final boolean origin, IlvTransformer t) {
    IlvPoint q = new IlvPoint(p);
    if (t != null) {
      t.inverse(q);
    }
    GraphicPin old = GraphicPin.lookup(link, origin);
    if (old != null) {
      old.getConnector().removePin(old);
    }
    GraphicPin pin = createPin(link, origin, q);
    synchronized (m_pins) {
      m_pins.add(pin);
    }
    GraphicPin.register(pin);
    final IlvGraphic end = getLinkEnd();
    if (end == null) {
      // the end keeps its graphic, which must ask the pins for its connection point
      IlvGraphic own = origin ? link.getFrom() : link.getTo();
      if (own != null) {
        findOrCreateConnector(own);
      }
      return;
    }
    if (end != getGraphic()) {
      findOrCreateConnector(end);
    }
    if ((origin ? link.getFrom() : link.getTo()) != end) {
      IlvApplyObject setEnd = new IlvApplyObject() {
        public void apply(IlvGraphic g, Object arg) {
          if (origin) {
            link.setFrom(end);
          } else {
            link.setTo(end);
          }
        }
      };
      IlvGraphicBag bag = link.getGraphicBag();
      if (bag != null) {
        bag.applyToObject(link, setEnd, null, true);
      } else {
        setEnd.apply(link, null);
      }
    }
  }

  /** The graphic that link ends attached here are attached to: this one, or its node. */
  protected IlvGraphic getLinkEnd() {
    return ManagerUtil.getManagedAncestor(getGraphic());
  }

  /** Detaches the link's end from this graphic. */
  public void disconnectLink(IlvLinkImage link, boolean origin) {
    GraphicPin pin = GraphicPin.lookup(link, origin);
    if (pin != null && pin.getConnector() == this) {
      removePin(pin);
    }
  }

  void removePin(GraphicPin pin) {
    synchronized (m_pins) {
      m_pins.remove(pin);
    }
    GraphicPin.unregister(pin);
  }

  /** Where the link end meets its graphic, in the link's coordinates mapped by t. */
  public IlvPoint getConnectionPoint(IlvLinkImage link, boolean origin, IlvTransformer t) {
    return getPinPoint(link, origin, t);
  }

  /** The point the link end is pinned at (else the graphic's centre), in the link's coordinates mapped by t. */
  public IlvPoint getPinPoint(IlvLinkImage link, boolean origin, IlvTransformer t) {
    GraphicPin pin = GraphicPin.lookup(link, origin);
    IlvPoint p;
    if (pin != null) {
      p = pin.getConnectionPointInLink();
    } else {
      IlvGraphic g = getGraphic();
      IlvTransformer nt = link.getGraphicBag() != null && g.getGraphicBag() != null ? link.nodeToLink(g) : null;
      IlvRect b = g.boundingBox(nt);
      p = new IlvPoint(b.x + b.width / 2, b.y + b.height / 2);
    }
    if (t != null) {
      t.apply(p);
    }
    return p;
  }
}
