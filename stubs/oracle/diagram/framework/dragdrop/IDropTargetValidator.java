// Stand-in for the host's oracle.diagram.framework.dragdrop.IDropTargetValidator; holds only the
// members that oracle.modeler implements: whether a graphic currently takes drops.
package oracle.diagram.framework.dragdrop;

public interface IDropTargetValidator {
    boolean isValidDropTarget();
}
