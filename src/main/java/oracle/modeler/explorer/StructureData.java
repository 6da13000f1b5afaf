/*
 * Holds an immutable icon, name, type name and visibility flag for one element's explorer entry.
 */
package oracle.modeler.explorer;

import javax.swing.Icon;

/**
 * What the structure explorer shows for a diagram element: its icon, its name and the name of its
 * type. Data that is not visible is left out of the explorer.
 */
public class StructureData {
    /**
     * Icon, name and type may each be null; nothing here checks them.
     */
    private final Icon m_icon;
    private final String m_name;
    private final String m_type;
    private final boolean m_visible;

    public StructureData(Icon icon, String name, String type) {
        // The three-argument form makes the entry visible.
        this(icon, name, type, true);
    }

    /**
     * Pass false to build data for an element the explorer is to leave out.
     */
    public StructureData(Icon icon, String name, String type, boolean visible) {
        m_icon = icon;
        m_name = name;
        m_type = type;
        m_visible = visible;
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

    /**
     * @return false if the element is not to be shown in the explorer
     */
    public boolean isVisible() {
        return m_visible;
    }
}
