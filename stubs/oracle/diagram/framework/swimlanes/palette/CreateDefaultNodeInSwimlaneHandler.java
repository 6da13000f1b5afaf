// Stand-in for the host's oracle.diagram.framework.swimlanes.palette.CreateDefaultNodeInSwimlaneHandler; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.swimlanes.palette;

public class CreateDefaultNodeInSwimlaneHandler {
}
