// Stand-in for the host's oracle.diagram.framework.action.Actions; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.action;

public class Actions {
}
