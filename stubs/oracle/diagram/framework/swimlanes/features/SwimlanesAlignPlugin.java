// Stand-in for the host's oracle.diagram.framework.swimlanes.features.SwimlanesAlignPlugin: the
// align feature of a swimlane diagram, whose moves are one undoable command of the diagram's node.
package oracle.diagram.framework.swimlanes.features;

import java.util.Collection;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.graphic.features.BatchGraphic;
import oracle.diagram.framework.graphic.features.DefaultAlignPlugin;
import oracle.diagram.framework.graphic.undo.MoveResizeUndoableStep;
import oracle.diagram.framework.undo.CompositeUndoableStep;
import oracle.ide.Ide;
import oracle.ide.controller.Command;
import oracle.ide.controller.CommandProcessor;

public class SwimlanesAlignPlugin extends DefaultAlignPlugin {
    public SwimlanesAlignPlugin(DiagramContext context) {
        super(context);
    }

    @Override
    protected void applyChanges(Collection<BatchGraphic> batch) {
        applyUndoably(getDiagramContext(), "Align", batch, () -> super.applyChanges(batch));
    }

    /** Runs the moves of the batch and records them, named name, as one command of the diagram's node. */
    static void applyUndoably(DiagramContext context, String name, Collection<BatchGraphic> batch, Runnable moves) {
        final CompositeUndoableStep step = new CompositeUndoableStep();
        for (BatchGraphic bg : batch) {
            step.addUndoableStep(new MoveResizeUndoableStep(bg.getGraphic()));
        }
        step.storeUndoState();
        moves.run();
        step.storeRedoState();
        Command command = new Command(Ide.findOrCreateCmdID(name), Command.NORMAL, name) {
            public int doit() {
                return changed();
            }

            public int undo() throws Exception {
                step.undo();
                return changed();
            }

            public int redo() throws Exception {
                step.redo();
                return changed();
            }

            private int changed() {
                if (getAffectedNode() != null) {
                    getAffectedNode().markDirty(true);
                }
                return OK;
            }
        };
        command.setContext(context.getIdeContext());
        try {
            CommandProcessor.getInstance().invoke(command);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
