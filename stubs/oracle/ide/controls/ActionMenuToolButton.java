/*
 * Stand-in for the host's oracle.ide.controls.ActionMenuToolButton: holds only the members that oracle.modeler uses.
 */
package oracle.ide.controls;

public class ActionMenuToolButton {
}
