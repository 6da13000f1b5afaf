// Stand-in for the host's oracle.diagram.framework.highlight.ShapeHighlighter; holds only the
// members that oracle.modeler calls or overrides. Keeps the set of highlighted graphics of a
// diagram; a graphic is highlighted only when its selector counts it as a node and its highlight
// helper agrees, and the views are repainted on each change.
package oracle.diagram.framework.highlight;

import ilog.views.IlvGraphic;
import ilog.views.IlvManagerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.AbstractPlugin;
import oracle.diagram.core.plugin.Plugin;
import oracle.diagram.core.plugin.PluginManager;

public class ShapeHighlighter extends AbstractPlugin {
    private DefaultShapeHighlighterDelegate _delegate = new DefaultShapeHighlighterDelegate();
    private SelectorHighlighter _selector;
    private DiagramContext _context;
    private final Set<IlvGraphic> _highlighted = new LinkedHashSet<IlvGraphic>();

    public ShapeHighlighter() {
    }

    @Override
    public void attach(PluginManager pluginManager, Class<? extends Plugin> pluginType) {
        super.attach(pluginManager, pluginType);
        if (pluginManager instanceof DiagramContext) {
            _context = (DiagramContext) pluginManager;
            _selector = createSelectorHighlighter(_context);
        }
    }

    @Override
    public void detach(PluginManager pluginManager, Class<? extends Plugin> pluginType) {
        reset();
        super.detach(pluginManager, pluginType);
    }

    protected SelectorHighlighter createSelectorHighlighter(DiagramContext context) {
        return new SelectorHighlighter(context);
    }

    public void setDelegate(DefaultShapeHighlighterDelegate delegate) {
        _delegate = delegate != null ? delegate : new DefaultShapeHighlighterDelegate();
    }

    /** Whether the graphic may be highlighted. */
    public boolean canHighlight(IlvGraphic g) {
        if (g == null || (_selector != null && !_selector.canHighlight(g)))
            return false;
        HighlightHelper helper = _delegate.getDefaultHighlightHelper(this, g);
        return helper == null || helper.shouldHighlightDefault(g);
    }

    public boolean highlightGraphic(IlvGraphic g) {
        if (!canHighlight(g) || !_highlighted.add(g))
            return false;
        repaint();
        return true;
    }

    public boolean unhighlightGraphic(IlvGraphic g) {
        if (!_highlighted.remove(g))
            return false;
        repaint();
        return true;
    }

    public List<IlvGraphic> getHighlightedGraphics() {
        return new ArrayList<IlvGraphic>(_highlighted);
    }

    public void reset() {
        if (_highlighted.isEmpty())
            return;
        _highlighted.clear();
        repaint();
    }

    private void repaint() {
        IlvManagerView view = _context != null ? _context.getManagerView() : null;
        if (view != null)
            view.repaint();
    }
}
