// Stand-in for the host's oracle.diagram.framework.inspector.DefaultInspectorPlugin: the default
// property inspector support of a diagram.
package oracle.diagram.framework.inspector;

import oracle.diagram.core.plugin.AbstractPlugin;

public class DefaultInspectorPlugin extends AbstractPlugin implements InspectorPlugin {
    public DefaultInspectorPlugin() {
    }
}
