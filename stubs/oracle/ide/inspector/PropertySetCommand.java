/*
 * Stand-in for the host's oracle.ide.inspector.PropertySetCommand: holds only the members that oracle.modeler uses.
 */
package oracle.ide.inspector;

public class PropertySetCommand {
}
