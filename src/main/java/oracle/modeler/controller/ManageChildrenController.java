/*
 * Edits the contents of the one selected container. findParent pairs the container with the first
 * ManageChildrenHandler that accepts it, and canHandle, updateAction and handle all start from
 * that pair. handle fills a modal dialog with a checkbox list of candidate shapes and a combo of
 * target managers. It then compares the checked rows with the current members and moves shapes out
 * and in through handler.moveGraphics.
 */
package oracle.modeler.controller;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.share.nls.StringUtils;
import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.checkboxlist.CheckBoxListModel;
import oracle.ide.dialogs.SelectFilesPanel;
import oracle.ide.help.HelpSystem;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.controller.core.ControllerType;
import oracle.modeler.controller.core.SelectionController;
import oracle.modeler.explorer.GraphicDescriptor;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Controller for managing the contents of the selected container (for groups "Manage Group..."):
 * a dialog lists the shapes that can be in the container, its current members checked, and the
 * manager that shapes moved out go to. On OK the newly checked shapes are moved into the container
 * and the unchecked members out, through the container's ManageChildrenHandler. Moving replaces
 * the graphics, so the change cannot be undone.
 */
public class ManageChildrenController extends SelectionController<ManageChildrenHandler>
{
    public ManageChildrenController()
    {
        super(ControllerType.SINGLE_SELECTION, ManageChildrenHandler.class);
    }

    @Override
    protected boolean canHandle(Context context, GraphicGrouper grouper)
    {
        if (ReadOnlyUtil.isPermanentReadOnlyContext(getDiagramContext(context)))
            return false;
        // Enabled only when a selected container has a handler that accepts it.
        return findParent(grouper) != null;
    }

    @Override
    protected void updateAction(IdeAction action, Context context, GraphicGrouper grouper)
    {
        Target found = findParent(grouper);
        if (found != null)
            found.m_handler.updateAction(action, found.m_parent);
    }

    @Override
    protected void handle(Context context, GraphicGrouper grouper)
    {
        Target found = findParent(grouper);
        // The pair is looked up again at run time, and a diagram that cannot be written stops the
        // action before any dialog opens.
        if (found == null || !ReadOnlyUtil.checkWritable(getDiagramContext(context)))
            return;
        IlvManager parent = found.m_parent;
        ManageChildrenHandler handler = found.m_handler;
        DiagramContext dc = getDiagramContext(context);

        Set<IlvGraphic> available = new LinkedHashSet<IlvGraphic>();
        Set<IlvGraphic> members = new LinkedHashSet<IlvGraphic>();
        handler.getChildren(dc, parent, available, members);

        CheckBoxListModel listModel = new CheckBoxListModel();
        // Members come first and checked, then the other candidates unchecked, so a shape in both
        // sets appears once; for example, candidates A, B, C with member B give the rows B
        // (checked), A, C.
        for (IlvGraphic g : members)
            addRow(listModel, context, g, true);
        for (IlvGraphic g : available)
        {
            if (!members.contains(g))
                addRow(listModel, context, g, false);
        }

        List<IlvManager> targets = handler.getTargetContextList(parent);
        JComboBox<IlvManager> targetBox = new JComboBox<IlvManager>(targets.toArray(new IlvManager[targets.size()]));
        // The handler's default is preselected; the choice in this combo decides where unchecked
        // members go.
        targetBox.setSelectedItem(handler.getDefaultTargetContext(parent));
        targetBox.setRenderer(new DefaultListCellRenderer()
        {
            public Component getListCellRendererComponent(JList<?> list, Object value, int index,
                                                          boolean isSelected, boolean cellHasFocus)
            {
                // Managers that are graphics are shown by their descriptor name; other values fall
                // back to the renderer's usual text for the value.
                GraphicDescriptor gd = value instanceof IlvGraphic ? MoveChildrenController.getDescriptor(context, (IlvGraphic)value) : null;
                return super.getListCellRendererComponent(list, gd != null ? gd.getName() : value, index, isSelected,
                                                          cellHasFocus);
            }
        });

        JPanel content = new JPanel(new BorderLayout(0, 6));
        content.add(new SelectFilesPanel(listModel, true, handler.getHintText(context, parent)), BorderLayout.CENTER);
        JPanel targetPanel = new JPanel(new BorderLayout(6, 0));
        String targetText = handler.getTargetContextListText(context, parent);
        // The text carries its own mnemonic marker: the label shows the text with the marker
        // stripped and uses the marked key, and setLabelFor makes that key focus the target combo.
        JLabel targetLabel = new JLabel(StringUtils.stripMnemonic(targetText));
        targetLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(targetText));
        targetLabel.setLabelFor(targetBox);
        targetPanel.add(targetLabel, BorderLayout.WEST);
        targetPanel.add(targetBox, BorderLayout.CENTER);
        content.add(targetPanel, BorderLayout.SOUTH);

        String helpTopic = handler.getDialogHelpTopic(context, parent);
        // A null topic leaves the dialog without context help.
        if (helpTopic != null)
            HelpSystem.getHelpSystem().registerTopic(content, helpTopic);
        // 7: OK, Cancel and Help buttons
        JEWTDialog dialog = JEWTDialog.createDialog(Ide.getMainWindow(), handler.getDialogTitle(context, parent), 7);
        boolean ok;
        try
        {
            dialog.setContent(content);
            dialog.setResizable(true);
            ok = dialog.runDialog();
        }
        finally
        {
            // Disposed in finally so the dialog is released even when runDialog throws.
            dialog.dispose();
        }
        if (!ok)
            return;

        Collection<?> checked = listModel.getSelectionList();
        Set<IlvGraphic> toAdd = new HashSet<IlvGraphic>();
        // Every member starts out marked for removal, and each checked row clears its entry;
        // checked rows that were not members are added instead. Example: members B and C with A
        // and B checked give add A and remove C.
        Set<IlvGraphic> toRemove = new HashSet<IlvGraphic>(members);
        for (Object o : checked)
        {
            toRemove.remove(o);
            // The cast holds because addRow added every row as an IlvGraphic.
            if (!members.contains(o))
                toAdd.add((IlvGraphic)o);
        }
        IlvManager target = (IlvManager)targetBox.getSelectedItem();
        // Members are moved out first, and only when a target is chosen; with no target, unchecked
        // members stay in the container.
        if (!toRemove.isEmpty() && target != null)
            handler.moveGraphics(dc, target, toRemove);
        if (!toAdd.isEmpty())
            handler.moveGraphics(dc, parent, toAdd);
        // Reported to the undo manager only when the checked rows differ from the members.
        if (!toRemove.isEmpty() || !toAdd.isEmpty())
        {
            ModelerUndoableStepManager usm = ModelerUndoableStepManager.getUndoableStepManager(grouper.getContext());
            if (usm != null)
                usm.nonUndoableStepPerformed();
        }
    }

    private static void addRow(CheckBoxListModel listModel, Context context, IlvGraphic g, boolean checked)
    {
        GraphicDescriptor gd = MoveChildrenController.getDescriptor(context, g);
        // Without a descriptor, the row has no icon and is labelled with the graphic's string
        // form.
        listModel.addElement(g, gd != null ? gd.getIcon() : null, checked, true,
                             gd != null ? gd.getName() : String.valueOf(g));
    }

    /**
     * @return the selected container whose handler can manage it, with that handler, or null
     */
    private static Target findParent(GraphicGrouper grouper)
    {
        for (ManageChildrenHandler handler : grouper.getConfigManager().getExtensionsByClass(ManageChildrenHandler.class))
        {
            for (IlvGraphic g : grouper.getExtensionGraphics(handler, GraphicGrouper.GroupType.MAIN_SELECTION))
            {
                // Handlers are tried in config manager order and graphics in grouping order; the
                // first accepting container wins, and graphics that are not managers are skipped.
                if (g instanceof IlvManager && handler.canManageChildren((IlvManager)g))
                    return new Target((IlvManager)g, handler);
            }
        }
        return null;
    }

    /**
     * A container and the handler managing it.
     */
    private static class Target
    {
        /**
         * The selected container the dialog edits.
         */
        final IlvManager m_parent;
        /**
         * The handler that accepted m_parent; it supplies the texts and performs the moves.
         */
        final ManageChildrenHandler m_handler;

        Target(IlvManager parent, ManageChildrenHandler handler)
        {
            m_parent = parent;
            m_handler = handler;
        }
    }
}
