/*
 * Stand-in for the host's oracle.bm.javatools.datatransfer.FlavorSelectionManager: holds only the members that oracle.modeler uses.
 */
package oracle.bm.javatools.datatransfer;

public class FlavorSelectionManager {
}
