// Stand-in for the host's oracle.diagram.framework.dragdrop.DiagramDropPlugin; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.dragdrop;

public interface DiagramDropPlugin {
}
