/*
 * Stand-in for the host's oracle.bm.ide.browse.IDEBrowseModelManager: holds only the members that oracle.modeler uses.
 */
package oracle.bm.ide.browse;

public class IDEBrowseModelManager {
}
