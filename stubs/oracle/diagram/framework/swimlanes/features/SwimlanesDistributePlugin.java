// Stand-in for the host's oracle.diagram.framework.swimlanes.features.SwimlanesDistributePlugin: the
// distribute feature of a swimlane diagram, whose moves are one undoable command of the diagram's node.
package oracle.diagram.framework.swimlanes.features;

import java.util.Collection;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.graphic.features.BatchGraphic;
import oracle.diagram.framework.graphic.features.DefaultDistributePlugin;

public class SwimlanesDistributePlugin extends DefaultDistributePlugin {
    public SwimlanesDistributePlugin(DiagramContext context) {
        super(context);
    }

    @Override
    protected void applyChanges(Collection<BatchGraphic> batch) {
        SwimlanesAlignPlugin.applyUndoably(getDiagramContext(), "Distribute", batch, () -> super.applyChanges(batch));
    }
}
