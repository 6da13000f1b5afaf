// Stand-in for the host's oracle.diagram.framework.swimlanes.features.SwimlanesDistributePlugin: the
// distribute feature of a swimlane diagram.
package oracle.diagram.framework.swimlanes.features;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.graphic.features.DefaultDistributePlugin;

public class SwimlanesDistributePlugin extends DefaultDistributePlugin {
    public SwimlanesDistributePlugin(DiagramContext context) {
        super(context);
    }
}
