// Stand-in for the host's oracle.diagram.framework.swimlanes.graphic.AbstractHeaderGraphic; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.swimlanes.graphic;

public abstract class AbstractHeaderGraphic {
}
