/*
 * Forwards context-menu events to the diagram explorer that owns the menu's context, found by
 * checking whether the context's view is a DiagramExplorer; menus shown for any other view are
 * ignored.
 */
package oracle.modeler.explorer;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;

/**
 * Listener on the explorers' shared context menu that hands the menu to the diagram explorer when
 * the menu is shown for one.
 */
public class DiagramExplorerMenuListener implements ContextMenuListener {

    public DiagramExplorerMenuListener() {
    }

    @Override
    public void menuWillShow(ContextMenu contextMenu) {
        DiagramExplorer explorer = getExplorer(contextMenu.getContext());
        if (explorer != null)
            explorer.menuWillShow(contextMenu);
    }

    @Override
    public void menuWillHide(ContextMenu contextMenu) {
        DiagramExplorer explorer = getExplorer(contextMenu.getContext());
        if (explorer != null)
            explorer.menuWillHide(contextMenu);
    }

    @Override
    public boolean handleDefaultAction(Context context) {
        DiagramExplorer explorer = getExplorer(context);
        Object[] selection = context != null ? context.getSelection() : null;
        // The default action reaches the explorer only when something is selected; otherwise false
        // reports it as not handled.
        if (explorer != null && selection != null && selection.length > 0)
            return explorer.handleDefaultAction(context);
        return false;
    }

    /**
     * Returns the diagram explorer that is the context's view, or null.
     */
    private static DiagramExplorer getExplorer(Context context) {
        // A null context or a view of another type gives null, which every caller treats as
        // nothing to do.
        Object view = context != null ? context.getView() : null;
        return view instanceof DiagramExplorer ? (DiagramExplorer)view : null;
    }
}
