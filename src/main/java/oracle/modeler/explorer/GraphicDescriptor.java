package oracle.modeler.explorer;

import javax.swing.Icon;

/**
 * Identifies a graphic to the user, for example in a confirmation list: its icon, its name and the
 * name of its type.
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

    /**
     * @return the type name, or null
     */
    public String getType() {
        return m_type;
    }
}
