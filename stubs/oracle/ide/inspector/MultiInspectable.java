/*
 * Stand-in for the host's oracle.ide.inspector.MultiInspectable: holds only the members that oracle.modeler uses.
 */
package oracle.ide.inspector;

public interface MultiInspectable {
}
