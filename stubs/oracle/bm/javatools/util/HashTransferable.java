/*
 * Stand-in for the host's oracle.bm.javatools.util.HashTransferable: holds only the members that oracle.modeler uses.
 */
package oracle.bm.javatools.util;

public class HashTransferable {
}
