/*
 * Applies one fixed presentation to diagram graphics when run as a controller action. It asks
 * every ViewAsHandler extension known to the grouper's config manager whether it offers that
 * presentation, and passes the matching graphics to each handler that does. The target is the main
 * selection, or, when nothing is selected or sub-selected, all graphics trimmed to those owned
 * directly by the view's top-level manager. canHandle and isAvailable run the same handler test
 * without changing anything, and isSelected reports whether a single selected graphic already
 * shows the presentation.
 */
package oracle.modeler.controller.presentation;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.controller.core.ControllerType;
import oracle.modeler.controller.core.ModelerController;
import oracle.modeler.dif.Presentation;

public class ViewAsController extends ModelerController {

    private Presentation m_presentation;


    public ViewAsController(Presentation presentation) {
        super(ControllerType.ANY);
        if (presentation == null) {
            throw new IllegalArgumentException("Missing presentation");
        }
        m_presentation = presentation;

    }


    @Override
    protected void handle(Context context, GraphicGrouper grouper) {
        // If only subselected graphics exist, noSelection is false and type is MAIN_SELECTION,
        // which is empty, so no handler receives anything.
        boolean noSelection =
            grouper.getGraphicCount(GraphicGrouper.GroupType.MAIN_SELECTION) == 0 &&
            grouper.getGraphicCount(GraphicGrouper.GroupType.SUBSELECTION) == 0;
        GraphicGrouper.GroupType type =
            noSelection ? GraphicGrouper.GroupType.ALL : GraphicGrouper.GroupType.MAIN_SELECTION;
        Collection<ViewAsHandler> handlers = grouper.getConfigManager().getExtensionsByClass(ViewAsHandler.class);
        // Makes the writability check run at most once, and only after some handler turns out to
        // have graphics to change.
        boolean checkedWritable = false;
        for (ViewAsHandler h : handlers) {
            Set<Presentation> presentations = h.getPresentations();
            if (presentations != null && presentations.contains(m_presentation)) {
                Collection<IlvGraphic> graphics = grouper.getExtensionGraphics(h, type);
                if (noSelection && !graphics.isEmpty()) {
                    // Keeps only graphics whose manager is the view's top-level manager, so
                    // graphics held in nested managers are left alone when acting on the whole
                    // diagram.
                    HashSet<IlvGraphic> toplevelgraphics = new HashSet<>(graphics.size());
                    IlvManager mgr = getDiagramContext(context).getManagerView().getManager();
                    for (IlvGraphic graphic : graphics) {
                        if (ManagerUtil.getManager(graphic) == mgr) {
                            toplevelgraphics.add(graphic);
                        }
                        graphics = toplevelgraphics;
                    }
                }
                if (!graphics.isEmpty()) {
                    if (!checkedWritable) {
                        // No handler has been applied before the first check, so a failed check
                        // returns with the diagram unchanged.
                        if (!ReadOnlyUtil.checkWritable(getDiagramContext(context))) {
                            return;
                        }
                        checkedWritable = true;
                    }
                    h.setPresentation(graphics, m_presentation);
                }
            }
        }
    }


    @Override
    protected boolean canHandle(Context context, GraphicGrouper grouper) {
        // A permanently read-only diagram disables the action outright; other read-only states
        // pass here and are caught by the writability check in handle.
        if (ReadOnlyUtil.isPermanentReadOnlyContext(getDiagramContext(context))) {
            return false;
        }
        boolean noSelection =
            grouper.getGraphicCount(GraphicGrouper.GroupType.MAIN_SELECTION) == 0 &&
            grouper.getGraphicCount(GraphicGrouper.GroupType.SUBSELECTION) == 0;
        GraphicGrouper.GroupType type =
            noSelection ? GraphicGrouper.GroupType.ALL : GraphicGrouper.GroupType.MAIN_SELECTION;
        Collection<ViewAsHandler> handlers = grouper.getConfigManager().getExtensionsByClass(ViewAsHandler.class);
        for (ViewAsHandler h : handlers) {
            Set<Presentation> presentations = h.getPresentations();
            if (presentations != null && presentations.contains(m_presentation)) {
                // Unlike handle, this does not restrict to top-level graphics, so it can return
                // true when handle then finds nothing to change.
                if (grouper.getExtensionGraphics(h, type).size() > 0) {
                    return true;
                }
            }
        }
        return false;
    }


    @Override
    protected boolean isSelected(Context context, GraphicGrouper grouper) {
        Collection<IlvGraphic> graphics =
            grouper.getExtensionClassGraphics(ViewAsHandler.class, GraphicGrouper.GroupType.MAIN_SELECTION);
        // Only a single selected graphic gives a defined state; zero or several selected graphics
        // report unselected.
        if (graphics.size() == 1) {
            IlvGraphic graphic = graphics.iterator().next();
            ViewAsHandler handler = ModelerConfig.getConfig(graphic).getExtension(ViewAsHandler.class);
            // Compares by identity, so the handler must return the same Presentation instance that
            // this controller holds.
            return m_presentation == handler.getPresentation(graphic);
        }
        return false;
    }


    @Override
    protected boolean isAvailable(Context context, GraphicGrouper grouper) {
        return canHandle(context, grouper);
    }


}
