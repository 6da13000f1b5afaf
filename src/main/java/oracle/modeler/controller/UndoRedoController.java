package oracle.modeler.controller;

import java.util.logging.Level;

import oracle.bm.util.LoggerUtils;
import oracle.ide.Context;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.resource.IdeArb;
import oracle.ide.util.JdevIdeUtils;

/**
 * The <code>UndoRedoController</code> class is a command controller that provides support to handle Undo/Redo operation.
 */
public class UndoRedoController implements Controller {
	
	/**
	 * Only command ids 5 and 6 are claimed; any other id returns false. A failing undo or redo is
	 * logged at SEVERE and not rethrown, so the command still counts as handled.
	 */
	public boolean handleEvent(IdeAction action, Context srcContext) {
		int cmdId = action.getCommandId();
		
		// 5: undo command
		if (cmdId == 5) {
		    // Undo acts on a copy of the context whose element is the node, not on the caller's
		    // context.
		    Context context = getHackedContext(srcContext);                        
		    
			CommandProcessor cmdProc = CommandProcessor.getInstance();
			try {
				cmdProc.undo(context);
			} catch (Exception e) {
				LoggerUtils.getLoggerForClass(UndoRedoController.class).log(
						Level.SEVERE, e.getLocalizedMessage(), e);
			}
			return true;
		} else if (cmdId == 6) {
			// 6: redo command
            Context context = getHackedContext(srcContext);  
            
			CommandProcessor cmdProc = CommandProcessor.getInstance();
			try {
				cmdProc.redo(context);
			} catch (Exception e) {
				LoggerUtils.getLoggerForClass(UndoRedoController.class).log(
						Level.SEVERE, e.getLocalizedMessage(), e);
			}

			return true;
		}
		return false;
	}

	/**
	 * Enables the action and renames it from the top of the undo or redo stack. When nothing is
	 * available, the label is formatted with an empty string.
	 */
	public boolean update(IdeAction action, Context srcContext) {
		int cmdId = action.getCommandId();
		if (cmdId == 5) {
		    Context context = getHackedContext(srcContext);  
			CommandProcessor proc = CommandProcessor.getInstance();

			// Enable Undo, Redo menu items. Determine updated action name
			// according to the command node on top of the undo/redo stack.
			boolean undoable = proc.canUndo(context);
			action.setEnabled(undoable);

			String whatToUndo = undoable ? proc.getUndoLabel(context) : "";
			// 80: undo title message
			JdevIdeUtils.setActionName(action, IdeArb.format(
					80, whatToUndo));
			return true;
		}
		if (cmdId == 6) {
		    Context context = getHackedContext(srcContext);		    
			CommandProcessor proc = CommandProcessor.getInstance();

			// Enable Undo, Redo menu items. Determine updated action name
			// according to the command node on top of the undo/redo stack.
			boolean redoable = proc.canRedo(context);
			action.setEnabled(redoable);

			String whatToRedo = redoable ? proc.getRedoLabel(context) : "";
			// 83: redo title message
			JdevIdeUtils.setActionName(action, IdeArb.format(
					83, whatToRedo));
			return true;
		}
		return false;
	}
	
    // Copies the context and uses its node as the element.
    protected Context getHackedContext(Context src) {
        // The caller's context is left unmodified; only the copy has its element replaced.
        Context context = new Context(src);
        context.setElement(src.getNode());
        return context;
        
    }

}
