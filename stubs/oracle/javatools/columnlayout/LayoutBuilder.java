/*
 * Stand-in for the host's oracle.javatools.columnlayout.LayoutBuilder: holds only the members that oracle.modeler uses.
 */
package oracle.javatools.columnlayout;

public class LayoutBuilder {
}
