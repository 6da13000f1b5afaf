/*
 * Stand-in for the host's oracle.ide.controls.Toolbar: holds only the members that oracle.modeler uses.
 */
package oracle.ide.controls;

public class Toolbar {
}
