/*
 * Holds the mutable settings of one table column, and clone copies them as a snapshot. The fields
 * are primitives or immutable String and Color values, so the shallow copy made by Object.clone
 * shares nothing that can change later.
 */
package oracle.modeler.shape.graphic.table;

import java.awt.Color;

/**
 * A column of a table shape: its id, its index in the table, its widths and whether it is shown,
 * editable and of fixed width. A copy (clone) keeps a snapshot of the column for undo.
 */
public class TableColumn implements Cloneable {

    private static final float DEFAULT_WIDTH = 75f;
    private static final float DEFAULT_MIN_WIDTH = 10f;

    private String m_id;
    /**
     * Minus one until the column is given a place in a table.
     */
    private int m_columnIndex = -1;
    private float m_width = DEFAULT_WIDTH;
    private float m_minWidth = DEFAULT_MIN_WIDTH;
    private float m_preferredWidth = DEFAULT_WIDTH;
    private boolean m_visible = true;
    private boolean m_editable = true;
    private boolean m_fixedWidth;
    /**
     * Final and always white, so every column reports the same background.
     */
    private final Color m_background = Color.white;

    /**
     * A column whose id the table makes up when the column is added.
     */
    public TableColumn() {
        this(null);
    }

    public TableColumn(String id) {
        m_id = id;
    }

    public String getId() {
        return m_id;
    }

    public void setId(String id) {
        m_id = id;
    }

    public int getColumnIndex() {
        return m_columnIndex;
    }

    public void setColumnIndex(int index) {
        m_columnIndex = index;
    }

    public float getWidth() {
        return m_width;
    }

    public void setWidth(float width) {
        m_width = width;
    }

    public float getMinWidth() {
        return m_minWidth;
    }

    public void setMinWidth(float minWidth) {
        m_minWidth = minWidth;
    }

    public float getPreferredWidth() {
        return m_preferredWidth;
    }

    public void setPreferredWidth(float preferredWidth) {
        m_preferredWidth = preferredWidth;
    }

    public boolean isVisible() {
        return m_visible;
    }

    public void setVisible(boolean visible) {
        m_visible = visible;
    }

    public boolean isEditable() {
        return m_editable;
    }

    public void setEditable(boolean editable) {
        m_editable = editable;
    }

    public boolean isFixedWidth() {
        return m_fixedWidth;
    }

    public void setFixedWidth(boolean fixedWidth) {
        m_fixedWidth = fixedWidth;
    }

    /**
     * The colour a table fills the column with when it uses column backgrounds.
     */
    public Color getBackground() {
        return m_background;
    }

    /**
     * A copy of the column with the same settings.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // The declared exception is never thrown here, because the class implements Cloneable.
        return super.clone();
    }
}
