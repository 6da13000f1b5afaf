// Stand-in for the host's oracle.diagram.framework.highlight.ShapeHighlighterDecorator; holds only
// the members that oracle.modeler calls or overrides. Highlights through a ShapeHighlighter and
// remembers what it highlighted, so that reset takes back exactly those.
package oracle.diagram.framework.highlight;

import ilog.views.IlvGraphic;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class ShapeHighlighterDecorator {
    private final ShapeHighlighter _highlighter;
    private final Set<IlvGraphic> _mine = new LinkedHashSet<IlvGraphic>();
    private boolean _showHighlighters = true;

    public ShapeHighlighterDecorator(ShapeHighlighter highlighter) {
        _highlighter = highlighter;
    }

    public void showHighlighters(boolean show) {
        _showHighlighters = show;
        if (!show)
            reset();
    }

    public void highlightGraphic(IlvGraphic graphic, boolean immediateRedraw) {
        if (!_showHighlighters || graphic == null)
            return;
        if (_highlighter.highlightGraphic(graphic))
            _mine.add(graphic);
    }

    public void unhighlightGraphic(IlvGraphic graphic, boolean immediateRedraw) {
        if (_mine.remove(graphic))
            _highlighter.unhighlightGraphic(graphic);
    }

    public void reset() {
        for (IlvGraphic g : new ArrayList<IlvGraphic>(_mine))
            _highlighter.unhighlightGraphic(g);
        _mine.clear();
    }
}
