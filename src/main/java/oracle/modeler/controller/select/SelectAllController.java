/*
 * Selects every visible, selectable graphic in the diagram, including those inside nested
 * managers, after clearing any sub-selection.
 */
package oracle.modeler.controller.select;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.controller.core.ControllerType;
import oracle.modeler.controller.core.ModelerController;

public class SelectAllController extends ModelerController {

    public SelectAllController() {
        super(ControllerType.ANY);
    }

    @Override
    protected boolean canHandle(Context context, GraphicGrouper grouper) {
        return true;
    }

    @Override
    protected void handle(Context context, GraphicGrouper grouper) {
        DiagramContext dc = getDiagramContext(context);
        IlvManager manager = dc.getManagerView().getManager();

        // Marks the selection as adjusting while the many setSelected calls run; the finally block
        // clears the flag even if a call throws.
        manager.setSelectionAdjusting(true);
        try {
            SubSelectionManager.getInstance().deselectAll(manager, true);

            // Passing true also enumerates graphics in nested managers, which is why each
            // graphic's own bag is cast to IlvManager and asked, not the top-level manager.
            IlvGraphicEnumeration graphics = manager.getObjects(true);
            while (graphics.hasMoreElements()) {
                IlvGraphic graphic = graphics.nextElement();
                IlvManager m = (IlvManager) graphic.getGraphicBag();
                if (graphic.isVisible() && m.isSelectable(graphic)) {
                    m.setSelected(graphic, true, true);
                }
            }
        } finally {
            manager.setSelectionAdjusting(false);
        }
    }
}
