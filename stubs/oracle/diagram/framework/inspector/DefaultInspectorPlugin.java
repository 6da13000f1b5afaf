// Stand-in for the host's oracle.diagram.framework.inspector.DefaultInspectorPlugin; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.inspector;

public class DefaultInspectorPlugin {
}
