// Stand-in for the host's oracle.diagram.framework.palette.interactor.MakeLinkInteractor; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.palette.interactor;

public class MakeLinkInteractor {
}
