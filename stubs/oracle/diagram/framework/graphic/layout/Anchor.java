package oracle.diagram.framework.graphic.layout;

/**
 * Stand-in for the host's type: where a child sits across the width left to it.
 * Holds only the members that oracle.modeler calls.
 */
public enum Anchor {
  LEFT,
  CENTER,
  RIGHT
}
