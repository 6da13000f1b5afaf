/*
 * Stand-in for the host's oracle.ide.panels.DefaultTraversablePanel: holds only the members that oracle.modeler uses.
 */
package oracle.ide.panels;

public class DefaultTraversablePanel {
}
