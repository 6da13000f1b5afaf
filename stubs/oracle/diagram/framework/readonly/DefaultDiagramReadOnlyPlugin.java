// Stand-in for the host's oracle.diagram.framework.readonly.DefaultDiagramReadOnlyPlugin; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.readonly;

public class DefaultDiagramReadOnlyPlugin {
}
