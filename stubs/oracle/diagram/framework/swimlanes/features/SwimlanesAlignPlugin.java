// Stand-in for the host's oracle.diagram.framework.swimlanes.features.SwimlanesAlignPlugin: the
// align feature of a swimlane diagram.
package oracle.diagram.framework.swimlanes.features;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.graphic.features.DefaultAlignPlugin;

public class SwimlanesAlignPlugin extends DefaultAlignPlugin {
    public SwimlanesAlignPlugin(DiagramContext context) {
        super(context);
    }
}
