package oracle.modeler.undo;

import ilog.views.IlvGraphic;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import oracle.bm.util.LoggerUtils;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.diagram.framework.undo.UndoableStepManager;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Command;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.model.Node;
import oracle.modeler.config.ModelerContext;

/**
 * The undo manager of one diagram (one ModelerContext). Steps that record a change already made
 * to the diagram are handed to the IDE's command processor as commands of the diagram's node, so
 * Edit &gt; Undo/Redo (UndoRedoController) replays them and shows their names.
 * <p>
 * Steps added between beginTransaction and the matching endTransaction make up one command,
 * named after the outermost transaction. Transactions nest; abortTransaction closes one without
 * recording it (the caller has already reverted its changes).
 * <p>
 * A change that cannot be undone (nonUndoableStepPerformed) marks the diagram modified and, unless
 * told otherwise, clears the node's undo history, since earlier steps may no longer apply to the
 * changed diagram.
 */
public class ModelerUndoableStepManager implements UndoableStepManager
{
    private static final int CMD_ID = Ide.findOrCreateCmdID(ModelerUndoableStepManager.class.getName());

    private final ModelerContext m_context;

    private int m_transactionCount = 0;
    private String m_transactionName;
    private List<UndoableStep> m_transactionSteps;

    /** True while a recorded step is being undone or redone. */
    private boolean m_replaying = false;

    public ModelerUndoableStepManager(ModelerContext context)
    {
        m_context = context;
    }

    public static ModelerUndoableStepManager getUndoableStepManager(ModelerContext context)
    {
        return context == null ? null : context.getExtension(ModelerUndoableStepManager.class);
    }

    public static ModelerUndoableStepManager getUndoableStepManager(IlvGraphic graphic)
    {
        return getUndoableStepManager(ModelerContext.getContext(graphic));
    }

    /**
     * Opens a (possibly nested) transaction. The outermost one gives the undo label.
     */
    public void beginTransaction(String name)
    {
        if (m_transactionCount == 0)
        {
            m_transactionName = name;
            m_transactionSteps = new ArrayList<UndoableStep>();
        }
        m_transactionCount++;
    }

    /**
     * Closes a transaction; closing the outermost one records its steps as one command.
     */
    public void endTransaction()
    {
        if (m_transactionCount == 0)
            return;
        m_transactionCount--;
        if (m_transactionCount == 0)
        {
            List<UndoableStep> steps = m_transactionSteps;
            String name = m_transactionName;
            m_transactionSteps = null;
            m_transactionName = null;
            if (!steps.isEmpty())
                record(steps, name);
        }
    }

    /**
     * Closes a transaction without recording it; closing the outermost one drops its steps.
     */
    public void abortTransaction()
    {
        if (m_transactionCount == 0)
            return;
        m_transactionCount--;
        if (m_transactionCount == 0)
        {
            m_transactionSteps = null;
            m_transactionName = null;
        }
    }

    public boolean hasTransaction()
    {
        return m_transactionCount > 0;
    }

    public int getTransactionCount()
    {
        return m_transactionCount;
    }

    /**
     * Adds a step to the open transaction, or records it at once under the given name.
     */
    @Override
    public void addUndoableStep(UndoableStep step, String description)
    {
        if (step == null || m_replaying)
            return;
        if (hasTransaction())
        {
            m_transactionSteps.add(step);
        }
        else
        {
            List<UndoableStep> steps = new ArrayList<UndoableStep>(1);
            steps.add(step);
            record(steps, description);
        }
    }

    /**
     * Adds a step to the open transaction (the usual case), or records it at once without a name
     * of its own.
     */
    public void addUndoableStep(UndoableStep step)
    {
        addUndoableStep(step, "");
    }

    /**
     * A change that cannot be undone was made: marks the diagram modified and clears its undo
     * history.
     */
    public void nonUndoableStepPerformed()
    {
        nonUndoableStepPerformed(true);
    }

    /**
     * @param clearHistory false when the change leaves the recorded steps valid (for instance a
     *        graphic updated from its model element): the diagram is then only marked modified
     */
    public void nonUndoableStepPerformed(boolean clearHistory)
    {
        if (m_replaying)
            return;
        Node node = getNode();
        if (node == null)
            return;
        node.markDirty(true);
        if (clearHistory)
            CommandProcessor.getInstance().flush(node);
    }

    private Node getNode()
    {
        Context ideContext = m_context.getIdeContext();
        return ideContext != null ? ideContext.getNode() : null;
    }

    /**
     * Hands the already performed steps to the command processor as one command of the node.
     */
    private void record(List<UndoableStep> steps, String name)
    {
        Context ideContext = m_context.getIdeContext();
        if (ideContext == null || ideContext.getNode() == null)
            return;
        StepsCommand cmd = new StepsCommand(steps, name == null ? "" : name);
        cmd.setContext(ideContext);
        try
        {
            CommandProcessor.getInstance().invoke(cmd);
        }
        catch (Exception e)
        {
            LoggerUtils.getLoggerForClass(ModelerUndoableStepManager.class).log(Level.SEVERE, e.getMessage(), e);
        }
    }

    /**
     * A command over recorded steps. The first doit finds the change made and only marks the node
     * modified; later ones redo the steps in order, and undo undoes them in reverse order.
     */
    private class StepsCommand extends Command
    {
        private final List<UndoableStep> m_steps;
        private boolean m_done = false;

        StepsCommand(List<UndoableStep> steps, String name)
        {
            super(CMD_ID, 0, name);
            m_steps = steps;
        }

        @Override
        public int doit() throws Exception
        {
            if (m_done)
            {
                replay(false);
            }
            m_done = true;
            markDirty();
            return 0;
        }

        @Override
        public int undo() throws Exception
        {
            replay(true);
            markDirty();
            return 0;
        }

        private void replay(boolean undo) throws Exception
        {
            m_replaying = true;
            try
            {
                if (undo)
                {
                    for (int i = m_steps.size() - 1; i >= 0; i--)
                        m_steps.get(i).undo();
                }
                else
                {
                    for (UndoableStep step : m_steps)
                        step.redo();
                }
            }
            finally
            {
                m_replaying = false;
            }
        }

        private void markDirty()
        {
            Node node = getNode();
            if (node != null)
                node.markDirty(true);
        }
    }
}
