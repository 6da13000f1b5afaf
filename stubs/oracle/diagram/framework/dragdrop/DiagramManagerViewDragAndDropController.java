// Stand-in for the host's oracle.diagram.framework.dragdrop.DiagramManagerViewDragAndDropController; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.dragdrop;

public class DiagramManagerViewDragAndDropController {
}
