/*
 * Builds a page with a single tab, a ColorFontOptions content, under the name given to the
 * constructor.
 */
package oracle.modeler.preference.ui.shape;

import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.preference.ui.TabbedContentHandler;

/**
 * Preference panel of a node with no display options of its own: only its colors and font.
 */
public class SimpleNodeOptions extends TabbedContentHandler {

    public SimpleNodeOptions(String name) {
        super(name, new PanelContentHandler[] { new ColorFontOptions() });
    }
}
