// Stand-in for the host's oracle.diagram.framework.highlight.MultiHighlightManager; holds only the
// members that oracle.modeler calls or overrides. Highlights a primary graphic together with the
// secondary graphics its provider names, and takes them all back again.
package oracle.diagram.framework.highlight;

import ilog.views.IlvGraphic;
import ilog.views.IlvManagerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class MultiHighlightManager {
    private final IlvManagerView _view;
    private final Set<IlvGraphic> _highlighted = new LinkedHashSet<IlvGraphic>();

    public MultiHighlightManager(IlvManagerView view) {
        _view = view;
    }

    protected SecondaryHighlightGraphicsProvider getSecondaryHighlightGraphicsProvider(IlvGraphic primary) {
        return null;
    }

    public void highlight(IlvGraphic primary) {
        _highlighted.add(primary);
        SecondaryHighlightGraphicsProvider p = getSecondaryHighlightGraphicsProvider(primary);
        if (p != null) {
            Collection<IlvGraphic> more = p.getSecondaryHighlightGraphics(primary);
            if (more != null)
                _highlighted.addAll(more);
        }
        _view.repaint();
    }

    public void unhighlightAll() {
        _highlighted.clear();
        _view.repaint();
    }

}
