/*
 * Joins the diagram's undo history to the IDE's command history through StepCommand. stepAdded
 * wraps each step in a StepCommand and invokes it. Later doit and undo calls replay the step with
 * m_replaying set. While that flag is set, addUndoableStep and nonUndoableStepPerformed return at
 * once. All commands share one command id, made from this class's name.
 */
package oracle.modeler.undo;

import ilog.views.IlvGraphic;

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
 * The undo manager of one diagram (one ModelerContext). Each step that enters the history (a
 * step added outside a transaction, or the steps of an outermost transaction joined into one) is
 * also handed to the IDE's command processor as a command of the diagram's node, so Edit &gt;
 * Undo/Redo (UndoRedoController, which works through the command processor) replays it and shows
 * its name.
 * <p>
 * A change that cannot be undone (nonUndoableStepPerformed) marks the diagram modified and, unless
 * told otherwise, clears the node's command history as well, since earlier steps may no longer
 * apply to the changed diagram. Steps and non-undoable changes reported while a recorded step is
 * being replayed are ignored: they are part of the replay.
 */
public class ModelerUndoableStepManager extends UndoableStepManager
{
    private static final int CMD_ID = Ide.findOrCreateCmdID(ModelerUndoableStepManager.class.getName());

    private final ModelerContext m_context;

    /** True while a recorded step is being undone or redone through the command processor. */
    private boolean m_replaying = false;

    public ModelerUndoableStepManager(ModelerContext context)
    {
        m_context = context;
    }

    public static ModelerUndoableStepManager getUndoableStepManager(ModelerContext context)
    {
        // A null context gives null instead of failing.
        return context == null ? null : context.getExtension(ModelerUndoableStepManager.class);
    }

    public static ModelerUndoableStepManager getUndoableStepManager(IlvGraphic graphic)
    {
        return getUndoableStepManager(ModelerContext.getContext(graphic));
    }

    @Override
    public void addUndoableStep(UndoableStep step, String name)
    {
        if (m_replaying)
            return;
        super.addUndoableStep(step, name);
    }

    /**
     * The step has entered the history: it is recorded as a command of the diagram's node.
     */
    @Override
    protected void stepAdded(UndoableStep step, String name)
    {
        Context ideContext = m_context.getIdeContext();
        // Without an IDE context or a node there is nothing to record the step against, so no
        // command is made.
        if (ideContext == null || ideContext.getNode() == null)
            return;
        // A null name becomes the empty string for the command's label.
        StepCommand cmd = new StepCommand(step, name == null ? "" : name);
        cmd.setContext(ideContext);
        try
        {
            // A failure here is logged at SEVERE and not rethrown, so the caller that added the
            // step is not interrupted.
            CommandProcessor.getInstance().invoke(cmd);
        }
        catch (Exception e)
        {
            LoggerUtils.getLoggerForClass(ModelerUndoableStepManager.class).log(Level.SEVERE, e.getMessage(), e);
        }
    }

    /**
     * @param clearHistory false when the change leaves the recorded steps valid (for instance a
     *        graphic updated from its model element): the diagram is then only marked modified
     */
    @Override
    public void nonUndoableStepPerformed(boolean clearHistory)
    {
        if (m_replaying)
            return;
        // The base manager is told first; the node is then marked dirty even when the history is
        // kept.
        super.nonUndoableStepPerformed(clearHistory);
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
     * A command over a recorded step. The first doit finds the change already made and only marks
     * the node modified; later ones redo the step, and undo undoes it.
     */
    private class StepCommand extends Command
    {
        private final UndoableStep m_step;
        private boolean m_done = false;

        StepCommand(UndoableStep step, String name)
        {
            super(CMD_ID, Command.NORMAL, name);
            m_step = step;
        }

        @Override
        public int doit() throws Exception
        {
            // m_done separates the first doit, made while the step is recorded, from later calls
            // made for a redo.
            if (m_done)
                replay(false);
            m_done = true;
            // Every doit and undo marks the node dirty, so undoing back to the saved state still
            // leaves the node modified.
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
            // The flag is cleared in finally, so a failing undo or redo does not leave the manager
            // ignoring every later step.
            m_replaying = true;
            try
            {
                if (undo)
                    m_step.undo();
                else
                    m_step.redo();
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
