// Stand-in for the host's oracle.diagram.framework.interaction.DefaultReshapeSelectionPlugin; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.interaction;

public class DefaultReshapeSelectionPlugin {
}
