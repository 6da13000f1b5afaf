package oracle.diagram.framework.graphic.port;

/**
 * Stand-in for the host's type: the side of a shape a pin sits on.
 * Holds only the members that oracle.modeler calls.
 */
public enum PinPosition {
  NORTH,
  EAST,
  SOUTH,
  WEST;

  /** The side's index in arrays of four (0 .. 3). */
  public int arrayPosition() {
    return ordinal();
  }
}
