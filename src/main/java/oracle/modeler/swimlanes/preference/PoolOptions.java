package oracle.modeler.swimlanes.preference;

import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.preference.ui.TabbedContentHandler;

/**
 * Pool options panel.
 *
 */
public class PoolOptions
    extends TabbedContentHandler {

  /** 
   * Creates 'Pool Options' panel that is a container
   * for all pool preferences.
   * 
   * @param nodeStyle name of the panel
   */
  public PoolOptions(String nodeStyle) 
  {
    // Pool settings come from exactly two handlers, display options and colors, hosted together
    // under one panel.
    super( nodeStyle,
           new PanelContentHandler[] {
             new PoolDisplayOptions(), 
             new PoolColorOptions(),
           } );
  }
}
