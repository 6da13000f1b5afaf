/*
 * Stand-in for the host's oracle.bm.javatools.datatransfer.ParameterSelector: holds only the members that oracle.modeler uses.
 */
package oracle.bm.javatools.datatransfer;

public class ParameterSelector {
}
