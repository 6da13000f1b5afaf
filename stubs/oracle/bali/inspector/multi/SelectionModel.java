/*
 * Stand-in for the host's oracle.bali.inspector.multi.SelectionModel: holds only the members that oracle.modeler uses.
 */
package oracle.bali.inspector.multi;

public interface SelectionModel {
}
