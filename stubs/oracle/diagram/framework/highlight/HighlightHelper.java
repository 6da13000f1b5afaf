// Stand-in for the host's oracle.diagram.framework.highlight.HighlightHelper; holds only the members
// that oracle.modeler implements: whether a graphic is highlighted by default.
package oracle.diagram.framework.highlight;

import ilog.views.IlvGraphic;

public interface HighlightHelper {
    boolean shouldHighlightDefault(IlvGraphic graphic);
}
