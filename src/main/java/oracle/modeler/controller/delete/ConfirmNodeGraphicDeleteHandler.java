/*
 * Adds a user confirmation step to the inherited search for deletable graphics. The parent class
 * collects its diagram deletes into a scratch set while its semantic deletes go straight to the
 * caller. The scratch set is then shown as a checkbox list. Only the graphics still checked when
 * the dialog returns 0 are copied into the caller's diagram delete set.
 */
package oracle.modeler.controller.delete;

import ilog.views.IlvGraphic;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.HashSet;
import java.util.ResourceBundle;
import java.util.Set;

import oracle.diagram.framework.graphic.GraphicDescriptor;
import oracle.ide.controls.checkboxlist.CheckBoxListModel;
import oracle.ide.dialogs.SelectFilesPanel;
import oracle.modeler.accessibility.GraphicDescriptorCreator;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.res.ActionResources;

public class ConfirmNodeGraphicDeleteHandler extends NodeGraphicDeleteHandler {

    private static final ResourceBundle RB = ActionResources.getBundle();    

    private static final String KEY_TITLE = "oracle.modeler.deleteFromDiagram.confirm.title.text";
    private static final String KEY_PROMPT_SINGLE = "oracle.modeler.deleteFromDiagram.confirm.promptsingle.text";
    private static final String KEY_PROMPT_MULTIPLE = "oracle.modeler.deleteFromDiagram.confirm.promptmany.text";

    private static final String HELP_ID_SINGLE = "f1_diagrammererasefromdisk3.html";
    private static final String HELP_ID_MULTIPLE = "f1_diagrammererasefromdisk3.html";

    @Override
    public void findDeletables(GraphicGrouper grouper, Set<IlvGraphic> semanticDeletes,
            Set<IlvGraphic> diagramDeletes) {
        // The parent fills this scratch set instead of diagramDeletes, so nothing reaches the
        // caller's diagram set before the user confirms.
        HashSet<IlvGraphic> potentialDiagramDeletes = new HashSet<IlvGraphic>();
        super.findDeletables(grouper, semanticDeletes, potentialDiagramDeletes);
        int response = 0;
        if (potentialDiagramDeletes.size() > 0) {
            // Let the user confirm which graphics are removed from the diagram
            CheckBoxListModel listModel = new CheckBoxListModel();

            // Each graphic becomes one list entry, with the name and icon taken from the
            // descriptor its nearest config creates.
            for (IlvGraphic g : potentialDiagramDeletes) {
                GraphicDescriptorCreator gdc =
                    ModelerConfig.getNearestConfig(g).getExtension(GraphicDescriptorCreator.class);
                GraphicDescriptor gd = gdc.createDescriptor(null, g);
                listModel.addElement(g, gd.getIcon(), true, true, gd.getName());
            }

            // The single-item prompt embeds the text of the first list entry. The help ID is
            // chosen by list size, so a one-entry list gets HELP_ID_SINGLE.
            response = SelectFilesPanel.showDialog(RB.getString(KEY_TITLE),
                MessageFormat.format(RB.getString(KEY_PROMPT_SINGLE), listModel.findTextForElement(0)),
                RB.getString(KEY_PROMPT_MULTIPLE), listModel, true, 1,
                listModel.getSize() == 1 ? HELP_ID_SINGLE : HELP_ID_MULTIPLE);
            // Only a response of 0 copies the checked graphics. Any other response leaves
            // diagramDeletes as the caller passed it, while semanticDeletes keeps what the parent
            // added.
            if (0 == response) {
                Collection t = listModel.getSelectionList();
                // When the selection list is null, nothing is added.
                if (null != t) {
                    for (Object obj : t) {
                        diagramDeletes.add((IlvGraphic)obj);
                    }
                }
            }
        }
    }
}
