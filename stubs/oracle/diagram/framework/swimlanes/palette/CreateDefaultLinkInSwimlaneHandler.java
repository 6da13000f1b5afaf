// Stand-in for the host's oracle.diagram.framework.swimlanes.palette.CreateDefaultLinkInSwimlaneHandler; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.swimlanes.palette;

public class CreateDefaultLinkInSwimlaneHandler {
}
