package oracle.modeler.addin;

import java.net.URL;

import oracle.diagram.dif.Diagram;
import oracle.diagram.dif.DiagramIdeNode;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.cmd.SaveAsCommand;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorUtil;
import oracle.ide.feedback.FeedbackManager;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.resource.IdeArb;
import oracle.javatools.dialogs.MessageDialog;
import oracle.mof.xmi.XMIExporter;

/**
 * This class controls access throughout JDeveloper to the SaveAs action.
 * Note that it intentionally handles SaveAs, but not SaveAllAs.
 */

public class ModelerSaveAsController implements Controller
{
  public ModelerSaveAsController()
  {
    super();
  }

    /**
     * Handle the SaveAs command.
     *
     * @param        action Make sure it is the right command.
     * @param        context Check for valid state relating to the command.
     * @return Return true if handled.
     */
    public boolean handleEvent( IdeAction action, Context context )
    {
        boolean fRet = false;
        Node    node = context.getNode();

        // Only ModelerNode contexts with command id 12 are handled. Everything else returns false
        // and is left to other controllers.
        if ((node != null) && (node instanceof ModelerNode))
        {
            int cmdId = action.getCommandId();
            switch ( cmdId )
            {
            case 12:
                        handle( context );
                fRet = true;
                break;
            }
        }
        return fRet;
    }

    /**
     * Update the SaveAs command.
     *
     * @param        action Make sure it is the right command.
     * @param        context Check for valid state relating to the command.
     * @return Return true if handled.
     */
    public boolean update( IdeAction action, Context context )
    {
        boolean fRet = false;
        Node    node = context.getNode();

        if ((node != null) && (node instanceof ModelerNode))
        {
            int cmdId = action.getCommandId();
            switch ( cmdId )
            {
            case 12:
                                action.setEnabled( true );
                fRet = true;
                break;
            }
        }
        // The action is disabled whenever this controller does not handle it.
        if ( !fRet )
            action.setEnabled( false );
        return( fRet );
    }

    /**
     * Display UI and handle going through save as process for individual node.
     *
     * @param context the current context
     */

  protected void handle(Context context)
  {
    // Writes a clone of the diagram, with element ids cleared, to the new URL and leaves the
    // original node untouched.
    final class SaveAs extends SaveAsCommand
    {
         
        protected int saveAsNewNode(Node doc)
      {
           
        // URL of the old node, used in error messages
        URL oldURL = doc.getURL();

        try
        {
          // An existing file at the target is deleted first. If deletion fails, an error is shown
          // and nothing is written.
          if ((URLFileSystem.exists(_newURL)) && (!URLFileSystem.delete(_newURL)))
          {
            String msg = IdeArb.format(249, oldURL.getPath());
            MessageDialog.error(Ide.getMainWindow(),
                                msg,
                                IdeArb.getString(240),
                                null);
            return 2;
          }
          
          ModelerNode modelerNode = (ModelerNode)doc;
          
          Diagram diagram = modelerNode.getDiagramClone();
          
          XMIExporter exporter = DiagramIdeNode.getXMIExporter(diagram, _newURL, null);
          
          exporter.export();


          // Create the new node in the model
          Node node = NodeFactory.findOrCreate(_nodeClass, _newURL);
          // The new node is opened from the written file. An editor is opened when there is
          // nowhere to add it or the command came from an editor view.
          node.open();
          if(_noPlaceToAdd || (Object) _context.getView() instanceof Editor)
            openEditor(node);
          return 0;
        }
        catch (Exception e)
        {
          String msg = IdeArb.format(248, oldURL.getPath(), e.toString());
          MessageDialog.error(Ide.getMainWindow(),
                              msg,
                              IdeArb.getString(240),
                              null);
          return 2;
        }
      }

      private void openEditor(Node node)
      {
        // A copy of the command context with the new node as its node and sole selection.
        Context newContext = new Context(getContext());
        newContext.setNode(node);
        Element selection[] = {node};
        newContext.setSelection(selection);
        EditorUtil.openDefaultEditorInFrame(node, newContext);
      }
    }

    SaveAs saveAs = new SaveAs();
    saveAs.setContext( context );
    // Exceptions from doit are reported rather than passed to the caller.
    try {
    saveAs.doit();
    }
    catch (Exception e)
    {
            FeedbackManager.reportException(e);
        }

    }
}
