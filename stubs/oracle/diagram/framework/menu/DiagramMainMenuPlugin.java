// Stand-in for the host's oracle.diagram.framework.menu.DiagramMainMenuPlugin; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.menu;

public interface DiagramMainMenuPlugin {
}
