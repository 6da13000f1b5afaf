// Stand-in for the host's oracle.diagram.framework.inspector.InspectorPlugin: the plugin type under
// which a diagram's property inspector support is registered. oracle.modeler calls no member.
package oracle.diagram.framework.inspector;

import oracle.diagram.core.plugin.Plugin;

public interface InspectorPlugin extends Plugin {
}
