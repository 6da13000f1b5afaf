/*
 * Reverts a modified diagram document and then flushes the document's command history, offering
 * the action only while the node is a modified ModelerNode.
 */
package oracle.modeler.controller;

import oracle.ide.Context;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.feedback.FeedbackManager;
import oracle.ide.model.Node;
import oracle.modeler.addin.ModelerNode;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.controller.core.ControllerType;
import oracle.modeler.controller.core.ModelerController;

/**
 * Controller for File &gt; Revert on a modified diagram: the diagram's node reloads its saved
 * contents (ModelerNode.revertImpl reloads the open diagram), and its undo history, which no
 * longer applies, is cleared.
 */
public class RevertController extends ModelerController
{
    public RevertController()
    {
        // ANY accepts any selection count, so the selection never blocks this action.
        super(ControllerType.ANY);
    }

    @Override
    protected boolean canHandle(Context context, GraphicGrouper grouper)
    {
        Node node = context.getNode();
        // An unmodified node has nothing to revert, so the action stays disabled.
        return node instanceof ModelerNode && node.isDirty();
    }

    @Override
    protected void handle(Context context, GraphicGrouper grouper)
    {
        Node node = context.getNode();
        // Checks the node type again rather than relying on canHandle having run first.
        if (!(node instanceof ModelerNode))
            return;
        try
        {
            node.revert();
        }
        catch (Exception e)
        {
            FeedbackManager.reportException(e);
        }
        // Runs even when the revert threw, so the command history is flushed in either case.
        CommandProcessor.getInstance().flush(node);
    }
}
