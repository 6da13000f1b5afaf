// Stand-in for the host's oracle.diagram.framework.toolbar.DefaultDiagramToolbarPlugin; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.toolbar;

public class DefaultDiagramToolbarPlugin {
}
