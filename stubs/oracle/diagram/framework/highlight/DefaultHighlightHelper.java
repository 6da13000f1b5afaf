// Stand-in for the host's oracle.diagram.framework.highlight.DefaultHighlightHelper: every visible
// graphic is highlighted by default.
package oracle.diagram.framework.highlight;

import ilog.views.IlvGraphic;

public class DefaultHighlightHelper implements HighlightHelper {
    public DefaultHighlightHelper() {
    }

    public boolean shouldHighlightDefault(IlvGraphic graphic) {
        return graphic != null && graphic.isVisible();
    }
}
