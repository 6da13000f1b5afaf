/*
 * Builds a tabbed preference panel for dependencies from two content handlers, in this order: the
 * simple edge display options, then the color and font options.
 */
package oracle.modeler.uml.preference;

import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.preference.ui.TabbedContentHandler;
import oracle.modeler.preference.ui.shape.ColorFontOptions;
import oracle.modeler.preference.ui.shape.SimpleEdgeDisplayOptions;

/**
 * Preference panel of dependencies: the edge display options, then colors and font.
 */
public class DependencyOptions extends TabbedContentHandler {

    public DependencyOptions(String name) {
        super(name, new PanelContentHandler[] { new SimpleEdgeDisplayOptions(), new ColorFontOptions() });
    }
}
