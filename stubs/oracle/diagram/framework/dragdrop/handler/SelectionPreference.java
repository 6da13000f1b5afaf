// Stand-in for the host's oracle.diagram.framework.dragdrop.handler.SelectionPreference; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.dragdrop.handler;

public enum SelectionPreference {
}
