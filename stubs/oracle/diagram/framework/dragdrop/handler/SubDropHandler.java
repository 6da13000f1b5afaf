// Stand-in for the host's oracle.diagram.framework.dragdrop.handler.SubDropHandler; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.dragdrop.handler;

public interface SubDropHandler {
}
