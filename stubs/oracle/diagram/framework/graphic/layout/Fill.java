package oracle.diagram.framework.graphic.layout;

/**
 * Stand-in for the host's type: in which directions a child is stretched.
 * Holds only the members that oracle.modeler calls.
 */
public enum Fill {
  NONE,
  HORIZONTAL,
  BOTH
}
