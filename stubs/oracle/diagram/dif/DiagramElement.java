package oracle.diagram.dif;

import ilog.views.IlvGraphic;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the host's type: an element of the diagram interchange model, with an id, a
 * visibility flag, key/value properties and the graph element that contains it.
 * Holds only the members that oracle.modeler calls.
 */
public abstract class DiagramElement {
  private String m_id = newId();
  private boolean m_visible = true;
  private final List<Property> m_properties = new ArrayList<Property>();
  private GraphElement m_container;

  static String newId() {
    return "_" + UUID.randomUUID().toString();
  }

  public String getId() {
    return m_id;
  }

  public void setId(String id) {
    m_id = id;
  }

  /** Forgets the id; a new one is given when the element is next written. */
  public void clearId() {
    m_id = null;
  }

  public boolean isVisible() {
    return m_visible;
  }

  public void setVisible(boolean visible) {
    m_visible = visible;
  }

  public GraphElement getContainer() {
    return m_container;
  }

  void setContainer(GraphElement container) {
    m_container = container;
  }

  /** The first property with this key, or null. */
  public Property getProperty(String key) {
    for (Property p : m_properties) {
      if (key == null ? p.getKey() == null : key.equals(p.getKey())) {
        return p;
      }
    }
    return null;
  }

  public void addProperty(Property property) {
    if (property != null && !m_properties.contains(property)) {
      m_properties.add(property);
    }
  }

  public void removeProperty(Property property) {
    m_properties.remove(property);
  }

  /** Removes every property with this key. */
  public void removeProperty(String key) {
    Property p;
    while ((p = getProperty(key)) != null) {
      m_properties.remove(p);
    }
  }

  public Iterator<Property> getProperties() {
    return new ArrayList<Property>(m_properties).iterator();
  }

  /** Asks the bridge to make this element's graphic inside parentGraphic. */
  public abstract void createGraphic(JViewsGraphicBridge bridge, IlvGraphic parentGraphic);

  /** Asks the bridge to write this element's graphic back into this element. */
  public abstract void update(JViewsGraphicBridge bridge);
}
