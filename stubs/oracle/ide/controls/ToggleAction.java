/*
 * Stand-in for the host's oracle.ide.controls.ToggleAction: holds only the members that oracle.modeler uses.
 */
package oracle.ide.controls;

public class ToggleAction {
}
