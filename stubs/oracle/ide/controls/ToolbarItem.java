/*
 * Stand-in for the host's oracle.ide.controls.ToolbarItem: holds only the members that oracle.modeler uses.
 * Marks a component made to sit in a Toolbar.
 */
package oracle.ide.controls;

public interface ToolbarItem {
}
