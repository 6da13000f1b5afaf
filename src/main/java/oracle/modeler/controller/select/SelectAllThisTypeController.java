/*
 * Selects every visible, selectable graphic in the diagram, at any nesting depth, that matches a
 * selection type found among the selected graphics. getSelectedTypes builds the type list from the
 * config manager's SelectionType extensions. canHandle enables the action when that list is
 * non-empty, and handle clears the selection and walks all graphics, testing each against the list
 * through isOfType.
 */
package oracle.modeler.controller.select;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.ide.Context;
import oracle.modeler.config.ConfigManager;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.controller.core.ControllerType;
import oracle.modeler.controller.core.SelectionController;

/**
 * Controller for "Select All This Type": adds to the selection every visible, selectable graphic
 * of the diagram (nested ones included) that is of the type of a selected graphic, as told by the
 * SelectionType extensions of the selected graphics' configs.
 */
public class SelectAllThisTypeController extends SelectionController<SelectionType>
{
    public SelectAllThisTypeController()
    {
        super(ControllerType.MULTIPLE_SELECTION, SelectionType.class);
    }

    @Override
    protected boolean canHandle(Context context, GraphicGrouper grouper)
    {
        return !getSelectedTypes(grouper).isEmpty();
    }

    @Override
    protected void handle(Context context, GraphicGrouper grouper)
    {
        // Recomputed rather than taken from canHandle, so a call made without that check does
        // nothing when no type is selected.
        List<SelectionType> types = getSelectedTypes(grouper);
        if (types.isEmpty())
            return;
        IlvManager manager = getDiagramContext(context).getManagerView().getManager();
        // The selection is marked as adjusting for the whole loop; the finally block clears the
        // flag even if a step throws.
        manager.setSelectionAdjusting(true);
        try
        {
            // Everything is deselected first, so afterwards the selection holds only the matching
            // graphics.
            SubSelectionManager.getInstance().deselectAll(manager, true);
            IlvGraphicEnumeration graphics = manager.getObjects(true);
            while (graphics.hasMoreElements())
            {
                IlvGraphic graphic = graphics.nextElement();
                IlvGraphicBag bag = graphic.getGraphicBag();
                // Each graphic is selected through its own manager, since nested graphics belong
                // to sub-managers; a graphic whose bag is not a manager is skipped.
                if (!(bag instanceof IlvManager) || !graphic.isVisible())
                    continue;
                IlvManager m = (IlvManager)bag;
                if (m.isSelectable(graphic) && isOfType(types, graphic))
                    m.setSelected(graphic, true, true);
            }
        }
        finally
        {
            manager.setSelectionAdjusting(false);
        }
    }

    /**
     * The selection types of the selected graphics.
     */
    private List<SelectionType> getSelectedTypes(GraphicGrouper grouper)
    {
        List<SelectionType> types = new ArrayList<SelectionType>();
        ConfigManager cm = grouper.getConfigManager();
        Collection<SelectionType> all = cm.getExtensionsByClass(SelectionType.class);
        for (SelectionType type : all)
        {
            // A type counts as selected when the grouper finds graphics for that extension in the
            // main selection.
            if (!grouper.getExtensionGraphics(type, GraphicGrouper.GroupType.MAIN_SELECTION).isEmpty())
                types.add(type);
        }
        return types;
    }

    private static boolean isOfType(List<SelectionType> types, IlvGraphic graphic)
    {
        for (SelectionType type : types)
        {
            if (type.isOfType(graphic))
                return true;
        }
        return false;
    }
}
