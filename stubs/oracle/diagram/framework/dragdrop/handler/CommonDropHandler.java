// Stand-in for the host's oracle.diagram.framework.dragdrop.handler.CommonDropHandler; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.dragdrop.handler;

public class CommonDropHandler {
}
