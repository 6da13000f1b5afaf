/*
 * Stand-in for the host's oracle.ideimpl.explorer.BaseTreeExplorer: holds only the members that oracle.modeler uses.
 */
package oracle.ideimpl.explorer;

public class BaseTreeExplorer {
}
