// Stand-in for the host's oracle.diagram.framework.dragdrop.ManagerViewDragAndDropController; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.dragdrop;

public class ManagerViewDragAndDropController {
}
