package oracle.diagram.framework.graphic.port;

import ilog.views.IlvGraphic;

/**
 * Stand-in for the host's type: a shape with pins on its sides.
 * Holds only the members that oracle.modeler calls or implements.
 */
public interface ShapeWithPins {
  IlvGraphic[] getPins(PinPosition position);
}
