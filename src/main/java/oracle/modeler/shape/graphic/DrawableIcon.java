package oracle.modeler.shape.graphic;

import ilog.views.IlvTransformer;

import java.awt.Graphics;

/**
 * An icon that draws itself inside a graphic, at a point given in manager coordinates.
 */
public interface DrawableIcon {

    /**
     * Draws the icon with its top left corner at (x, y), transformed by t.
     */
    void draw(Graphics g, float x, float y, IlvTransformer t);

    /**
     * The width of the icon, untransformed.
     */
    int getWidth();

    /**
     * The height of the icon, untransformed.
     */
    int getHeight();
}
