// Stand-in for the host's oracle.diagram.framework.dragdrop.event.DiagramDropTargetDragEvent; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.dragdrop.event;

public class DiagramDropTargetDragEvent {
}
