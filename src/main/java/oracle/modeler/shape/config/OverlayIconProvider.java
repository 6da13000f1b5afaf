package oracle.modeler.shape.config;

import java.net.URL;

/**
 * Config extension that gives the icon shown in the icon header of the config's nodes.
 */
public interface OverlayIconProvider
{
  /**
   * The icon to show, or null for none.
   */
  URL getOverlayIcon();
}
