// Stand-in for the host's oracle.diagram.framework.dragdrop.handler.SelectionPreference; holds only
// the members that oracle.modeler reads: whether a sub drop handler is preselected when the user
// chooses among several.
package oracle.diagram.framework.dragdrop.handler;

public enum SelectionPreference {
    NONE,
    SELECTED
}
