/*
 * Stand-in for the host's oracle.javatools.controls.nicelist.NiceListActionEvent: holds only the members that oracle.modeler uses.
 */
package oracle.javatools.controls.nicelist;

public class NiceListActionEvent {
}
