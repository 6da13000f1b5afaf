/*
 * Stand-in for the host's oracle.javatools.ui.Colors: holds only the members that oracle.modeler uses.
 */
package oracle.javatools.ui;

public class Colors {
}
