// Stand-in for the host's oracle.diagram.framework.accessibility.DefaultKeyboardNavigationPlugin;
// holds only the members that oracle.modeler calls or overrides. Moves among siblings (next,
// previous), down to the first child and up to the parent, as the graphics' NavigableGraphicPlugin
// tells: the graphic itself when it is one, else the one registered in the diagram's context, else
// one that follows the managers' containment.
package oracle.diagram.framework.accessibility;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;

import java.util.ArrayList;
import java.util.List;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.AbstractPlugin;

public class DefaultKeyboardNavigationPlugin extends AbstractPlugin implements KeyboardNavigationPlugin {
    private final DiagramContext _context;

    public DefaultKeyboardNavigationPlugin(DiagramContext context) {
        _context = context;
    }

    public DiagramContext getDiagramContext() {
        return _context;
    }

    protected NavigableGraphicPlugin getNavigableGraphicPlugin(IlvGraphic graphic) {
        if (graphic instanceof NavigableGraphicPlugin)
            return (NavigableGraphicPlugin) graphic;
        Object p = _context.getPlugin(NavigableGraphicPlugin.class);
        return p != null ? (NavigableGraphicPlugin) p : CONTAINMENT;
    }

    /** The graphics of the list that can be selected, without separators. */
    protected List<IlvGraphic> filterSelectableChildren(NavigableGraphicPlugin ngp, IlvManager parent,
                                                        List<IlvGraphic> graphics) {
        List<IlvGraphic> result = new ArrayList<IlvGraphic>();
        if (graphics != null)
            for (IlvGraphic g : graphics)
                if (g != NavigableGraphicPlugin.SEPARATOR_GRAPHIC && ngp.isSelectable(g))
                    result.add(g);
        return result;
    }

    /** Moves from the first selected graphic, at any depth. */
    public IlvGraphic navigate(IlvManagerView view, Direction direction) {
        IlvGraphicEnumeration e = view.getManager().getSelectedObjects(true);
        IlvGraphic current = e.hasMoreElements() ? e.nextElement() : null;
        return navigateNext(view, current, direction);
    }

    protected IlvGraphic navigateNext(IlvManagerView view, IlvGraphic current, Direction direction) {
        if (current == null) {
            NavigableGraphicPlugin ngp = getNavigableGraphicPlugin(view.getManager());
            List<IlvGraphic> children = filterSelectableChildren(ngp, view.getManager(),
                                                                 ngp.getNavigableChildren(view.getManager()));
            if (children.isEmpty())
                return null;
            ngp.navigateTo(view, children.get(0), true);
            return children.get(0);
        }
        NavigableGraphicPlugin ngp = getNavigableGraphicPlugin(current);
        IlvGraphic target = current;
        switch (direction) {
        case PARENT: {
            IlvGraphic parent = ngp.getNavigableParent(current);
            if (parent != null && parent != view.getManager() && ngp.isSelectable(parent))
                target = parent;
            break;
        }
        case CHILD: {
            List<IlvGraphic> children = filterSelectableChildren(ngp, current instanceof IlvManager ? (IlvManager) current
                                                                                                   : null,
                                                                 ngp.getNavigableChildren(current));
            if (!children.isEmpty())
                target = children.get(0);
            break;
        }
        default: {
            IlvGraphic parent = ngp.getNavigableParent(current);
            if (parent == null)
                parent = view.getManager();
            List<IlvGraphic> siblings = filterSelectableChildren(ngp, parent instanceof IlvManager ? (IlvManager) parent
                                                                                                  : null,
                                                                 ngp.getNavigableChildren(parent));
            int i = siblings.indexOf(current);
            if (!siblings.isEmpty()) {
                int n = siblings.size();
                int next = direction == Direction.NEXT ? (i + 1) % n : (i - 1 + n) % n;
                target = siblings.get(i < 0 ? 0 : next);
            }
        }
        }
        if (target != current)
            ngp.navigateTo(view, target, true);
        return target;
    }

    /** Navigation along the managers' containment: a manager's children are its objects. */
    private static final NavigableGraphicPlugin CONTAINMENT = new Containment();

    private static class Containment extends AbstractPlugin implements NavigableGraphicPlugin {
        public IlvGraphic getNavigableParent(IlvGraphic graphic) {
            IlvGraphicBag bag = graphic.getGraphicBag();
            return bag instanceof IlvGraphic ? (IlvGraphic) bag : null;
        }

        public List<IlvGraphic> getNavigableChildren(IlvGraphic graphic) {
            List<IlvGraphic> l = new ArrayList<IlvGraphic>();
            if (graphic instanceof IlvManager)
                for (IlvGraphicEnumeration e = ((IlvManager) graphic).getObjects(); e.hasMoreElements();)
                    l.add(e.nextElement());
            return l;
        }

        public List<IlvGraphic> getNavigableContents(IlvGraphic graphic) {
            return getNavigableChildren(graphic);
        }

        public void navigateTo(IlvManagerView view, IlvGraphic graphic, boolean andSelect) {
            if (andSelect) {
                view.getManager().deSelectAll(true);
                IlvGraphicBag bag = graphic.getGraphicBag();
                if (bag instanceof IlvManager)
                    ((IlvManager) bag).setSelected(graphic, true, true);
            }
            view.ensureVisible(graphic.boundingBox(view.getTransformer()));
        }

        public boolean isSelectable(IlvGraphic graphic) {
            IlvGraphicBag bag = graphic.getGraphicBag();
            return !(bag instanceof IlvManager) || ((IlvManager) bag).isSelectable(graphic);
        }
    }
}
