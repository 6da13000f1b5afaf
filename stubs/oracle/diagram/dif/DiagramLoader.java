package oracle.diagram.dif;

import java.util.Iterator;

import oracle.mof.xmi.XMIDocument;
import oracle.mof.xmi.XMIErrorMessage;
import oracle.mof.xmi.XMIMetaModel;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Stand-in for the host's type: the meta model of the diagram interchange model. Writes a DIF
 * element tree as plain XML (elements Diagram, GraphNode, GraphEdge with their id, visibility,
 * properties, position, size, semantic model, waypoints, anchors and contained elements) and
 * reads it back; anchors name the element they end on by id and are set when the document's
 * references are resolved. Holds only the members that oracle.modeler calls.
 */
public class DiagramLoader implements XMIMetaModel {
  private static final String DIAGRAM = "Diagram";
  private static final String NODE = "GraphNode";
  private static final String EDGE = "GraphEdge";

  public DiagramLoader() {
  }

  public boolean canWrite(Object instance) {
    return instance instanceof GraphElement;
  }

  public boolean canRead(Element element) {
    String n = element.getNodeName();
    return DIAGRAM.equals(n) || NODE.equals(n) || EDGE.equals(n);
  }

  public void write(Object instance, Element parent) {
    writeElement((GraphElement) instance, parent);
  }

  private static void writeElement(GraphElement ge, Element parent) {
    Document doc = parent.getOwnerDocument();
    String tag = ge instanceof Diagram ? DIAGRAM : ge instanceof GraphEdge ? EDGE : NODE;
    Element e = doc.createElement(tag);
    parent.appendChild(e);
    if (ge.getId() == null) {
      ge.setId(DiagramElement.newId());
    }
    e.setAttribute("xmi.id", ge.getId());
    if (!ge.isVisible()) {
      e.setAttribute("visible", "false");
    }
    if (ge instanceof Diagram && ((Diagram) ge).getName() != null) {
      e.setAttribute("name", ((Diagram) ge).getName());
    }
    for (Iterator<Property> i = ge.getProperties(); i.hasNext();) {
      Property p = i.next();
      Element pe = child(e, "property");
      setAttr(pe, "key", p.getKey());
      setAttr(pe, "value", p.getValue());
    }
    if (ge.getPosition() != null) {
      Element pe = child(e, "position");
      writePoint(pe, ge.getPosition());
    }
    if (ge instanceof GraphNode && ((GraphNode) ge).getSize() != null) {
      Dimension d = ((GraphNode) ge).getSize();
      Element se = child(e, "size");
      se.setAttribute("width", Double.toString(d.getWidth()));
      se.setAttribute("height", Double.toString(d.getHeight()));
    }
    SemanticModelBridge smb = ge.getSemanticModel();
    if (smb != null) {
      Element me = child(e, "semanticModel");
      if (smb instanceof CoreSemanticModelBridge) {
        me.setAttribute("kind", "core");
        setAttr(me, "element", ((CoreSemanticModelBridge) smb).getElement());
      } else if (smb instanceof SimpleSemanticModelBridge) {
        me.setAttribute("kind", "simple");
        setAttr(me, "typeInfo", ((SimpleSemanticModelBridge) smb).getTypeInfo());
      }
      setAttr(me, "presentation", smb.getPresentation());
    }
    if (ge instanceof GraphEdge) {
      GraphEdge edge = (GraphEdge) ge;
      for (Iterator<Point> i = edge.waypoints(); i.hasNext();) {
        writePoint(child(e, "waypoint"), i.next());
      }
      for (GraphConnector c : edge.anchors()) {
        Element ae = child(e, "anchor");
        if (c != null) {
          GraphElement end = c.getGraphElement();
          if (end != null) {
            if (end.getId() == null) {
              end.setId(DiagramElement.newId());
            }
            ae.setAttribute("ref", end.getId());
          }
          if (c.getPosition() != null) {
            writePoint(ae, c.getPosition());
          }
        }
      }
    }
    for (Iterator<DiagramElement> i = ge.getContained(); i.hasNext();) {
      DiagramElement de = i.next();
      if (de instanceof GraphElement) {
        writeElement((GraphElement) de, e);
      }
    }
  }

  private static Element child(Element parent, String tag) {
    Element c = parent.getOwnerDocument().createElement(tag);
    parent.appendChild(c);
    return c;
  }

  private static void setAttr(Element e, String name, String value) {
    if (value != null) {
      e.setAttribute(name, value);
    }
  }

  private static void writePoint(Element e, Point p) {
    e.setAttribute("x", Double.toString(p.getX()));
    e.setAttribute("y", Double.toString(p.getY()));
  }

  public Object read(Element element, XMIDocument document) {
    return readElement(element, document);
  }

  private static GraphElement readElement(Element e, final XMIDocument doc) {
    String tag = e.getNodeName();
    final GraphElement ge;
    if (DIAGRAM.equals(tag)) {
      Diagram d = new Diagram();
      if (e.hasAttribute("name")) {
        d.setName(e.getAttribute("name"));
      }
      ge = d;
    } else if (EDGE.equals(tag)) {
      ge = new GraphEdge();
    } else {
      ge = new GraphNode();
    }
    ge.setId(e.hasAttribute("xmi.id") ? e.getAttribute("xmi.id") : DiagramElement.newId());
    doc.putInstance(ge.getId(), ge);
    ge.setVisible(!"false".equals(e.getAttribute("visible")));
    final String[] refs = new String[2];
    final Point[] ends = new Point[2];
    int anchors = 0;
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (!(n instanceof Element)) {
        continue;
      }
      Element c = (Element) n;
      String name = c.getNodeName();
      try {
        if ("property".equals(name)) {
          ge.addProperty(new Property(attr(c, "key"), attr(c, "value")));
        } else if ("position".equals(name)) {
          ge.setPosition(readPoint(c));
        } else if ("size".equals(name) && ge instanceof GraphNode) {
          ((GraphNode) ge).setSize(new Dimension(Double.parseDouble(c.getAttribute("width")),
                                                 Double.parseDouble(c.getAttribute("height"))));
        } else if ("semanticModel".equals(name)) {
          SemanticModelBridge smb;
          if ("core".equals(c.getAttribute("kind"))) {
            CoreSemanticModelBridge core = new CoreSemanticModelBridge();
            core.setElement(attr(c, "element"));
            smb = core;
          } else {
            smb = new SimpleSemanticModelBridge(attr(c, "typeInfo"));
          }
          smb.setPresentation(attr(c, "presentation"));
          ge.setSemanticModel(smb);
        } else if ("waypoint".equals(name) && ge instanceof GraphEdge) {
          ((GraphEdge) ge).addWaypoint(readPoint(c));
        } else if ("anchor".equals(name) && ge instanceof GraphEdge && anchors < 2) {
          refs[anchors] = attr(c, "ref");
          ends[anchors] = c.hasAttribute("x") ? readPoint(c) : null;
          anchors++;
        } else if (DIAGRAM.equals(name) || NODE.equals(name) || EDGE.equals(name)) {
          ge.addContained(readElement(c, doc));
        }
      } catch (NumberFormatException ex) {
        doc.addMessage(new XMIErrorMessage("Bad number in " + name + " of " + ge.getId() + ": "
                                           + ex.getMessage(), true));
      }
    }
    if (ge instanceof GraphEdge && anchors > 0) {
      final GraphEdge edge = (GraphEdge) ge;
      doc.addResolver(new Runnable() {
        public void run() {
          GraphConnector[] cs = new GraphConnector[2];
          for (int i = 0; i < 2; i++) {
            Object end = doc.getInstance(refs[i]);
            cs[i] = new GraphConnector(end instanceof GraphElement ? (GraphElement) end : null,
                                       ends[i]);
          }
          edge.setAnchors(cs[0], cs[1]);
        }
      });
    }
    return ge;
  }

  private static String attr(Element e, String name) {
    return e.hasAttribute(name) ? e.getAttribute(name) : null;
  }

  private static Point readPoint(Element e) {
    return new Point(Double.parseDouble(e.getAttribute("x")), Double.parseDouble(e.getAttribute("y")));
  }
}
