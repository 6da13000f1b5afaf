/*
 * Shows a DomainSelectionPanel in a dialog and reports which components the user checked.
 * showDialog creates a fresh panel on each call and sets the title, header and help topic. It then
 * runs the dialog through WizardLauncher and returns its result. getSelectedComponents reads the
 * panel afterwards and gives an empty list if showDialog never ran.
 */
package oracle.modeler.config.ui;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import oracle.bali.ewt.dialog.DialogHeader;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.dialogs.WizardLauncher;
import oracle.ide.feedback.FeedbackManager;
import oracle.ide.help.HelpSystem;
import oracle.ide.model.TechnologyScope;
import oracle.javatools.data.HashStructure;

public class AddDomainDialog extends JEWTDialog
  {
    private static String HELP_ID = "f1_dgmadddfeatures_html";
    private static ResourceBundle _RB;

    private DomainSelectionPanel _selectionPanel;
        
    /**
     * If the bundle fails to load, _RB stays null and showDialog falls back to placeholder title
     * and description text.
     */
    static 
      {
        try
          {
            _RB = ResourceBundle.getBundle("oracle.modeler.res.ModelerResources");
          } 
        catch (Exception ex)
          {
            FeedbackManager.addFeedback("ModelerResources resource file not found");          
          }
      }
    
    public AddDomainDialog(Frame pFrame)
      {
        // This placeholder title is replaced in showDialog.
        super(pFrame, "!NLS:Title", 7);
      }
    
    public boolean showDialog(String suffix, TechnologyScope tScope)
      {
        _selectionPanel = new DomainSelectionPanel(suffix, tScope);
        setContent(_selectionPanel);
        setResizable(true);
        setName("AddDomain");
        setTitle(_RB != null ? _RB.getString("AddDomain.title") : "!NLS:Title");
        DialogHeader header = new DialogHeader();
        header.setHeaderDescription(_RB != null ? _RB.getString("AddDomain.description") : "!NLS:Description");
        setDialogHeader(header);
        
        HelpSystem.getHelpSystem().registerTopic(_selectionPanel, HELP_ID);
        
        return WizardLauncher.runDialog(this);
      }
    
    public List<HashStructure> getSelectedComponents()
      {
        return _selectionPanel != null ? _selectionPanel.getSelectedComponents() : new ArrayList<HashStructure>();
      }
  }
