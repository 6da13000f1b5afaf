/*
 * Stand-in for the host's oracle.bm.ide.Flavors: holds only the members that oracle.modeler uses.
 */
package oracle.bm.ide;

public class Flavors {
}
