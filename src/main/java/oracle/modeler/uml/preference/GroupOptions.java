/*
 * Builds a tabbed preference panel for groups from the group display options and the color and
 * font options, in that order.
 */
package oracle.modeler.uml.preference;

import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.preference.ui.TabbedContentHandler;
import oracle.modeler.preference.ui.shape.ColorFontOptions;

/**
 * Preference panel of groups: the display options, then colors and font.
 */
public class GroupOptions extends TabbedContentHandler {

    public GroupOptions(String name) {
        super(name, new PanelContentHandler[] { new GroupDisplayOptions(), new ColorFontOptions() });
    }
}
