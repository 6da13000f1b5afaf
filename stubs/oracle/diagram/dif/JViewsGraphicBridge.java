package oracle.diagram.dif;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvGrapher;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import oracle.diagram.framework.graphic.GraphicConnector;
import oracle.diagram.framework.graphic.GraphicPin;

/**
 * Stand-in for the host's type: builds a diagram's ilog.views graphics from its DIF elements
 * (through the create* methods a subclass implements) and writes the graphics back into the DIF
 * elements (update*), keeping the element/graphic map. The bridge of a diagram is found again
 * from any manager inside the diagram's top grapher.
 * Holds only the members that oracle.modeler calls or overrides.
 */
public abstract class JViewsGraphicBridge {
  private static final Map<IlvGraphic, JViewsGraphicBridge> s_bridges =
    Collections.synchronizedMap(new WeakHashMap<IlvGraphic, JViewsGraphicBridge>());

  private final JViewsGraphicMap m_map = new JViewsGraphicMap(this);

  protected JViewsGraphicBridge() {
  }

  static void register(IlvGraphic diagramGraphic, JViewsGraphicBridge bridge) {
    s_bridges.put(diagramGraphic, bridge);
  }

  /** The bridge whose diagram graphic is this graphic or one of its ancestors, or null. */
  public static JViewsGraphicBridge getBridge(IlvGraphic graphic) {
    IlvGraphic g = graphic;
    while (g != null) {
      JViewsGraphicBridge b = s_bridges.get(g);
      if (b != null) {
        return b;
      }
      IlvGraphicBag bag = g.getGraphicBag();
      g = bag instanceof IlvGraphic ? (IlvGraphic) bag : null;
    }
    return null;
  }

  public JViewsGraphicMap getGraphicMap() {
    return m_map;
  }

  public static IlvPoint createGraphicPoint(Point p) {
    return p == null ? new IlvPoint() : new IlvPoint((float) p.getX(), (float) p.getY());
  }

  public static Point createPoint(IlvPoint p) {
    return p == null ? new Point() : new Point(p.x, p.y);
  }

  public abstract void createDiagramGraphic(Diagram diagram, IlvGraphic parentGraphic);

  public abstract void createNodeGraphic(GraphNode node, IlvGraphic parentGraphic);

  public abstract void createEdgeGraphic(GraphEdge edge, IlvGraphic parentGraphic);

  /**
   * Puts the graphic into the parent (a grapher takes links as links and other graphics as
   * nodes) and maps it to the element.
   */
  public void addGraphic(IlvGraphic parentGraphic, GraphElement element, IlvGraphic graphic) {
    if (parentGraphic instanceof IlvGraphicBag && graphic.getGraphicBag() != parentGraphic) {
      if (parentGraphic instanceof IlvGrapher) {
        IlvGrapher grapher = (IlvGrapher) parentGraphic;
        if (graphic instanceof IlvLinkImage) {
          grapher.addLink((IlvLinkImage) graphic, false);
        } else {
          grapher.addNode(graphic, false);
        }
      } else {
        ((IlvGraphicBag) parentGraphic).addObject(graphic, false);
      }
    }
    m_map.linkGraphic(element, graphic);
  }

  /**
   * Attaches the edge's link to the graphics of the elements at its ends, at the edge's end
   * points.
   */
  public void connectGraphics(GraphEdge edge) {
    IlvLinkImage link = m_map.findEdgeGraphic(edge);
    if (link == null) {
      return;
    }
    GraphConnector[] anchors = edge.anchors();
    for (int i = 0; i < 2 && i < anchors.length; i++) {
      GraphConnector c = anchors[i];
      IlvGraphic end = c == null ? null : m_map.findGraphic(c.getGraphElement());
      if (end == null || end == link) {
        continue;
      }
      Point p = i == 0 ? edge.getStartPoint() : edge.getEndPoint();
      IlvPoint point;
      if (p == null) {
        point = centerOf(end);
      } else {
        // the edge's points are in the link's coordinates; the connector takes the end's
        point = createGraphicPoint(p);
        if (link.getGraphicBag() != null && end.getGraphicBag() != null) {
          link.nodeToLink(end).inverse(point);
        }
      }
      GraphicConnector.findOrCreateConnector(end).connectLink(link, point, i == 0, null);
    }
  }

  private static IlvPoint centerOf(IlvGraphic g) {
    IlvRect r = g.boundingBox(null);
    return new IlvPoint(r.x + r.width / 2, r.y + r.height / 2);
  }

  /** The connector of a graphic, made when it has none. */
  protected GraphicConnector createGraphicConnector(IlvGraphic g) {
    return GraphicConnector.findOrCreateConnector(g);
  }

  /** Writes the diagram's contained elements from its graphic. */
  public void updateDiagram(Diagram diagram) {
    IlvGraphic g = m_map.findDiagramGraphic(diagram);
    if (g != null) {
      updateContainedElements(diagram, g);
    }
  }

  /** Writes the node's position and size from its graphic's bounding box. */
  public void updateNode(GraphNode node) {
    IlvGraphic g = m_map.findGraphic(node);
    if (g != null) {
      writeBounds(node, g);
    }
  }

  /** Writes the edge's waypoints and anchors from its link. */
  public void updateEdge(GraphEdge edge) {
    IlvLinkImage link = m_map.findEdgeGraphic(edge);
    if (link != null) {
      writeLink(edge, link);
    }
  }

  /**
   * Makes the node's contained elements those of the graphics inside the container (in their
   * order): each mapped graphic's element gets its geometry written, is updated and is added.
   */
  public void updateContainedElements(GraphNode node, IlvGraphic container) {
    node.clearContained();
    if (!(container instanceof IlvGraphicBag)) {
      return;
    }
    List<IlvGraphic> children = new ArrayList<IlvGraphic>();
    for (IlvGraphicEnumeration e = ((IlvGraphicBag) container).getObjects(); e.hasMoreElements();) {
      children.add(e.nextElement());
    }
    for (IlvGraphic child : children) {
      DiagramElement de = m_map.findDiagramElement(child);
      if (de == null || de == node) {
        continue;
      }
      if (de instanceof GraphEdge && child instanceof IlvLinkImage) {
        writeLink((GraphEdge) de, (IlvLinkImage) child);
      } else if (de instanceof GraphNode) {
        writeBounds((GraphNode) de, child);
      }
      de.update(this);
      node.addContained(de);
    }
  }

  private static void writeBounds(GraphNode node, IlvGraphic g) {
    IlvRect r = g.boundingBox(null);
    node.setPosition(new Point(r.x, r.y));
    node.setSize(new Dimension(r.width, r.height));
  }

  private void writeLink(GraphEdge edge, IlvLinkImage link) {
    IlvPoint[] pts = link.getLinkPoints(null);
    edge.clearWaypoints();
    if (pts != null) {
      for (IlvPoint p : pts) {
        edge.addWaypoint(createPoint(p));
      }
    }
    GraphElement from = findElement(endGraphic(link, true));
    GraphElement to = findElement(endGraphic(link, false));
    Point start = pts != null && pts.length > 0 ? createPoint(pts[0]) : null;
    Point end = pts != null && pts.length > 0 ? createPoint(pts[pts.length - 1]) : null;
    GraphConnector[] old = edge.anchors();
    GraphConnector source = old.length > 0 && old[0] != null ? old[0] : new GraphConnector();
    GraphConnector target = old.length > 1 && old[1] != null ? old[1] : new GraphConnector();
    source.setPosition(start);
    target.setPosition(end);
    attach(source, from);
    attach(target, to);
    edge.setAnchors(source, target);
  }

  private static void attach(GraphConnector c, GraphElement element) {
    if (element != null) {
      element.addAnchorage(c);
    } else if (c.getGraphElement() != null) {
      c.getGraphElement().removeAnchorage(c);
    }
  }

  /** The graphic a link end is attached to: its pin's graphic, else the link's end node. */
  private static IlvGraphic endGraphic(IlvLinkImage link, boolean origin) {
    GraphicPin pin = GraphicPin.findPin(link, origin);
    if (pin != null && pin.getGraphic() != null) {
      return pin.getGraphic();
    }
    return origin ? link.getFrom() : link.getTo();
  }

  /** The element of the graphic, else of the nearest enclosing graphic that has one. */
  private GraphElement findElement(IlvGraphic g) {
    while (g != null) {
      DiagramElement de = m_map.findDiagramElement(g);
      if (de instanceof GraphElement) {
        return (GraphElement) de;
      }
      IlvGraphicBag bag = g.getGraphicBag();
      g = bag instanceof IlvGraphic ? (IlvGraphic) bag : null;
    }
    return null;
  }
}
