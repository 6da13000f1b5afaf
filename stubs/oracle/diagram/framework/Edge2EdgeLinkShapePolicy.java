package oracle.diagram.framework;

/**
 * Stand-in for the host's type Edge2EdgeLinkShapePolicy. Holds only the members that oracle.modeler calls.
 */
public class Edge2EdgeLinkShapePolicy {
}
