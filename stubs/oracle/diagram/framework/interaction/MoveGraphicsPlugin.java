// Stand-in for the host's oracle.diagram.framework.interaction.MoveGraphicsPlugin: the plugin type
// under which a diagram's graphic-move support is registered. oracle.modeler calls no member.
package oracle.diagram.framework.interaction;

import oracle.diagram.core.plugin.Plugin;

/**
 * Adds no members to Plugin.
 */
public interface MoveGraphicsPlugin extends Plugin {
}
