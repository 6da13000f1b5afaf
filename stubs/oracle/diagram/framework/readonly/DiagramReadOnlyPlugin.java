// Stand-in for the host's oracle.diagram.framework.readonly.DiagramReadOnlyPlugin; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.readonly;

public interface DiagramReadOnlyPlugin {
}
