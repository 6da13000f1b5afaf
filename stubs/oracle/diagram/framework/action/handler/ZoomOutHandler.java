// Stand-in for the host's oracle.diagram.framework.action.handler.ZoomOutHandler; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.action.handler;

public class ZoomOutHandler {
}
