// Stand-in for the host's oracle.diagram.framework.highlight.SelectorHighlighter; holds only the
// members that oracle.modeler overrides: it tells which graphics count as nodes to highlight.
package oracle.diagram.framework.highlight;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;

import oracle.diagram.core.context.DiagramContext;

public class SelectorHighlighter {
    private final DiagramContext _context;

    public SelectorHighlighter(DiagramContext context) {
        _context = context;
    }

    /** Nodes are the graphics that are not links. */
    protected boolean isNode(IlvGraphic g) {
        return g != null && !(g instanceof IlvLinkImage);
    }

    public boolean canHighlight(IlvGraphic g) {
        return isNode(g);
    }
}
