package oracle.diagram.core.editor;

/**
 * Stand-in for the host's type ScrollManagerViewPlugin. Holds only the members that oracle.modeler calls.
 */
public interface ScrollManagerViewPlugin extends oracle.diagram.core.plugin.Plugin {
}
