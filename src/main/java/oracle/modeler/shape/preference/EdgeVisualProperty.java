package oracle.modeler.shape.preference;

import oracle.diagram.framework.preference.VisualProperty;

/**
 * Describes visual properties for edges. Edges in modeller are links connecting two nodes.
 *
 * @see VisualProperty
 * @see ExtendedVisualProperty
 */
public interface EdgeVisualProperty extends VisualProperty {

    /**
     * Returns the configured link style.
     *
     * @return the link style constant.
     */
    int getLinkStyle();

    /**
     * The value uses the same constants that getLinkStyle returns.
     */
    void setLinkStyle(int linkStyle);

    /**
     * Returns the configured link width.
     *
     * @return the width of the link.
     */
    float getLinkWidth();

    /**
     * This is the width later returned by getLinkWidth.
     */
    void setLinkWidth(float linkWidth);

    /**
     * Returns the style constant that describes how crossing links should be visualized.
     *
     * @return the crossing style constant.
     */
    int getLinkCrossingsMode();

    /**
     * The value uses the same constants that getLinkCrossingsMode returns.
     */
    void setLinkCrossingsMode(int crossingsMode);
}
