/*
 * Stand-in for the host's oracle.ide.panels.TraversableContext: holds only the members that oracle.modeler uses.
 */
package oracle.ide.panels;

public interface TraversableContext {
}
