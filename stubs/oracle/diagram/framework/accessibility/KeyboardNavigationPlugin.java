// Stand-in for the host's oracle.diagram.framework.accessibility.KeyboardNavigationPlugin; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.accessibility;

public interface KeyboardNavigationPlugin {
}
