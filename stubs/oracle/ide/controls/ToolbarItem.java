/*
 * Stand-in for the host's oracle.ide.controls.ToolbarItem: holds only the members that oracle.modeler uses.
 */
package oracle.ide.controls;

public interface ToolbarItem {
}
