// Stand-in for the host's oracle.diagram.framework.dragdrop.IDropTargetValidator; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.dragdrop;

public interface IDropTargetValidator {
}
