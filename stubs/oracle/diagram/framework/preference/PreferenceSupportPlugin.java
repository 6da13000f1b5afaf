// Stand-in for the host's oracle.diagram.framework.preference.PreferenceSupportPlugin: the plugin
// type under which a diagram's preference support is registered. oracle.modeler calls no member.
package oracle.diagram.framework.preference;

import oracle.diagram.core.plugin.Plugin;

public interface PreferenceSupportPlugin extends Plugin {
}
