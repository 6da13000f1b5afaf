package oracle.modeler.shape.graphic;

import java.net.URL;

/**
 * The part of a shape that shows an icon, given by the URL of its image.
 */
public interface IconHeader {

    /**
     * Shows the icon at the URL; null removes the icon.
     */
    void setIcon(URL iconURL);

    /**
     * The URL of the icon shown, or null.
     */
    URL getIcon();
}
