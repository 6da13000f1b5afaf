package oracle.modeler.swimlanes.preference;

import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.preference.ui.TabbedContentHandler;
import oracle.modeler.preference.ui.shape.ColorFontOptions;

/**
 * Preference panel to determine how lanes will be displayed by default
 *
 */
public class LaneOptions extends TabbedContentHandler {

    /**
     * Tabs appear in array order, display options first and then colour and font.
     */
    public LaneOptions(String name) {
        super(name, 
              new PanelContentHandler[] {
                  new LaneDisplayOptions(), 
                  new ColorFontOptions()});
    }
}
