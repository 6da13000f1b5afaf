/*
 * Stand-in for the host's oracle.javatools.ui.list.SimpleListModel: holds only the members that oracle.modeler uses.
 */
package oracle.javatools.ui.list;

public class SimpleListModel<E> {
}
