package oracle.diagram.framework.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the host's type: where one end of a link is attached on a graphic. The point is
 * kept relative to the graphic's box, so it follows the graphic when it moves or is resized.
 * Holds only the members that oracle.modeler calls.
 */
public class GraphicPin {
  private static final Map<IlvLinkImage, GraphicPin[]> s_pins =
    Collections.synchronizedMap(new WeakHashMap<IlvLinkImage, GraphicPin[]>());

  private final GraphicConnector m_connector;
  private final IlvLinkImage m_link;
  private final boolean m_origin;
  private final float m_fx;
  private final float m_fy;

  /**
   * @param p the attachment point, in the coordinates of the graphic's manager
   */
  protected GraphicPin(GraphicConnector connector, IlvLinkImage link, boolean origin, IlvPoint p) {
    m_connector = connector;
    m_link = link;
    m_origin = origin;
    IlvRect b = connector.getGraphic().boundingBox(null);
    m_fx = b.width == 0 ? 0.5f : (p.x - b.x) / b.width;
    m_fy = b.height == 0 ? 0.5f : (p.y - b.y) / b.height;
  }

  public GraphicConnector getConnector() {
    return m_connector;
  }

  /** The graphic the link end is attached to. */
  public IlvGraphic getGraphic() {
    return m_connector.getGraphic();
  }

  public IlvLinkImage getLink() {
    return m_link;
  }

  public boolean isOrigin() {
    return m_origin;
  }

  /** Detaches the link end from the graphic (the pin is forgotten). */
  public void disconnect() {
    m_connector.removePin(this);
  }

  /** The attachment point, in the coordinates of the graphic's manager. */
  public IlvPoint getConnectionPoint() {
    return pointIn(getGraphic().boundingBox(null));
  }

  /** The attachment point, in the coordinates of the link's manager. */
  IlvPoint getConnectionPointInLink() {
    IlvGraphic g = getGraphic();
    IlvTransformer t = m_link.getGraphicBag() != null && g.getGraphicBag() != null
      ? m_link.nodeToLink(g) : null;
    return pointIn(g.boundingBox(t));
  }

  private IlvPoint pointIn(IlvRect b) {
    return new IlvPoint(b.x + m_fx * b.width, b.y + m_fy * b.height);
  }

  static GraphicPin lookup(IlvLinkImage link, boolean origin) {
    GraphicPin[] pins = s_pins.get(link);
    return pins == null ? null : pins[origin ? 0 : 1];
  }

  static void register(GraphicPin pin) {
    synchronized (s_pins) {
      GraphicPin[] pins = s_pins.get(pin.m_link);
      if (pins == null) {
        pins = new GraphicPin[2];
        s_pins.put(pin.m_link, pins);
      }
      pins[pin.m_origin ? 0 : 1] = pin;
    }
  }

  static void unregister(GraphicPin pin) {
    synchronized (s_pins) {
      GraphicPin[] pins = s_pins.get(pin.m_link);
      if (pins != null && pins[pin.m_origin ? 0 : 1] == pin) {
        pins[pin.m_origin ? 0 : 1] = null;
      }
    }
  }

  /**
   * The pin of the link's origin (origin true) or destination. A link end not yet pinned is
   * pinned where it now meets its graphic. Null when that end has no graphic.
   */
  public static GraphicPin findPin(IlvLinkImage link, boolean origin) {
    if (link == null) {
      return null;
    }
    GraphicPin pin = lookup(link, origin);
    if (pin != null) {
      return pin;
    }
    IlvGraphic end = origin ? link.getFrom() : link.getTo();
    if (end == null) {
      return null;
    }
    IlvRect b = end.boundingBox(null);
    IlvPoint p = new IlvPoint(b.x + b.width / 2, b.y + b.height / 2);
    GraphicConnector.findOrCreateConnector(end).connectLink(link, p, origin, null);
    return lookup(link, origin);
  }
}
