// Stand-in for the host's oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.dragdrop.event;

public class DiagramDropTargetDropEvent {
}
