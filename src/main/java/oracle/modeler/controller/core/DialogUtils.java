/*
 * Lists diagram graphics with their icons and names in a resizable JEWTDialog over the IDE main
 * window. Each graphic becomes a list entry through the StructureDataCreator of its ModelerConfig,
 * and the entries go into a SelectFilesPanel used as the dialog content. The dialog is disposed as
 * soon as runDialog returns.
 */
package oracle.modeler.controller.core;

import ilog.views.IlvGraphic;

import java.util.Collection;
import java.util.Iterator;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Ide;
import oracle.ide.controls.checkboxlist.CheckBoxListModel;
import oracle.ide.dialogs.SelectFilesPanel;
import oracle.ide.help.HelpSystem;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.explorer.StructureData;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.ref.ElementReferenceManager;

/**
 * Standalone utility functions used for displaying dialogs or creating UI components.
 */
public class DialogUtils {

    /**
     * A graphic is left out when it is null, has no ModelerConfig, its config has no
     * StructureDataCreator, or the creator returns null, so the list can be shorter than the
     * collection or empty.
     */
    public static void showGraphicListDialog(ModelerContext mc,Collection<IlvGraphic> graphics,String title,String description,String listLabel,String helpTopic) {
        CheckBoxListModel clmodel = new CheckBoxListModel();
        Iterator<IlvGraphic> iter = graphics.iterator();
        while(iter.hasNext()) {
            IlvGraphic unpastedGraphic = iter.next();
            ModelerConfig tmpConfig = (unpastedGraphic == null)? null : ModelerConfig.getConfig(unpastedGraphic);
            if(tmpConfig != null) {
                StructureDataCreator sdc = tmpConfig.getExtension(StructureDataCreator.class);
                if( sdc != null ) {
                    StructureData sd = 
                        sdc.createStructureData(mc.getIdeContext(),
                                                ElementReferenceManager.getElementReference(unpastedGraphic),
                                                unpastedGraphic, null);
                    if(sd != null)
                        clmodel.addElement(unpastedGraphic, sd.getIcon(), false, true, sd.getName());
                }
            }
        }
        
        // Local subclass that only forwards its arguments to the SelectFilesPanel constructor.
        class ListPanel extends SelectFilesPanel {
            public ListPanel(CheckBoxListModel listModel, boolean checkedList, String prompt, String description) {
                super(listModel, checkedList, prompt, description);
            }
        }
        
        ListPanel pnl = new ListPanel(clmodel,false,listLabel,description);
        // 1: OK button
        int buttons = 1;
        // The help topic is registered on the panel and the help button added only when a topic is
        // given; otherwise the dialog has just the OK button.
        if(helpTopic != null) {
            HelpSystem.getHelpSystem().registerTopic(
                      pnl, helpTopic);
            // 4: help button
            buttons += 4;
        }
        JEWTDialog dlg = JEWTDialog.createDialog(Ide.getMainWindow(), title, buttons);
        // The dialog has a minimum size of 400 by 300 and opens at no more than 800 by 600, and it
        // stays resizable after that.
        dlg.setMinimumSize(400,300);
        dlg.setMaximumInitialSize(800,600);
        dlg.setContent(pnl);
        dlg.setResizable(true);
        dlg.setDefaultButton(1);
        dlg.runDialog();
        // dispose follows runDialog, so the dialog's window resources are released once it closes.
        dlg.dispose();
    }
    
    
    /**
     * A private constructor leaves the class with static helpers only, so it cannot be
     * instantiated from outside.
     */
    private DialogUtils() {
        
    }
}
