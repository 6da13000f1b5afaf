package oracle.diagram.framework.selection;

import oracle.diagram.core.plugin.Plugin;

/**
 * Stand-in for the host's type: turns the diagram's selection into the IDE's selection.
 * Holds only the members that oracle.modeler calls or implements.
 */
public interface DiagramIdeSelectionPlugin extends Plugin {
}
