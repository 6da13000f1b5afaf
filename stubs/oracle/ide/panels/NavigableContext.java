/*
 * Stand-in for the host's oracle.ide.panels.NavigableContext: holds only the members that oracle.modeler uses.
 */
package oracle.ide.panels;

public class NavigableContext {
}
