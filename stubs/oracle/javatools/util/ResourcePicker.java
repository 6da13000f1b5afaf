/*
 * Stand-in for the host's oracle.javatools.util.ResourcePicker: holds only the members that oracle.modeler uses.
 */
package oracle.javatools.util;

public class ResourcePicker {
}
