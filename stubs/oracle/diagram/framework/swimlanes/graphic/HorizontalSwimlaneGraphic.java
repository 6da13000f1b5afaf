// Stand-in for the host's oracle.diagram.framework.swimlanes.graphic.HorizontalSwimlaneGraphic; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.swimlanes.graphic;

public class HorizontalSwimlaneGraphic {
}
