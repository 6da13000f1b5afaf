// Stand-in for the host's oracle.diagram.framework.palette.interactor.LinkItemFactory; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.palette.interactor;

public interface LinkItemFactory {
}
