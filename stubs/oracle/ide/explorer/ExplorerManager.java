/*
 * Stand-in for the host's oracle.ide.explorer.ExplorerManager: holds only the members that oracle.modeler uses.
 */
package oracle.ide.explorer;

public class ExplorerManager {
}
