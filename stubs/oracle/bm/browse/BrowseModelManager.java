/*
 * Stand-in for the host's oracle.bm.browse.BrowseModelManager: holds only the members that oracle.modeler uses.
 */
package oracle.bm.browse;

public class BrowseModelManager {
}
