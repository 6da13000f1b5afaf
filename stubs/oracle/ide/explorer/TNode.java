/*
 * Stand-in for the host's oracle.ide.explorer.TNode: holds only the members that oracle.modeler uses.
 */
package oracle.ide.explorer;

public class TNode {
}
