package oracle.diagram.dif;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the host's type: the two-way map between diagram elements and their graphics.
 * Holds only the members that oracle.modeler calls.
 */
public class GraphicMap<G> {
  private final Map<DiagramElement, G> m_graphics = new IdentityHashMap<DiagramElement, G>();
  private final Map<G, DiagramElement> m_elements = new IdentityHashMap<G, DiagramElement>();

  /**
   * Maps the element to the graphic, dropping the earlier mappings of both. A null element only
   * unmaps the graphic; a null graphic only unmaps the element.
   */
  public synchronized void linkGraphic(DiagramElement element, G graphic) {
    if (graphic != null) {
      DiagramElement old = m_elements.remove(graphic);
      if (old != null && m_graphics.get(old) == graphic) {
        m_graphics.remove(old);
      }
    }
    if (element != null) {
      G old = m_graphics.remove(element);
      if (old != null) {
        m_elements.remove(old);
      }
    }
    if (element != null && graphic != null) {
      m_graphics.put(element, graphic);
      m_elements.put(graphic, element);
    }
  }

  public synchronized G findGraphic(DiagramElement element) {
    return element == null ? null : m_graphics.get(element);
  }

  public synchronized DiagramElement findDiagramElement(G graphic) {
    return graphic == null ? null : m_elements.get(graphic);
  }

  /** The diagram mapped to the graphic, or to the nearest graphic holding it that has one. */
  public synchronized Diagram findDiagram(G graphic) {
    Object g = graphic;
    while (g != null) {
      DiagramElement de = m_elements.get(g);
      if (de instanceof Diagram) {
        return (Diagram) de;
      }
      g = g instanceof ilog.views.IlvGraphic ? ((ilog.views.IlvGraphic) g).getGraphicBag() : null;
    }
    return null;
  }

  public synchronized void unlinkAll() {
    m_graphics.clear();
    m_elements.clear();
  }
}
