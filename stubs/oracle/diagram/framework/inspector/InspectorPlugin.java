// Stand-in for the host's oracle.diagram.framework.inspector.InspectorPlugin; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.inspector;

public interface InspectorPlugin {
}
