/*
 * Stand-in for the host's oracle.bali.inspector.PropertyGroup: holds only the members that oracle.modeler uses.
 * A named group of properties in the inspector.
 */
package oracle.bali.inspector;

public interface PropertyGroup {
  String getName();
}
