// Stand-in for the host's oracle.diagram.framework.toolbar.ToolbarPlugin; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.toolbar;

public interface ToolbarPlugin {
}
