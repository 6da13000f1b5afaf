// Stand-in for the host's oracle.diagram.framework.swimlanes.SwimlanesPlugin; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.swimlanes;

public interface SwimlanesPlugin {
}
