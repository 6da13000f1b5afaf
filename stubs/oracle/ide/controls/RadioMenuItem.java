/*
 * Stand-in for the host's oracle.ide.controls.RadioMenuItem: holds only the members that oracle.modeler uses.
 */
package oracle.ide.controls;

public class RadioMenuItem {
}
