// Stand-in for the host's oracle.diagram.framework.palette.interactor.AbstractNodeItemFactory; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.palette.interactor;

public abstract class AbstractNodeItemFactory {
}
