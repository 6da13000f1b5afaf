package oracle.diagram.framework.graphic;

import javax.swing.Icon;

/**
 * Stand-in for the host's type: how a graphic is shown to the user in lists: its icon, name and
 * type name. Holds only the members that oracle.modeler calls.
 */
public class GraphicDescriptor {
  private final Icon m_icon;
  private final String m_name;
  private final String m_type;

  public GraphicDescriptor(Icon icon, String name, String type) {
    m_icon = icon;
    m_name = name;
    m_type = type;
  }

  public Icon getIcon() {
    return m_icon;
  }

  public String getName() {
    return m_name;
  }

  public String getType() {
    return m_type;
  }
}
