// Stand-in for the host's oracle.diagram.framework.inspector.InspectableGraphicPlugin; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.inspector;

public interface InspectableGraphicPlugin {
}
