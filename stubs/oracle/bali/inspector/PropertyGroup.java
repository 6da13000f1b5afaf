/*
 * Stand-in for the host's oracle.bali.inspector.PropertyGroup: holds only the members that oracle.modeler uses.
 */
package oracle.bali.inspector;

public class PropertyGroup {
}
