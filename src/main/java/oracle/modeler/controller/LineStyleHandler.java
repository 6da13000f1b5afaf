/*
 * Lets controllers set and read a link's style without knowing where the style is stored.
 */
package oracle.modeler.controller;

import ilog.views.IlvLinkImage;

/**
 * A link config's extension that sets the line style of its links (Line Style &gt; Oblique /
 * Rectilinear, and straightening a link).
 */
public interface LineStyleHandler
{
    /**
     * The line styles, in the order of the edge type preference's values.
     */
    public enum Style
    {
        /**
         * Order matters: LineStyleHandlerImpl reads a stored Integer as an index into values(), 0
         * for OBLIQUE and 1 for RECTILINEAR.
         */
        OBLIQUE, RECTILINEAR
    }

    /**
     * Sets the style of the link; the change can be undone.
     */
    public void setStyle(IlvLinkImage link, Style style);

    /**
     * @return the style of the link, or null if it has none
     */
    public Style getStyle(IlvLinkImage link);
}
