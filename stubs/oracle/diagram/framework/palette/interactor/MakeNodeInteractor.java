// Stand-in for the host's oracle.diagram.framework.palette.interactor.MakeNodeInteractor; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.palette.interactor;

public class MakeNodeInteractor {
}
