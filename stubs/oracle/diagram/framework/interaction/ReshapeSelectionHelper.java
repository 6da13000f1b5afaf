// Stand-in for the host's oracle.diagram.framework.interaction.ReshapeSelectionHelper; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.interaction;

public interface ReshapeSelectionHelper {
}
