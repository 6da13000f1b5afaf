/*
 * Implements keyboard navigation for modeler diagrams. The three query methods each fetch the
 * GraphicNavigator extension of the graphic's nearest config and delegate to it, returning null
 * when there is none. navigateTo can first make the graphic the only selection, selecting it in
 * its manager when that manager holds it directly, or as a sub-selection of its nearest managed
 * ancestor otherwise. It then scrolls the graphic into view. isSelectable makes the same managed
 * versus sub-selection split.
 */
package oracle.modeler.accessibility;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;

import java.util.List;

import oracle.diagram.core.plugin.AbstractPlugin;
import oracle.diagram.framework.accessibility.NavigableGraphicPlugin;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.shape.SubSelectableShape;
import oracle.modeler.config.ModelerConfig;

/**
 * Keyboard navigation over modeler graphics: parents, contents and children come from the
 * <code>GraphicNavigator</code> of the graphic's nearest config. CoreModelerConfig registers it in
 * each diagram's context.
 */
public class ModelerNavigableGraphicPlugin extends AbstractPlugin implements NavigableGraphicPlugin {

    public ModelerNavigableGraphicPlugin() {
    }

    /**
     * @return the selectable parent of the graphic, or null at the top of the diagram
     */
    public IlvGraphic getNavigableParent(IlvGraphic graphic) {
        GraphicNavigator gn = getNavigator(graphic);
        return gn != null ? gn.getParent(graphic) : null;
    }

    /**
     * @return the children of a manager graphic, or null
     */
    public List<IlvGraphic> getNavigableChildren(IlvGraphic graphic) {
        GraphicNavigator gn = getNavigator(graphic);
        return gn != null ? gn.getChildren(graphic) : null;
    }

    /**
     * @return the selectable graphics nested in the graphic, or null
     */
    public List<IlvGraphic> getNavigableContents(IlvGraphic graphic) {
        GraphicNavigator gn = getNavigator(graphic);
        return gn != null ? gn.getContents(graphic) : null;
    }

    /**
     * Scrolls the graphic into view, first making it the only selected graphic when asked to.
     */
    public void navigateTo(IlvManagerView view, IlvGraphic graphic, boolean andSelect) {
        IlvManager mgr = view.getManager();
        try {
            // Redraws are collected from here until reDrawViews in the finally block, so the
            // deselect and select steps repaint once, and reDrawViews runs even if a step throws.
            mgr.initReDraws();
            if (andSelect) {
                // Both the manager and the sub-selection manager are marked adjusting before any
                // change and reset in finally in reverse order, so the flags are cleared even when
                // selecting fails.
                mgr.setSelectionAdjusting(true);
                SubSelectionManager.getInstance().setAdjusting(mgr, true);
                mgr.deSelectAll(true, true);
                SubSelectionManager.getInstance().deselectAll(mgr, true);
                IlvGraphicBag bag = graphic.getGraphicBag();
                // A graphic its bag manages is selected in that manager; otherwise it is
                // sub-selected within its nearest managed ancestor, and left unselected when that
                // ancestor is not a SubSelectableShape.
                if (bag instanceof IlvManager && ((IlvManager)bag).isManaged(graphic)) {
                    ((IlvManager)bag).setSelected(graphic, true, true);
                } else {
                    IlvGraphic owner = ManagerUtil.getManagedAncestor(graphic);
                    if (owner instanceof SubSelectableShape) {
                        SubSelectionManager.getInstance().select(owner, graphic, true, true);
                    }
                }
            }
            // Uses the graphic's bounding box in view coordinates, computed with the view's
            // transformer; this runs whether or not selection was asked for.
            view.ensureVisible(graphic.boundingBox(view.getTransformer()));
        } finally {
            if (andSelect) {
                SubSelectionManager.getInstance().setAdjusting(mgr, false);
                mgr.setSelectionAdjusting(false);
            }
            mgr.reDrawViews();
        }
    }

    /**
     * A graphic managed by a manager follows the manager's selectable flag; any other graphic the
     * sub-selection rules.
     */
    public boolean isSelectable(IlvGraphic graphic) {
        IlvGraphicBag bag = graphic.getGraphicBag();
        if (bag instanceof IlvManager && ((IlvManager)bag).isManaged(graphic)) {
            return ((IlvManager)bag).isSelectable(graphic);
        }
        return SubSelectionManager.getInstance().isSelectable(graphic);
    }

    /**
     * Returns the navigator of the graphic's nearest config, or null.
     */
    protected GraphicNavigator getNavigator(IlvGraphic graphic) {
        // A null graphic gives a null navigator instead of an exception, which is why the query
        // methods return null for null input.
        ModelerConfig config = graphic != null ? ModelerConfig.getNearestConfig(graphic) : null;
        return config != null ? config.getExtension(GraphicNavigator.class) : null;
    }
}
