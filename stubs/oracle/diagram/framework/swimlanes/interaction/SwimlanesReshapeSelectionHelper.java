// Stand-in for the host's oracle.diagram.framework.swimlanes.interaction.SwimlanesReshapeSelectionHelper; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.swimlanes.interaction;

public class SwimlanesReshapeSelectionHelper {
}
