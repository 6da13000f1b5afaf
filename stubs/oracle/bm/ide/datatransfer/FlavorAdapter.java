/*
 * Stand-in for the host's oracle.bm.ide.datatransfer.FlavorAdapter: holds only the members that oracle.modeler uses.
 */
package oracle.bm.ide.datatransfer;

public class FlavorAdapter {
}
