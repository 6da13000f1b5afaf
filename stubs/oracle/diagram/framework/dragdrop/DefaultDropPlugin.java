// Stand-in for the host's oracle.diagram.framework.dragdrop.DefaultDropPlugin; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.dragdrop;

public class DefaultDropPlugin {
}
