/*
 * Moves the contents out of selected containers. getParents maps each selected container to the
 * MoveChildrenHandler that accepts it, and canHandle and updateAction use that map. handle lists
 * the containers, all checked, in a confirmation dialog worded by the first handler. Each
 * container still checked afterwards has its own handler move its children out.
 */
package oracle.modeler.controller;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.checkboxlist.CheckBoxListModel;
import oracle.ide.dialogs.SelectFilesPanel;
import oracle.modeler.accessibility.GraphicDescriptorCreator;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.controller.core.ControllerType;
import oracle.modeler.controller.core.SelectionController;
import oracle.modeler.explorer.GraphicDescriptor;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Controller for moving the contents out of the selected containers (for groups "Ungroup
 * Contents"): after the user confirms, each checked container's MoveChildrenHandler moves its
 * contents out. The texts and the action's label come from the handler of the first container.
 * Moving replaces the graphics, so the change cannot be undone.
 */
public class MoveChildrenController extends SelectionController<MoveChildrenHandler>
{
    public MoveChildrenController()
    {
        super(ControllerType.MULTIPLE_SELECTION, MoveChildrenHandler.class);
    }

    @Override
    protected boolean canHandle(Context context, GraphicGrouper grouper)
    {
        if (ReadOnlyUtil.isPermanentReadOnlyContext(getDiagramContext(context)))
            return false;
        // Enabled only while at least one selected container has a handler that accepts it.
        return !getParents(grouper).isEmpty();
    }

    @Override
    protected void updateAction(IdeAction action, Context context, GraphicGrouper grouper)
    {
        Map<IlvManager, MoveChildrenHandler> parents = getParents(grouper);
        if (!parents.isEmpty())
        {
            // The label comes from the first container in the map's order.
            Map.Entry<IlvManager, MoveChildrenHandler> first = parents.entrySet().iterator().next();
            first.getValue().updateAction(action, first.getKey());
        }
    }

    @Override
    protected void handle(Context context, GraphicGrouper grouper)
    {
        Map<IlvManager, MoveChildrenHandler> parents = getParents(grouper);
        // Stops before the dialog when nothing qualifies or the diagram cannot be written.
        if (parents.isEmpty() || !ReadOnlyUtil.checkWritable(getDiagramContext(context)))
            return;

        Map.Entry<IlvManager, MoveChildrenHandler> first = parents.entrySet().iterator().next();
        MoveChildrenHandler handler = first.getValue();
        CheckBoxListModel listModel = new CheckBoxListModel();
        for (IlvManager parent : parents.keySet())
        {
            GraphicDescriptor gd = getDescriptor(context, parent);
            // Every container starts checked, so confirming without changes moves all of them.
            listModel.addElement(parent, gd != null ? gd.getIcon() : null, true, true,
                                 gd != null ? gd.getName() : String.valueOf(parent));
        }
        // The prompt names the first container, and the help topic depends on whether one
        // container or several are listed.
        int response = SelectFilesPanel.showDialog(handler.getMoveChildrenDialogTitle(),
                                                   handler.getSingleParentPrompt(context, first.getKey()),
                                                   handler.getMultipleParentPrompt(), listModel, true, 1,
                                                   parents.size() == 1 ? handler.getSingleParentHelpTopic()
                                                                       : handler.getMultipleParentHelpTopic());
        // Any response other than 0 leaves the diagram unchanged.
        if (response != 0)
            return;
        Collection<?> chosen = listModel.getSelectionList();
        // Unchecking every row also cancels the move.
        if (chosen == null || chosen.isEmpty())
            return;
        for (Object o : chosen)
        {
            IlvManager parent = (IlvManager)o;
            // Each container is moved by the handler mapped to it, not by the first handler; for
            // example, containers G1 and G2 from different configs each use their own handler.
            parents.get(parent).moveChildren(parent);
        }
        ModelerUndoableStepManager usm = ModelerUndoableStepManager.getUndoableStepManager(grouper.getContext());
        // Reported only after at least one container has been moved.
        if (usm != null)
            usm.nonUndoableStepPerformed();
    }

    /**
     * The selected containers whose handler can move their contents, with that handler, in the
     * order found.
     */
    private static Map<IlvManager, MoveChildrenHandler> getParents(GraphicGrouper grouper)
    {
        // Insertion order fixes which container comes first. A container accepted by two handlers
        // keeps its first position but maps to the later handler, because put replaces only the
        // value.
        Map<IlvManager, MoveChildrenHandler> parents = new LinkedHashMap<IlvManager, MoveChildrenHandler>();
        for (MoveChildrenHandler handler : grouper.getConfigManager().getExtensionsByClass(MoveChildrenHandler.class))
        {
            for (IlvGraphic g : grouper.getExtensionGraphics(handler, GraphicGrouper.GroupType.MAIN_SELECTION))
            {
                if (g instanceof IlvManager && handler.canMoveChildren((IlvManager)g))
                    parents.put((IlvManager)g, handler);
            }
        }
        return parents;
    }

    static GraphicDescriptor getDescriptor(Context context, IlvGraphic graphic)
    {
        // Null when the graphic has no config or the config has no descriptor creator; callers
        // then fall back to the graphic's string form.
        ModelerConfig config = ModelerConfig.getNearestConfig(graphic);
        GraphicDescriptorCreator gdc = config != null ? config.getExtension(GraphicDescriptorCreator.class) : null;
        return gdc != null ? gdc.createDescriptor(context, graphic) : null;
    }
}
