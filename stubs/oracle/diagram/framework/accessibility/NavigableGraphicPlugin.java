// Stand-in for the host's oracle.diagram.framework.accessibility.NavigableGraphicPlugin; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.accessibility;

public interface NavigableGraphicPlugin {
}
