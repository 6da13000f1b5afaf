// Stand-in for the host's oracle.diagram.framework.interaction.SelectInteractor; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.interaction;

public class SelectInteractor {
}
